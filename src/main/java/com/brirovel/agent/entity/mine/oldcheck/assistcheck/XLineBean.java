/*
 * Holds the x_ray section stored in hc15 of AssistCheckBean as a result String, a describe String,
 * record_id and sign15, each with a plain getter and setter.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

public class XLineBean {

    private String record_id;
    /**
     * The result and describe text are stored independently, and neither setter touches the other
     * field.
     */
    private String x_ray;
    private String x_ray_describe;
    private String sign15;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getX_ray() {
        return x_ray;
    }

    public void setX_ray(String x_ray) {
        this.x_ray = x_ray;
    }

    public String getX_ray_describe() {
        return x_ray_describe;
    }

    public void setX_ray_describe(String x_ray_describe) {
        this.x_ray_describe = x_ray_describe;
    }

    public String getSign15() {
        return sign15;
    }

    public void setSign15(String sign15) {
        this.sign15 = sign15;
    }
}
