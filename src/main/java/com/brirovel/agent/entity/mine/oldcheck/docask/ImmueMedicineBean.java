/*
 * Plain mutable holder for one record, keyed by record_id and carrying sign21, that pairs an
 * if_medical String with a list of MedicineBean entries and an if_vaccination String with a list
 * of ImmuneBean entries. Accessors only move values in and out, so the flags and lists are never
 * checked against each other.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class ImmueMedicineBean {
    private String record_id;
    private String sign21;
    private String if_medical;
    private List<MedicineBean> medical_list;
    private String if_vaccination;
    private List<ImmuneBean> vaccination_list;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getIf_medical() {
        return if_medical;
    }

    public void setIf_medical(String if_medical) {
        this.if_medical = if_medical;
    }

    public List<MedicineBean> getMedical_list() {
        return medical_list;
    }

    public void setMedical_list(List<MedicineBean> medical_list) {
        this.medical_list = medical_list;
    }

    public String getIf_vaccination() {
        return if_vaccination;
    }

    public void setIf_vaccination(String if_vaccination) {
        this.if_vaccination = if_vaccination;
    }

    /**
     * Returns the stored list, not a copy; changing it changes this bean.
     */
    public List<ImmuneBean> getVaccination_list() {
        return vaccination_list;
    }

    public void setVaccination_list(List<ImmuneBean> vaccination_list) {
        this.vaccination_list = vaccination_list;
    }

    public String getSign21() {
        return sign21;
    }

    public void setSign21(String sign21) {
        this.sign21 = sign21;
    }
}
