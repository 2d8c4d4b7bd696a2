/*
 * Plain mutable holder for one record, keyed by record_id and carrying sign20. It groups six
 * List<String> fields, cvd through oxd, each with a matching _qt String, two if_ String fields
 * beside two lists of HospitalHisBean, and a lone tuberculosis String. Every accessor reads or
 * writes a single field without copying or checking, so keeping a flag such as if_hospital in step
 * with its list, or a list with its _qt text, is left to callers.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class HealthProblemBean {
    private String record_id;
    private String sign20;
    /**
     * Returned and stored by reference; an empty list and null are different states and both pass
     * through untouched.
     */
    private List<String> cvd;
    private String cvd_qt;
    private List<String> ckd;
    private String ckd_qt;
    private List<String> cdd;
    private String cdd_qt;
    private List<String> eyed;
    private String eyed_qt;
    private List<String> ond;
    private String ond_qt;
    private List<String> oxd;
    private String oxd_qt;
    /**
     * Plain String, not boolean, so any text is accepted; nothing here empties hospital_history
     * when this value changes.
     */
    private String if_hospital;
    /**
     * Holds HospitalHisBean entries, the same element type as family_history, so one entry object
     * could be placed in both lists and edits to it would show in each.
     */
    private List<HospitalHisBean> hospital_history;
    private String if_family_hospital;
    private List<HospitalHisBean> family_history;
    private String tuberculosis;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getTuberculosis() {
        return tuberculosis;
    }

    public void setTuberculosis(String tuberculosis) {
        this.tuberculosis = tuberculosis;
    }

    public List<String> getCvd() {
        return cvd;
    }

    public void setCvd(List<String> cvd) {
        this.cvd = cvd;
    }

    public String getCvd_qt() {
        return cvd_qt;
    }

    public void setCvd_qt(String cvd_qt) {
        this.cvd_qt = cvd_qt;
    }

    public List<String> getCkd() {
        return ckd;
    }

    public void setCkd(List<String> ckd) {
        this.ckd = ckd;
    }

    public String getCkd_qt() {
        return ckd_qt;
    }

    public void setCkd_qt(String ckd_qt) {
        this.ckd_qt = ckd_qt;
    }

    public List<String> getCdd() {
        return cdd;
    }

    public void setCdd(List<String> cdd) {
        this.cdd = cdd;
    }

    public String getCdd_qt() {
        return cdd_qt;
    }

    public void setCdd_qt(String cdd_qt) {
        this.cdd_qt = cdd_qt;
    }

    public List<String> getEyed() {
        return eyed;
    }

    public void setEyed(List<String> eyed) {
        this.eyed = eyed;
    }

    public String getEyed_qt() {
        return eyed_qt;
    }

    public void setEyed_qt(String eyed_qt) {
        this.eyed_qt = eyed_qt;
    }

    public List<String> getOnd() {
        return ond;
    }

    public void setOnd(List<String> ond) {
        this.ond = ond;
    }

    public String getOnd_qt() {
        return ond_qt;
    }

    public void setOnd_qt(String ond_qt) {
        this.ond_qt = ond_qt;
    }

    public List<String> getOxd() {
        return oxd;
    }

    public void setOxd(List<String> oxd) {
        this.oxd = oxd;
    }

    public String getOxd_qt() {
        return oxd_qt;
    }

    public void setOxd_qt(String oxd_qt) {
        this.oxd_qt = oxd_qt;
    }

    public String getIf_hospital() {
        return if_hospital;
    }

    public void setIf_hospital(String if_hospital) {
        this.if_hospital = if_hospital;
    }

    /**
     * Returns the live list; adding an entry to it changes this bean's state directly, with no
     * setter call needed.
     */
    public List<HospitalHisBean> getHospital_history() {
        return hospital_history;
    }

    public void setHospital_history(List<HospitalHisBean> hospital_history) {
        this.hospital_history = hospital_history;
    }

    public String getIf_family_hospital() {
        return if_family_hospital;
    }

    public void setIf_family_hospital(String if_family_hospital) {
        this.if_family_hospital = if_family_hospital;
    }

    public List<HospitalHisBean> getFamily_history() {
        return family_history;
    }

    public void setFamily_history(List<HospitalHisBean> family_history) {
        this.family_history = family_history;
    }

    public String getSign20() {
        return sign20;
    }

    /**
     * Stores any String, including null, unchanged; no other field depends on it.
     */
    public void setSign20(String sign20) {
        this.sign20 = sign20;
    }
}
