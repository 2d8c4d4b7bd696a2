/*
 * Holds one guidance entry: a record id, a code with its name, assessment and guide text, a report
 * name and three link fields typed as Object, each behind a plain getter and setter.
 */
package com.brirovel.agent.entity.mine.oldcheck;

public class OldCheckGuidBean {

    private String record_id;
    /**
     * code and code_name are set separately and nothing keeps them in step, so update both
     * together when the code changes.
     */
    private String code;
    private String code_name;
    private String assessment;
    private String guide;
    private String report_name;
    /**
     * The three link fields accept any object, so check the runtime type of what a getter returns
     * before casting it.
     */
    private Object link_medical_department;
    private Object link_meidcal_drug;
    private Object link_disease;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public String getAssessment() {
        return assessment;
    }

    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }

    public String getReport_name() {
        return report_name;
    }

    public void setReport_name(String report_name) {
        this.report_name = report_name;
    }

    public Object getLink_medical_department() {
        return link_medical_department;
    }

    public void setLink_medical_department(Object link_medical_department) {
        this.link_medical_department = link_medical_department;
    }

    public Object getLink_meidcal_drug() {
        return link_meidcal_drug;
    }

    public void setLink_meidcal_drug(Object link_meidcal_drug) {
        this.link_meidcal_drug = link_meidcal_drug;
    }

    /**
     * Returns null until setLink_disease has been called.
     */
    public Object getLink_disease() {//链接疾病
        return link_disease;
    }

    public void setLink_disease(Object link_disease) {
        this.link_disease = link_disease;
    }
}
