/*
 * Holds the blood and routine test section stored in slot hc11 of AssistCheckBean as a flat
 * mutable object with one getter and setter per field. Several tests come as pairs: a String field
 * such as hemoglobin with a Double companion carrying the _describe suffix, while the urine items
 * pair a String with a String _describe. No accessor checks or converts values, and each returns
 * exactly what was last set, or null.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class BloodOtherBean {

    private String record_id;
    private String blood_type;
    private String rh;
    private String blood_test;
    private String hemoglobin;
    /**
     * Boxed Double rather than double, so a test with no numeric value stays null instead of
     * reading as 0.0. Unboxing it into a primitive while it is null throws NullPointerException.
     */
    private Double hemoglobin_describe;
    private String leukocyte;
    private Double leukocyte_describe;
    private String platelet;
    private Double platelet_describe;
    /**
     * xcg_qt and routine_test_qt are standalone String fields alongside the structured blood and
     * routine items, and nothing links their content to the other fields.
     */
    private String xcg_qt;
    private String routine_test;
    /**
     * Unlike the blood counts above, these four urine items pair a String with a String _describe
     * field, so any numeric reading is kept as text.
     */
    private String urine_protein;
    private String urine_protein_describe;
    private String urine_sugar;
    private String urine_sugar_describe;
    private String ketone;
    private String ketone_describe;
    private String bld;
    private String bld_describe;
    private String routine_test_qt;
    /**
     * fbs is a String while fbs_value and bs_2h hold Doubles, and setting any one of the three
     * leaves the others unchanged.
     */
    private String fbs;
    private Double fbs_value;
    private Double bs_2h;
    private String homocysteine;
    /**
     * Matches slot number 11 in AssistCheckBean, following the signN pattern shared by the section
     * beans.
     */
    private String sign11;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * blood_type and rh are separate Strings, and nothing here checks that they are set together.
     */
    public String getBlood_type() {
        return blood_type;
    }

    public void setBlood_type(String blood_type) {
        this.blood_type = blood_type;
    }

    public String getRh() {
        return rh;
    }

    public void setRh(String rh) {
        this.rh = rh;
    }

    public String getBlood_test() {
        return blood_test;
    }

    public void setBlood_test(String blood_test) {
        this.blood_test = blood_test;
    }

    public String getHemoglobin() {
        return hemoglobin;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    /**
     * Returns the boxed value as stored, so a caller writing double v = getHemoglobin_describe()
     * fails with NullPointerException when the value was never set.
     */
    public Double getHemoglobin_describe() {
        return hemoglobin_describe;
    }

    public void setHemoglobin_describe(Double hemoglobin_describe) {
        this.hemoglobin_describe = hemoglobin_describe;
    }

    public String getLeukocyte() {
        return leukocyte;
    }

    public void setLeukocyte(String leukocyte) {
        this.leukocyte = leukocyte;
    }

    public Double getLeukocyte_describe() {
        return leukocyte_describe;
    }

    public void setLeukocyte_describe(Double leukocyte_describe) {
        this.leukocyte_describe = leukocyte_describe;
    }

    public String getPlatelet() {
        return platelet;
    }

    public void setPlatelet(String platelet) {
        this.platelet = platelet;
    }

    public Double getPlatelet_describe() {
        return platelet_describe;
    }

    public void setPlatelet_describe(Double platelet_describe) {
        this.platelet_describe = platelet_describe;
    }

    public String getXcg_qt() {
        return xcg_qt;
    }

    public void setXcg_qt(String xcg_qt) {
        this.xcg_qt = xcg_qt;
    }

    public String getRoutine_test() {
        return routine_test;
    }

    public void setRoutine_test(String routine_test) {
        this.routine_test = routine_test;
    }

    public String getUrine_protein() {
        return urine_protein;
    }

    public void setUrine_protein(String urine_protein) {
        this.urine_protein = urine_protein;
    }

    public String getUrine_protein_describe() {
        return urine_protein_describe;
    }

    public void setUrine_protein_describe(String urine_protein_describe) {
        this.urine_protein_describe = urine_protein_describe;
    }

    public String getUrine_sugar() {
        return urine_sugar;
    }

    public void setUrine_sugar(String urine_sugar) {
        this.urine_sugar = urine_sugar;
    }

    public String getUrine_sugar_describe() {
        return urine_sugar_describe;
    }

    public void setUrine_sugar_describe(String urine_sugar_describe) {
        this.urine_sugar_describe = urine_sugar_describe;
    }

    public String getKetone() {
        return ketone;
    }

    public void setKetone(String ketone) {
        this.ketone = ketone;
    }

    public String getKetone_describe() {
        return ketone_describe;
    }

    public void setKetone_describe(String ketone_describe) {
        this.ketone_describe = ketone_describe;
    }

    public String getBld() {
        return bld;
    }

    public void setBld(String bld) {
        this.bld = bld;
    }

    public String getBld_describe() {
        return bld_describe;
    }

    public void setBld_describe(String bld_describe) {
        this.bld_describe = bld_describe;
    }

    public String getRoutine_test_qt() {
        return routine_test_qt;
    }

    public void setRoutine_test_qt(String routine_test_qt) {
        this.routine_test_qt = routine_test_qt;
    }

    public String getFbs() {
        return fbs;
    }

    public void setFbs(String fbs) {
        this.fbs = fbs;
    }

    public Double getFbs_value() {
        return fbs_value;
    }

    public void setFbs_value(Double fbs_value) {
        this.fbs_value = fbs_value;
    }

    public Double getBs_2h() {
        return bs_2h;
    }

    public void setBs_2h(Double bs_2h) {
        this.bs_2h = bs_2h;
    }

    public String getHomocysteine() {
        return homocysteine;
    }

    public void setHomocysteine(String homocysteine) {
        this.homocysteine = homocysteine;
    }

    public String getSign11() {
        return sign11;
    }

    public void setSign11(String sign11) {
        this.sign11 = sign11;
    }
}
