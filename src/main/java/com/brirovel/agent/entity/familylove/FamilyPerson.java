/*
 * Family member entry with id, name and avatar strings. toString returns real_name, so a list that
 * calls toString shows the name, and gets null when the name is missing.
 */
package com.brirovel.agent.entity.familylove;

public class FamilyPerson {

    private String user_id;
    private String real_name;
    private String avatar;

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

    @Override
    public String toString() {
        return real_name;
    }
}
