/*
 * Holds the section stored in hc14 of AssistCheckBean: a List of String entries plus an
 * electrocardiogram_qt String and sign14.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

import java.util.List;

public class HeartElectorBean {

    private String record_id;
    private String electrocardiogram_qt;
    private String sign14;
    private List<String> electrocardiogram;


    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this object. The list is null until it is set.
     */
    public List<String> getElectrocardiogram() {
        return electrocardiogram;
    }

    public void setElectrocardiogram(List<String> electrocardiogram) {
        this.electrocardiogram = electrocardiogram;
    }

    public String getElectrocardiogram_qt() {
        return electrocardiogram_qt;
    }

    public void setElectrocardiogram_qt(String electrocardiogram_qt) {
        this.electrocardiogram_qt = electrocardiogram_qt;
    }

    public String getSign14() {
        return sign14;
    }

    public void setSign14(String sign14) {
        this.sign14 = sign14;
    }
}
