/*
 * Holds one test result: identifiers, an item code and name, the measured value and time, default
 * high and low bounds, a unit, an unusual flag text and three timestamps, each behind a plain
 * getter and setter with no checks.
 */
package com.brirovel.agent.entity.mine.oldcheck;

public class BioChemistryBean {

    /**
     * record_id is Object while task_number is a String, so check record_id's runtime type before
     * using it as text or a number.
     */
    private Object record_id;
    private String task_number;
    private String barCode;
    private String itemCode;
    private String itemName;
    /**
     * testValue is text but the bounds are int, so comparing them needs a numeric parse, which
     * throws NumberFormatException on text that is not a number.
     */
    private String testValue;
    private String testTime;
    /**
     * Bounds are whole numbers and both default to 0, so an unset pair reads as 0 to 0; a caller
     * holding 3.9 must convert it, and (int) 3.9 stores 3.
     */
    private int defaultHigh;
    private int defaultLow;
    private String unit;
    /**
     * unusual is free text rather than a boolean, and it is null until set.
     */
    private String unusual;
    /**
     * The three timestamps are Object, so their runtime type must be checked before use.
     */
    private Object create_at;
    private Object update_at;
    private Object delete_at;

    public Object getRecord_id() {
        return record_id;
    }

    public void setRecord_id(Object record_id) {
        this.record_id = record_id;
    }

    public String getTask_number() {
        return task_number;
    }

    public void setTask_number(String task_number) {
        this.task_number = task_number;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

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

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public int getDefaultHigh() {
        return defaultHigh;
    }

    public void setDefaultHigh(int defaultHigh) {
        this.defaultHigh = defaultHigh;
    }

    public int getDefaultLow() {
        return defaultLow;
    }

    public void setDefaultLow(int defaultLow) {
        this.defaultLow = defaultLow;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnusual() {
        return unusual;
    }

    public void setUnusual(String unusual) {
        this.unusual = unusual;
    }

    public Object getCreate_at() {
        return create_at;
    }

    public void setCreate_at(Object create_at) {
        this.create_at = create_at;
    }

    public Object getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Object update_at) {
        this.update_at = update_at;
    }

    public Object getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(Object delete_at) {
        this.delete_at = delete_at;
    }
}
