/*
 * Holds one name-value parameter row as two strings, stored and returned unchanged with no checks.
 */
package com.brirovel.agent.entity.shop;

/**
 * 商品参数
 */
public class ParamBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
