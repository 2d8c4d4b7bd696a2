/*
 * Name and value option whose toString returns the name. Here value is an int, unlike
 * SelectItemBean, where value is a string.
 */
package com.brirovel.agent.entity;

/**
 * 下拉选项（性别、民族、婚姻等），下拉框显示name
 */
public class SelectBean {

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

    @Override
    public String toString() {
        return name;
    }
}
