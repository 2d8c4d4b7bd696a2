/*
 * Holds the cervical_smear section stored in hc18 of AssistCheckBean, pairing a result String with
 * a describe String, plus record_id and sign18.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class NeckBean {

    private String record_id;
    /**
     * All four fields start null and are set independently, and no accessor trims, checks or
     * converts the text.
     */
    private String cervical_smear;
    private String cervical_smear_describe;
    private String sign18;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getCervical_smear() {
        return cervical_smear;
    }

    public void setCervical_smear(String cervical_smear) {
        this.cervical_smear = cervical_smear;
    }

    public String getCervical_smear_describe() {
        return cervical_smear_describe;
    }

    public void setCervical_smear_describe(String cervical_smear_describe) {
        this.cervical_smear_describe = cervical_smear_describe;
    }

    public String getSign18() {
        return sign18;
    }

    public void setSign18(String sign18) {
        this.sign18 = sign18;
    }
}
