/*
 * Pairs a long day value with a selected flag; these default to 0 and false.
 */
package com.brirovel.agent.entity.alarm;

public class AlarmDateBean {

    private long day;
    private boolean select;

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
