package com.brirovel.agent.entity.follow;

public class FollowContentBean {

    private String title;
    private String unit;
    private String content;

    public FollowContentBean() {
    }

    public FollowContentBean(String title, String unit, String content) {
        this.title = title;
        this.unit = unit;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
