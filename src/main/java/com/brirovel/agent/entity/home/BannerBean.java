/*
 * Carries one banner entry, which holds only a photo string.
 */
package com.brirovel.agent.entity.home;

public class BannerBean {

    private String photo;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
