/*
 * Holds one medication entry as seven String fields with plain getters and setters. Every value is
 * text, including the dosage and time, so nothing here parses it, applies units or checks a range,
 * and each field accepts null.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

public class MedicineBean {
    /**
     * The accessor names follow this field's exact spelling, so anything that maps by property
     * name must use meidcal_num.
     */
    private String meidcal_num;

    private String medical_name;
    private String medical_method;
    private String medical_dosage;
    private String medical_time;
    private String medical_compliance;
    private String medical_usage;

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

    public String getMedical_dosage() {
        return medical_dosage;
    }

    public void setMedical_dosage(String medical_dosage) {
        this.medical_dosage = medical_dosage;
    }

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

    public String getMedical_usage() {
        return medical_usage;
    }

    public void setMedical_usage(String medical_usage) {
        this.medical_usage = medical_usage;
    }
}
