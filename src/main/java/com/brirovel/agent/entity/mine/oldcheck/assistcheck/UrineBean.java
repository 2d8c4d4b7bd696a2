/*
 * Holds the section stored in hc12 of AssistCheckBean: record_id, a Double microalbuminuria
 * reading and sign12.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class UrineBean {

    private String record_id;
    /**
     * Boxed Double, so a value that was never set stays null rather than 0.0.
     */
    private Double microalbuminuria;
    private String sign12;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public Double getMicroalbuminuria() {
        return microalbuminuria;
    }

    public void setMicroalbuminuria(Double microalbuminuria) {
        this.microalbuminuria = microalbuminuria;
    }

    public String getSign12() {
        return sign12;
    }

    public void setSign12(String sign12) {
        this.sign12 = sign12;
    }
}
