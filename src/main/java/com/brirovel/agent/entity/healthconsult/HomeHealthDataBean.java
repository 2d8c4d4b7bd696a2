package com.brirovel.agent.entity.healthconsult;

/**
 * 健康数据入口（名称、图标、类型、图表tag）
 */
public class HomeHealthDataBean {

    private String name;
    private int image;
    private int type;
    private String tag;

    public HomeHealthDataBean() {
    }

    public HomeHealthDataBean(String name, int image, int type, String tag) {
        this.name = name;
        this.image = image;
        this.type = type;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
