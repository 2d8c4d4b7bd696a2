/*
 * Holds one administrative division option as a name/value pair.
 */
package com.brirovel.agent.entity.mine;

/**
 * 行政区划（省、市、区），下拉框显示name，value为下一级的上级编码
 */
public class AddrItemBean {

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

    /**
     * Returning name lets any widget that renders items through toString show the division name
     * directly.
     */
    @Override
    public String toString() {
        return name;
    }
}
