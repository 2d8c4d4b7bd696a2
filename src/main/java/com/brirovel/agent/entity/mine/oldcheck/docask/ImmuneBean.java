/*
 * Holds one vaccination entry as three String fields, each with a plain getter and setter;
 * ImmueMedicineBean keeps a list of these.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

/**
 * 历史免疫疫苗
 */
public class ImmuneBean {
    private String vaccination_name;//免疫疫苗
    /**
     * Stored as raw text; nothing here parses or checks the date format, so any string, including
     * an empty one, is kept.
     */
    private String vaccination_time;//免疫日期
    private String vaccination_origan;//免疫机构

    public String getVaccination_name() {
        return vaccination_name;
    }

    public void setVaccination_name(String vaccination_name) {
        this.vaccination_name = vaccination_name;
    }

    public String getVaccination_time() {
        return vaccination_time;
    }

    public void setVaccination_time(String vaccination_time) {
        this.vaccination_time = vaccination_time;
    }

    public String getVaccination_origan() {
        return vaccination_origan;
    }

    public void setVaccination_origan(String vaccination_origan) {
        this.vaccination_origan = vaccination_origan;
    }
}
