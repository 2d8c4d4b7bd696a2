/*
 * Plain mutable holder with four String fields, fundus, fundus_describe, record_id and sign5, read
 * and written only through accessors that do no checks.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

public class CheckBodyEyeBean {
    /**
     * A single String, not a list, so it holds one value; fundus_describe is set separately and
     * never checked against it.
     */
    private String fundus;
    private String fundus_describe;
    private String record_id;
    private String sign5;


    public String getFundus() {
        return fundus;
    }

    public void setFundus(String fundus) {
        this.fundus = fundus;
    }

    public String getFundus_describe() {
        return fundus_describe;
    }

    public void setFundus_describe(String fundus_describe) {
        this.fundus_describe = fundus_describe;
    }

    public String getSign5() {
        return sign5;
    }

    public void setSign5(String sign5) {
        this.sign5 = sign5;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
