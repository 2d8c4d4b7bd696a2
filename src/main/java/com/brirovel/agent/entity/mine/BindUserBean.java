/*
 * Describes a user bound to a device: id, real name, avatar and an integer left slot marker.
 */
package com.brirovel.agent.entity.mine;

/**
 * 设备绑定的用户，left为0时绑定在A位
 */
public class BindUserBean {

    private String user_id;
    private String real_name;
    private String avatar;
    /**
     * Primitive int, so a payload that omits left yields 0, which the class comment treats as the
     * A slot.
     */
    private int left;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }
}
