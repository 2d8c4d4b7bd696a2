/*
 * Holds one record's symptom entries, all set and read directly with no validation: a multi-choice
 * list, a separate String symptoms_qt and a sign1 String.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class SymptomBean {
    private String record_id;
    private String symptoms_qt;
    private String sign1;
    /**
     * Null, not empty, until set; the setter keeps the caller's list reference, so later changes
     * to that list show through getSymptoms.
     */
    private List<String> symptoms;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getSymptoms_qt() {
        return symptoms_qt;
    }

    public void setSymptoms_qt(String symptoms_qt) {
        this.symptoms_qt = symptoms_qt;
    }

    public String getSign1() {
        return sign1;
    }

    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public List<String> getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }
}
