/*
 * Groups a list of ActiveMenuSetBean entries under one title.
 */
package com.brirovel.agent.entity.shop;

import java.util.ArrayList;
import java.util.List;

public class AllMenuSetBean {
    /**
     * Starts as an empty list, so the no-argument constructor never leaves it null. The other
     * constructor and setMenusBean replace it with whatever list is passed, null included. The
     * getter returns that same list, so a caller who changes it changes this bean.
     */
    private List<ActiveMenuSetBean> menusBeans = new ArrayList<>();

    private String title;

    public AllMenuSetBean() {
    }

    public AllMenuSetBean(List<ActiveMenuSetBean> menusBeans, String title) {
        this.menusBeans = menusBeans;
        this.title = title;
    }

    public List<ActiveMenuSetBean> getMenusBean() {
        return menusBeans;
    }

    public void setMenusBean(List<ActiveMenuSetBean> menusBeans) {
        this.menusBeans = menusBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
