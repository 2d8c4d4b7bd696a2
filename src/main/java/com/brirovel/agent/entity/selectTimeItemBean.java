/*
 * Pairs a name with a long time and a third text field, title3. time reads 0 until set, and
 * nothing here fixes its unit or checks the fields against each other.
 */
package com.brirovel.agent.entity;

public class selectTimeItemBean {

    private String name;
    private long time;
    private String title3;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle3() {
        return title3;
    }

    public void setTitle3(String title3) {
        this.title3 = title3;
    }
}
