/*
 * One reading as a value string and a date string; neither is parsed here, so both stay as set.
 */
package com.brirovel.agent.entity.familylove;

public class BloodSugurBean {

    private String value;
    private String date;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
