/*
 * Holds the section stored in hc13 of AssistCheckBean, the largest section bean, as a flat set of
 * fields with one getter and setter each. The fields fall into runs: single items, a liver group
 * headed by liver_function, a kidney group headed by kidney_function, and a lipid group headed by
 * blood_fat, where most items pair a String with a Double _describe value. The header Strings and
 * their members are separate fields, so setting a header never fills or clears the members below
 * it.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class ShitOtherBean {

    private String record_id;
    /**
     * occult_blood is text while glycosylated_hemoglobin after it is a Double, so the two are read
     * through accessors of different types.
     */
    private String occult_blood;
    private Double glycosylated_hemoglobin;
    private String hbsag;
    /**
     * liver_function is a String of its own, and nothing here derives it from gpt, ast, albumin or
     * tbil, nor the reverse.
     */
    private String liver_function;
    private String gpt;
    /**
     * Boxed Double, so null means no value was recorded. Auto-unboxing a null into double throws
     * NullPointerException, for example double d = getGpt_describe() on a fresh object.
     */
    private Double gpt_describe;
    private String ast;
    private Double ast_describe;
    private String albumin;
    private Double albumin_describe;
    private String tbil;
    private Double tbil_describe;
    /**
     * dbil has only a Double field with no String partner, unlike tbil before it, so it holds no
     * textual result.
     */
    private Double dbil;
    /**
     * kidney_function heads the scr and dun pairs and the two concentration Doubles, and each of
     * these is set and read separately.
     */
    private String kidney_function;
    private String scr;
    private Double scr_describe;
    private String dun;
    private Double dun_describe;
    /**
     * potassium_concentration and sodium_concentration are bare Doubles with no String partner and
     * no range check, so any value, including a negative number or NaN, is stored as given.
     */
    private Double potassium_concentration;
    private Double sodium_concentration;
    /**
     * blood_fat heads the four lipid pairs below, and each pair follows the String plus Double
     * _describe pattern used in the liver group.
     */
    private String blood_fat;
    private String total_cholesterol;
    private Double total_cholesterol_describe;
    private String triglyceride;
    private Double triglyceride_describe;
    private String ldl_cholesterol;
    private Double ldl_cholesterol_describe;
    /**
     * high_cholesterol is the last lipid pair, and its Double companion is likewise null until
     * set.
     */
    private String high_cholesterol;
    private Double high_cholesterol_describe;
    /**
     * Matches slot number 13 in AssistCheckBean, following the signN pattern of the section beans.
     */
    private String sign13;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getOccult_blood() {
        return occult_blood;
    }

    public void setOccult_blood(String occult_blood) {
        this.occult_blood = occult_blood;
    }

    public Double getGlycosylated_hemoglobin() {
        return glycosylated_hemoglobin;
    }

    public void setGlycosylated_hemoglobin(Double glycosylated_hemoglobin) {
        this.glycosylated_hemoglobin = glycosylated_hemoglobin;
    }

    public String getHbsag() {
        return hbsag;
    }

    public void setHbsag(String hbsag) {
        this.hbsag = hbsag;
    }

    public String getLiver_function() {
        return liver_function;
    }

    public void setLiver_function(String liver_function) {
        this.liver_function = liver_function;
    }

    public String getGpt() {
        return gpt;
    }

    public void setGpt(String gpt) {
        this.gpt = gpt;
    }

    /**
     * Returns the stored Double without a default, so callers comparing it with a threshold must
     * check for null first.
     */
    public Double getGpt_describe() {
        return gpt_describe;
    }

    public void setGpt_describe(Double gpt_describe) {
        this.gpt_describe = gpt_describe;
    }

    public String getAst() {
        return ast;
    }

    public void setAst(String ast) {
        this.ast = ast;
    }

    public Double getAst_describe() {
        return ast_describe;
    }

    public void setAst_describe(Double ast_describe) {
        this.ast_describe = ast_describe;
    }

    public String getAlbumin() {
        return albumin;
    }

    public void setAlbumin(String albumin) {
        this.albumin = albumin;
    }

    public Double getAlbumin_describe() {
        return albumin_describe;
    }

    public void setAlbumin_describe(Double albumin_describe) {
        this.albumin_describe = albumin_describe;
    }

    public String getTbil() {
        return tbil;
    }

    public void setTbil(String tbil) {
        this.tbil = tbil;
    }

    public Double getTbil_describe() {
        return tbil_describe;
    }

    public void setTbil_describe(Double tbil_describe) {
        this.tbil_describe = tbil_describe;
    }

    public Double getDbil() {
        return dbil;
    }

    public void setDbil(Double dbil) {
        this.dbil = dbil;
    }

    public String getKidney_function() {
        return kidney_function;
    }

    public void setKidney_function(String kidney_function) {
        this.kidney_function = kidney_function;
    }

    public String getScr() {
        return scr;
    }

    public void setScr(String scr) {
        this.scr = scr;
    }

    public Double getScr_describe() {
        return scr_describe;
    }

    public void setScr_describe(Double scr_describe) {
        this.scr_describe = scr_describe;
    }

    public String getDun() {
        return dun;
    }

    public void setDun(String dun) {
        this.dun = dun;
    }

    public Double getDun_describe() {
        return dun_describe;
    }

    public void setDun_describe(Double dun_describe) {
        this.dun_describe = dun_describe;
    }

    public Double getPotassium_concentration() {
        return potassium_concentration;
    }

    public void setPotassium_concentration(Double potassium_concentration) {
        this.potassium_concentration = potassium_concentration;
    }

    public Double getSodium_concentration() {
        return sodium_concentration;
    }

    public void setSodium_concentration(Double sodium_concentration) {
        this.sodium_concentration = sodium_concentration;
    }

    public String getBlood_fat() {
        return blood_fat;
    }

    public void setBlood_fat(String blood_fat) {
        this.blood_fat = blood_fat;
    }

    public String getTotal_cholesterol() {
        return total_cholesterol;
    }

    public void setTotal_cholesterol(String total_cholesterol) {
        this.total_cholesterol = total_cholesterol;
    }

    public Double getTotal_cholesterol_describe() {
        return total_cholesterol_describe;
    }

    public void setTotal_cholesterol_describe(Double total_cholesterol_describe) {
        this.total_cholesterol_describe = total_cholesterol_describe;
    }

    public String getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(String triglyceride) {
        this.triglyceride = triglyceride;
    }

    public Double getTriglyceride_describe() {
        return triglyceride_describe;
    }

    public void setTriglyceride_describe(Double triglyceride_describe) {
        this.triglyceride_describe = triglyceride_describe;
    }

    public String getLdl_cholesterol() {
        return ldl_cholesterol;
    }

    public void setLdl_cholesterol(String ldl_cholesterol) {
        this.ldl_cholesterol = ldl_cholesterol;
    }

    public Double getLdl_cholesterol_describe() {
        return ldl_cholesterol_describe;
    }

    public void setLdl_cholesterol_describe(Double ldl_cholesterol_describe) {
        this.ldl_cholesterol_describe = ldl_cholesterol_describe;
    }

    public String getHigh_cholesterol() {
        return high_cholesterol;
    }

    public void setHigh_cholesterol(String high_cholesterol) {
        this.high_cholesterol = high_cholesterol;
    }

    public Double getHigh_cholesterol_describe() {
        return high_cholesterol_describe;
    }

    public void setHigh_cholesterol_describe(Double high_cholesterol_describe) {
        this.high_cholesterol_describe = high_cholesterol_describe;
    }

    public String getSign13() {
        return sign13;
    }

    public void setSign13(String sign13) {
        this.sign13 = sign13;
    }
}
