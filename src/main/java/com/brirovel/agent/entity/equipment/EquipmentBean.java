/*
 * Describes one device by device_id, device_name and sn, all strings that stay null until set.
 * There is no toString, so a list showing these must read the name explicitly.
 */
package com.brirovel.agent.entity.equipment;

public class EquipmentBean {

    private String device_id;
    private String device_name;
    private String sn;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
