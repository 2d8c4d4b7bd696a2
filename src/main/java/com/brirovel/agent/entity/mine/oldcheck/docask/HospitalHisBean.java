/*
 * Keeps one stay record as five strings that the accessors store and return unchanged, with no
 * link or check between them.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

/**
 * 住院史或家庭病床史的一条：起止日期、原因、医疗机构名称和病案号
 */
public class HospitalHisBean {

    /**
     * Dates are plain strings, so nothing here ensures the end comes after the start. Compare them
     * only after parsing.
     */
    private String start_time;
    private String end_time;
    private String reason;
    private String hospital_name;
    /**
     * Kept as a String, so any leading zeros in a record number are preserved.
     */
    private String record_no;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getRecord_no() {
        return record_no;
    }

    public void setRecord_no(String record_no) {
        this.record_no = record_no;
    }
}
