/*
 * Holds a health_assessment text, four abnormal entries and sign22 for one record, all as nullable
 * Strings. It is not a field of AssistCheckBean, whose slots stop at hc19, so it is kept and
 * passed around apart from the nine examination sections.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class CommentBean {

    private String record_id;
    private String health_assessment;
    /**
     * The four abnormal fields are fixed slots rather than a list, so a fifth entry has nowhere to
     * go without a new field, and unused slots stay null.
     */
    private String abnormal1;
    private String abnormal2;
    private String abnormal3;
    private String abnormal4;
    private String sign22;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getHealth_assessment() {
        return health_assessment;
    }

    public void setHealth_assessment(String health_assessment) {
        this.health_assessment = health_assessment;
    }

    public String getAbnormal1() {
        return abnormal1;
    }

    public void setAbnormal1(String abnormal1) {
        this.abnormal1 = abnormal1;
    }

    public String getAbnormal2() {
        return abnormal2;
    }

    public void setAbnormal2(String abnormal2) {
        this.abnormal2 = abnormal2;
    }

    public String getAbnormal3() {
        return abnormal3;
    }

    public void setAbnormal3(String abnormal3) {
        this.abnormal3 = abnormal3;
    }

    public String getAbnormal4() {
        return abnormal4;
    }

    public void setAbnormal4(String abnormal4) {
        this.abnormal4 = abnormal4;
    }

    public String getSign22() {
        return sign22;
    }

    public void setSign22(String sign22) {
        this.sign22 = sign22;
    }
}
