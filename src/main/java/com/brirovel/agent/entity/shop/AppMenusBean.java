/*
 * Holds a menu entry's id, name and resKey. It has an empty constructor and one that fills all
 * three fields.
 */
package com.brirovel.agent.entity.shop;

/**
 * 菜单项，resKey为本地图标名
 */
public class AppMenusBean {

    private String id;
    private String name;
    private String resKey;

    public AppMenusBean() {
    }

    /**
     * Takes its arguments in the order name, resKey, id, which differs from the field order.
     * Positional calls must follow this order or the values land in the wrong fields.
     */
    public AppMenusBean(String name, String resKey, String id) {
        this.name = name;
        this.resKey = resKey;
        this.id = id;
    }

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

    public String getResKey() {
        return resKey;
    }

    public void setResKey(String resKey) {
        this.resKey = resKey;
    }
}
