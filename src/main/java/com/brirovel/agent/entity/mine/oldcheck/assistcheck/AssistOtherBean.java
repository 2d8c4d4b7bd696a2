/*
 * Holds the section stored in slot hc19 of AssistCheckBean as three String fields (record_id,
 * assis_check, sign19) with plain accessors and no validation.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class AssistOtherBean {

    private String record_id;
    private String assis_check;
    private String sign19;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getAssis_check() {
        return assis_check;
    }

    public void setAssis_check(String assis_check) {
        this.assis_check = assis_check;
    }

    public String getSign19() {
        return sign19;
    }

    public void setSign19(String sign19) {
        this.sign19 = sign19;
    }
}
