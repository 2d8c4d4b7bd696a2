/*
 * Groups nine auxiliary-examination section objects for one record into a single mutable holder,
 * with one getter and setter pair per slot. Each section type carries its own record_id and a
 * signN field whose N matches the slot of the hcN field that holds it, so hc11 holds a
 * BloodOtherBean with sign11.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class AssistCheckBean {

    /**
     * Setting this identifier does not update the record_id inside any nested section object, so
     * the two can differ unless callers set both.
     */
    private String record_id;
    // Auxiliary examination sections, serialized under the keys hc11 to hc19
    private BloodOtherBean hc11;
    private UrineBean hc12;
    private ShitOtherBean hc13;
    private HeartElectorBean hc14;
    private XLineBean hc15;
    private BellyBean hc16;
    private OtherBBean hc17;
    private NeckBean hc18;
    private AssistOtherBean hc19;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Each section getter returns null until its setter has been called, because no field is
     * initialised here.
     */
    public BloodOtherBean getHc11() {
        return hc11;
    }

    public void setHc11(BloodOtherBean hc11) {
        this.hc11 = hc11;
    }

    public UrineBean getHc12() {
        return hc12;
    }

    public void setHc12(UrineBean hc12) {
        this.hc12 = hc12;
    }

    public ShitOtherBean getHc13() {
        return hc13;
    }

    public void setHc13(ShitOtherBean hc13) {
        this.hc13 = hc13;
    }

    public HeartElectorBean getHc14() {
        return hc14;
    }

    public void setHc14(HeartElectorBean hc14) {
        this.hc14 = hc14;
    }

    public XLineBean getHc15() {
        return hc15;
    }

    public void setHc15(XLineBean hc15) {
        this.hc15 = hc15;
    }

    public BellyBean getHc16() {
        return hc16;
    }

    public void setHc16(BellyBean hc16) {
        this.hc16 = hc16;
    }

    public OtherBBean getHc17() {
        return hc17;
    }

    public void setHc17(OtherBBean hc17) {
        this.hc17 = hc17;
    }

    public NeckBean getHc18() {
        return hc18;
    }

    public void setHc18(NeckBean hc18) {
        this.hc18 = hc18;
    }

    public AssistOtherBean getHc19() {
        return hc19;
    }

    public void setHc19(AssistOtherBean hc19) {
        this.hc19 = hc19;
    }
}
