/*
 * Carries one abnormal finding as three strings: a code, a display label and its value. Nothing is
 * checked, and any field may be null until set.
 */
package com.brirovel.agent.entity.mine.oldcheck;

public class AbnormalBean {

    private String code;
    private String label;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
}
