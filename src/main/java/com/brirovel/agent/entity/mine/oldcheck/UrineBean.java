package com.brirovel.agent.entity.mine.oldcheck;

/**
 * 尿常规检查的一项结果
 */
public class UrineBean {

    private String itemName;
    private String testValue;
    private String unit;
    private int defaultLow;
    private int defaultHigh;
    private String unusual;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTestValue() {
        return testValue;
    }

    public void setTestValue(String testValue) {
        this.testValue = testValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDefaultLow() {
        return defaultLow;
    }

    public void setDefaultLow(int defaultLow) {
        this.defaultLow = defaultLow;
    }

    public int getDefaultHigh() {
        return defaultHigh;
    }

    public void setDefaultHigh(int defaultHigh) {
        this.defaultHigh = defaultHigh;
    }

    public String getUnusual() {
        return unusual;
    }

    public void setUnusual(String unusual) {
        this.unusual = unusual;
    }
}
