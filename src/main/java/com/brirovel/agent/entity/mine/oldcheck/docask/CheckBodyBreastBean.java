/*
 * Plain mutable holder for a record id, a sign8 value, a breast list and a breast_qt string, each
 * exposed through a plain getter and setter.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class CheckBodyBreastBean {
    private String record_id;
    private String sign8;
    private List<String> breast;
    private String breast_qt;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public List<String> getBreast() {
        return breast;
    }

    /**
     * Keeps the passed list by reference; nothing ties it to breast_qt.
     */
    public void setBreast(List<String> breast) {
        this.breast = breast;
    }

    public String getBreast_qt() {
        return breast_qt;
    }

    public void setBreast_qt(String breast_qt) {
        this.breast_qt = breast_qt;
    }

    public String getSign8() {
        return sign8;
    }

    public void setSign8(String sign8) {
        this.sign8 = sign8;
    }
}
