/*
 * Holds one dictionary entry as a value and a display text. toString returns the text, which stays
 * null until it is set.
 */
package com.brirovel.agent.entity;

/**
 * 字典项（portal/app/dict/{code}），下拉框显示item_text
 */
public class DropDownItemBean {

    private String item_value;
    private String item_text;

    public String getItem_value() {
        return item_value;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }

    public String getItem_text() {
        return item_text;
    }

    public void setItem_text(String item_text) {
        this.item_text = item_text;
    }

    @Override
    public String toString() {
        return item_text;
    }
}
