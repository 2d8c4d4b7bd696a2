/*
 * Details for one device: a name, a list of photo strings and a guide string. photos stays null
 * rather than empty when absent, so check it before iterating.
 */
package com.brirovel.agent.entity.equipment;

import java.util.List;

public class EquipmentInfoBean {

    private String device_name;
    private List<String> photos;
    private String guide;

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }
}
