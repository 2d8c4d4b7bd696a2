/*
 * Stores two Strings, an accept time and an accept station, each with a direct setter and getter;
 * both stay null until set, and neither is checked or parsed.
 */
package com.brirovel.agent.entity.mine;

public class ExpressBean {

    private String acceptTime;
    private String acceptStation;

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }
}
