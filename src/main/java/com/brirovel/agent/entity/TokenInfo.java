/*
 * Holds the logged-in user's id, token and profile. gender and nation are nested name/value
 * objects rather than plain strings. The name is shown and the int value is what the code compares
 * or sends.
 */
package com.brirovel.agent.entity;

/**
 * 登录返回的用户与token信息（登录接口的data），本地以JSON保存
 */
public class TokenInfo {
    private String user_id;
    private String token;
    private String avatar;
    private String real_name;
    /**
     * A long, so an absent birthday reads as 0 rather than null; callers can't tell a missing
     * value from zero.
     */
    private long birthday;
    /**
     * gender and nation stay null when absent, so getGender().getName() needs a null check first.
     */
    private UserTypeBean gender;
    private UserTypeBean nation;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public UserTypeBean getGender() {
        return gender;
    }

    public void setGender(UserTypeBean gender) {
        this.gender = gender;
    }

    public UserTypeBean getNation() {
        return nation;
    }

    public void setNation(UserTypeBean nation) {
        this.nation = nation;
    }

    /**
     * 下拉项：名称与取值，如 {"name":"男","value":1}
     */
    public static class UserTypeBean {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
