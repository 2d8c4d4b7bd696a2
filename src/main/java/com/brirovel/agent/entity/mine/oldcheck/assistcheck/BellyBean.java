/*
 * Holds the section stored in hc16 of AssistCheckBean: a trans_ultrasound result with a separate
 * describe text, plus record_id and sign16, all as nullable Strings.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class BellyBean {

    private String record_id;
    /**
     * The result and its describe text are independent fields, so changing the result leaves the
     * describe text as it was.
     */
    private String trans_ultrasound;
    private String trans_ultrasound_describe;
    private String sign16;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getTrans_ultrasound() {
        return trans_ultrasound;
    }

    public void setTrans_ultrasound(String trans_ultrasound) {
        this.trans_ultrasound = trans_ultrasound;
    }

    public String getTrans_ultrasound_describe() {
        return trans_ultrasound_describe;
    }

    public void setTrans_ultrasound_describe(String trans_ultrasound_describe) {
        this.trans_ultrasound_describe = trans_ultrasound_describe;
    }

    public String getSign16() {
        return sign16;
    }

    public void setSign16(String sign16) {
        this.sign16 = sign16;
    }
}
