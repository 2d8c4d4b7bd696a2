/*
 * Holds one shop category group: an id, a display name, a group name, and a nested list of the
 * same type for its child categories. Because the list holds the same type, a tree of any depth
 * can be built. Every accessor reads or replaces a field with no checks.
 */
package com.brirovel.agent.entity.shop;

import java.util.List;

/**
 * 店铺分类分组，lists为其下的分类
 */
public class ShopCateFahterBean {

    private String id;
    private String name;
    private String group_name;
    /**
     * Null until set; a leaf category simply has no list or an empty one.
     */
    private List<ShopCateFahterBean> lists;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public List<ShopCateFahterBean> getLists() {
        return lists;
    }

    public void setLists(List<ShopCateFahterBean> lists) {
        this.lists = lists;
    }
}
