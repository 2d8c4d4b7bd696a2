/*
 * One blood pressure reading with sbp, dbp and date all kept as strings, so numeric use needs
 * parsing.
 */
package com.brirovel.agent.entity.familylove;

public class BloodPressBean {

    private String sbp;
    private String dbp;
    private String date;

    public String getSbp() {
        return sbp;
    }

    public void setSbp(String sbp) {
        this.sbp = sbp;
    }

    public String getDbp() {
        return dbp;
    }

    public void setDbp(String dbp) {
        this.dbp = dbp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
