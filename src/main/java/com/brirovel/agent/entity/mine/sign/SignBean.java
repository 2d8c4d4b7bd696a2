/*
 * Stores one signature's id, its image url and a default flag as plain fields.
 */
package com.brirovel.agent.entity.mine.sign;

/**
 * 签名，is_default为1表示默认签名
 */
public class SignBean {

    private String id;
    private String url;
    /**
     * An int flag rather than a boolean. Only the value 1 has a documented meaning, and the field
     * reads 0 until set.
     */
    private int is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
