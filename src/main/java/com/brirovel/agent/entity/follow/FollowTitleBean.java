package com.brirovel.agent.entity.follow;

import java.util.List;

public class FollowTitleBean {

    private String title;
    private List<FollowContentBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FollowContentBean> getItems() {
        return items;
    }

    public void setItems(List<FollowContentBean> items) {
        this.items = items;
    }
}
