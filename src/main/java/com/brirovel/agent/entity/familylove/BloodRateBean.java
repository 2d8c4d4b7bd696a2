/*
 * Holds a date and a heartPate value, both as strings, set and read through plain accessors with
 * no parsing or checks.
 */
package com.brirovel.agent.entity.familylove;

public class BloodRateBean {
    private String date;
    private String  heartPate;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHeartPate() {
        return heartPate;
    }

    public void setHeartPate(String heartPate) {
        this.heartPate = heartPate;
    }
}
