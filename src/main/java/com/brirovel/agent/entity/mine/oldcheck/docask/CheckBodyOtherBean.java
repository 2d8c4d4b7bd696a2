/*
 * Small mutable holder with three String fields, record_id, body_other and sign10, each with a
 * plain getter and setter and no validation, so null or empty values are stored as given.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

public class CheckBodyOtherBean {
    private String record_id;
    private String body_other;
    private String sign10;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getBody_other() {
        return body_other;
    }

    public void setBody_other(String body_other) {
        this.body_other = body_other;
    }

    public String getSign10() {
        return sign10;
    }

    public void setSign10(String sign10) {
        this.sign10 = sign10;
    }
}
