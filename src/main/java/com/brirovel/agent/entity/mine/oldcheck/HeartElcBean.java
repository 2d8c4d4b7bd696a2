/*
 * Holds one row of a heart-check table. The no-argument constructor leaves every field empty, and
 * the three-argument one fills all of them at once.
 */
package com.brirovel.agent.entity.mine.oldcheck;

/**
 * 心电检查的一行：名称、结果和显示顺序
 */
public class HeartElcBean {

    private String label;
    private String value;
    /**
     * A plain int with no ordering logic here, so sorting rows by it is up to callers. It reads 0
     * when the no-argument constructor is used.
     */
    private int order;

    public HeartElcBean() {
    }

    public HeartElcBean(String label, String value, int order) {
        this.label = label;
        this.value = value;
        this.order = order;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
