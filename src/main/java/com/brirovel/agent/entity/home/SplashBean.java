/*
 * Holds a splash photo string paired with an integer version_code.
 */
package com.brirovel.agent.entity.home;

public class SplashBean {

    private String photo;
    /**
     * Primitive int, so it reads 0 when the payload omits it.
     */
    private int version_code;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }
}
