/*
 * Holds the section stored in hc17 of AssistCheckBean: an ultrasound_other result with a separate
 * describe text, record_id and sign17, all nullable Strings with plain accessors.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class OtherBBean {

    private String record_id;
    /**
     * Has the same result-plus-describe shape as the trans_ultrasound pair in BellyBean, but the
     * two types share no base class, so code handling both must name each type.
     */
    private String ultrasound_other;
    private String ultrasound_other_describe;
    private String sign17;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUltrasound_other() {
        return ultrasound_other;
    }

    public void setUltrasound_other(String ultrasound_other) {
        this.ultrasound_other = ultrasound_other;
    }

    public String getUltrasound_other_describe() {
        return ultrasound_other_describe;
    }

    public void setUltrasound_other_describe(String ultrasound_other_describe) {
        this.ultrasound_other_describe = ultrasound_other_describe;
    }

    public String getSign17() {
        return sign17;
    }

    public void setSign17(String sign17) {
        this.sign17 = sign17;
    }
}
