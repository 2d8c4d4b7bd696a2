/*
 * Holds one medication entry as eight free-text String fields, each with a plain getter and
 * setter. It is the element type of both medication lists in HighBloodVisitBean, and no value is
 * parsed or validated.
 */
package com.brirovel.agent.entity.follow;

public class MedicationBean {

    private String meidcal_num;
    private String medical_name;
    private String medical_method;
    private String medical_usage;
    private String medical_dosage;

    /**
     * The accessor keeps the field's meidcal_num spelling, so bean-based tools expose a property
     * of that exact name.
     */
    public String getMeidcal_num() {
        return meidcal_num;
    }

    public void setMeidcal_num(String meidcal_num) {
        this.meidcal_num = meidcal_num;
    }

    public String getMedical_name() {
        return medical_name;
    }

    public void setMedical_name(String medical_name) {
        this.medical_name = medical_name;
    }

    public String getMedical_method() {
        return medical_method;
    }

    public void setMedical_method(String medical_method) {
        this.medical_method = medical_method;
    }

    public String getMedical_usage() {
        return medical_usage;
    }

    public void setMedical_usage(String medical_usage) {
        this.medical_usage = medical_usage;
    }

    public String getMedical_dosage() {
        return medical_dosage;
    }

    public void setMedical_dosage(String medical_dosage) {
        this.medical_dosage = medical_dosage;
    }

    /**
     * Kept as a String, unlike the long fields in HighBloodVisitBean, so no date format is
     * checked.
     */
    private String medical_time;//	开始时间

    private String medical_compliance;//	坚持情况

    /**
     * Separate from the remark field of HighBloodVisitBean; each entry carries its own.
     */
    private String remark;//	备注

    public String getMedical_time() {
        return medical_time;
    }

    public void setMedical_time(String medical_time) {
        this.medical_time = medical_time;
    }

    public String getMedical_compliance() {
        return medical_compliance;
    }

    public void setMedical_compliance(String medical_compliance) {
        this.medical_compliance = medical_compliance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
