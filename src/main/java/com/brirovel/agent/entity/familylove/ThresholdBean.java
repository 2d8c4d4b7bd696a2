/*
 * Holds per-user numeric values as plain fields, each with a getter and setter and no logic. Heart
 * rate, systolic pressure, diastolic pressure and sugar each have _h and _l fields in three
 * variants: base, _v2 and _v3. Temperature and bmi have only a base pair. Heart rate, pressure and
 * temperature fields are float, while bmi and sugar are double. Nothing ties an _l field to its _h
 * partner, so a caller comparing readings must not assume one is below the other.
 */
package com.brirovel.agent.entity.familylove;

public class ThresholdBean {

    /**
     * Every numeric field reads as 0 until set, so a stored 0 and a value that was never set look
     * the same to a caller.
     */
    private float theshold_heartrate_h;
    private float theshold_heartrate_h_v2;
    private float theshold_heartrate_h_v3;
    private float theshold_heartrate_l;
    private float theshold_heartrate_l_v2;
    private float theshold_heartrate_l_v3;
    private float systolic_pressure_h;
    private float systolic_pressure_h_v2;
    private float systolic_pressure_h_v3;
    private float systolic_pressure_l;
    private float systolic_pressure_l_v2;
    private float systolic_pressure_l_v3;
    /**
     * The diastolic fields list _l before _h, the reverse of the groups above; only the
     * declaration order differs.
     */
    private float diastolic_pressure_l;
    private float diastolic_pressure_l_v2;
    private float diastolic_pressure_l_v3;
    private float diastolic_pressure_h;
    private float diastolic_pressure_h_v2;
    private float diastolic_pressure_h_v3;
    /**
     * Temperature has a single pair of fields, with no _v2 or _v3 variants.
     */
    private float temperature_h;
    private float temperature_l;
    /**
     * Double rather than float like the fields above. Comparing a double with a float widens the
     * float, whose value can differ from its decimal source; for example, 0.1f becomes
     * 0.10000000149011612.
     */
    private double bmi_l;
    private double bmi_h;
    /**
     * Sugar fields, like bmi, are double; the six of them follow the same _h/_l and base/_v2/_v3
     * pattern as the float groups.
     */
    private double sugar_h;
    private double sugar_h_v2;
    private double sugar_h_v3;
    private double sugar_l;
    private double sugar_l_v2;
    private double sugar_l_v3;
    /**
     * The only non-numeric field, null until setUser_id is called.
     */
    private String user_id;

    /**
     * Accessors for the _v2 and _v3 fields come first, followed by those for the base fields from
     * getUser_id onward; this order has no effect on behavior.
     */
    public float getTheshold_heartrate_h_v2() {
        return theshold_heartrate_h_v2;
    }

    /**
     * Setters store the given value as is, with no range or ordering check against the paired
     * field.
     */
    public void setTheshold_heartrate_h_v2(float theshold_heartrate_h_v2) {
        this.theshold_heartrate_h_v2 = theshold_heartrate_h_v2;
    }

    public float getTheshold_heartrate_h_v3() {
        return theshold_heartrate_h_v3;
    }

    public void setTheshold_heartrate_h_v3(float theshold_heartrate_h_v3) {
        this.theshold_heartrate_h_v3 = theshold_heartrate_h_v3;
    }

    public float getTheshold_heartrate_l_v2() {
        return theshold_heartrate_l_v2;
    }

    public void setTheshold_heartrate_l_v2(float theshold_heartrate_l_v2) {
        this.theshold_heartrate_l_v2 = theshold_heartrate_l_v2;
    }

    public float getTheshold_heartrate_l_v3() {
        return theshold_heartrate_l_v3;
    }

    public void setTheshold_heartrate_l_v3(float theshold_heartrate_l_v3) {
        this.theshold_heartrate_l_v3 = theshold_heartrate_l_v3;
    }

    public float getSystolic_pressure_h_v2() {
        return systolic_pressure_h_v2;
    }

    public void setSystolic_pressure_h_v2(float systolic_pressure_h_v2) {
        this.systolic_pressure_h_v2 = systolic_pressure_h_v2;
    }

    public float getSystolic_pressure_h_v3() {
        return systolic_pressure_h_v3;
    }

    public void setSystolic_pressure_h_v3(float systolic_pressure_h_v3) {
        this.systolic_pressure_h_v3 = systolic_pressure_h_v3;
    }

    public float getSystolic_pressure_l_v2() {
        return systolic_pressure_l_v2;
    }

    public void setSystolic_pressure_l_v2(float systolic_pressure_l_v2) {
        this.systolic_pressure_l_v2 = systolic_pressure_l_v2;
    }

    public float getSystolic_pressure_l_v3() {
        return systolic_pressure_l_v3;
    }

    public void setSystolic_pressure_l_v3(float systolic_pressure_l_v3) {
        this.systolic_pressure_l_v3 = systolic_pressure_l_v3;
    }

    public float getDiastolic_pressure_l_v2() {
        return diastolic_pressure_l_v2;
    }

    public void setDiastolic_pressure_l_v2(float diastolic_pressure_l_v2) {
        this.diastolic_pressure_l_v2 = diastolic_pressure_l_v2;
    }

    public float getDiastolic_pressure_l_v3() {
        return diastolic_pressure_l_v3;
    }

    public void setDiastolic_pressure_l_v3(float diastolic_pressure_l_v3) {
        this.diastolic_pressure_l_v3 = diastolic_pressure_l_v3;
    }

    public float getDiastolic_pressure_h_v2() {
        return diastolic_pressure_h_v2;
    }

    public void setDiastolic_pressure_h_v2(float diastolic_pressure_h_v2) {
        this.diastolic_pressure_h_v2 = diastolic_pressure_h_v2;
    }

    public float getDiastolic_pressure_h_v3() {
        return diastolic_pressure_h_v3;
    }

    public void setDiastolic_pressure_h_v3(float diastolic_pressure_h_v3) {
        this.diastolic_pressure_h_v3 = diastolic_pressure_h_v3;
    }

    public double getSugar_h_v2() {
        return sugar_h_v2;
    }

    public void setSugar_h_v2(double sugar_h_v2) {
        this.sugar_h_v2 = sugar_h_v2;
    }

    public double getSugar_h_v3() {
        return sugar_h_v3;
    }

    public void setSugar_h_v3(double sugar_h_v3) {
        this.sugar_h_v3 = sugar_h_v3;
    }

    public double getSugar_l_v2() {
        return sugar_l_v2;
    }

    public void setSugar_l_v2(double sugar_l_v2) {
        this.sugar_l_v2 = sugar_l_v2;
    }

    public double getSugar_l_v3() {
        return sugar_l_v3;
    }

    public void setSugar_l_v3(double sugar_l_v3) {
        this.sugar_l_v3 = sugar_l_v3;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Getters return the stored value unchanged; for example, after setTheshold_heartrate_h(120f)
     * this returns 120.0f.
     */
    public float getTheshold_heartrate_h() {
        return theshold_heartrate_h;
    }

    public void setTheshold_heartrate_h(float theshold_heartrate_h) {
        this.theshold_heartrate_h = theshold_heartrate_h;
    }

    public float getTheshold_heartrate_l() {
        return theshold_heartrate_l;
    }

    public void setTheshold_heartrate_l(float theshold_heartrate_l) {
        this.theshold_heartrate_l = theshold_heartrate_l;
    }

    public float getSystolic_pressure_h() {
        return systolic_pressure_h;
    }

    public void setSystolic_pressure_h(float systolic_pressure_h) {
        this.systolic_pressure_h = systolic_pressure_h;
    }

    public float getSystolic_pressure_l() {
        return systolic_pressure_l;
    }

    public void setSystolic_pressure_l(float systolic_pressure_l) {
        this.systolic_pressure_l = systolic_pressure_l;
    }

    public float getDiastolic_pressure_l() {
        return diastolic_pressure_l;
    }

    public void setDiastolic_pressure_l(float diastolic_pressure_l) {
        this.diastolic_pressure_l = diastolic_pressure_l;
    }

    public float getDiastolic_pressure_h() {
        return diastolic_pressure_h;
    }

    public void setDiastolic_pressure_h(float diastolic_pressure_h) {
        this.diastolic_pressure_h = diastolic_pressure_h;
    }

    public float getTemperature_h() {
        return temperature_h;
    }

    public void setTemperature_h(float temperature_h) {
        this.temperature_h = temperature_h;
    }

    public float getTemperature_l() {
        return temperature_l;
    }

    public void setTemperature_l(float temperature_l) {
        this.temperature_l = temperature_l;
    }

    public double getBmi_l() {
        return bmi_l;
    }

    public void setBmi_l(double bmi_l) {
        this.bmi_l = bmi_l;
    }

    public double getBmi_h() {
        return bmi_h;
    }

    public void setBmi_h(double bmi_h) {
        this.bmi_h = bmi_h;
    }

    public double getSugar_h() {
        return sugar_h;
    }

    public void setSugar_h(double sugar_h) {
        this.sugar_h = sugar_h;
    }

    public double getSugar_l() {
        return sugar_l;
    }

    /**
     * Like every setter here, this accepts NaN, and any comparison against a stored NaN is false.
     */
    public void setSugar_l(double sugar_l) {
        this.sugar_l = sugar_l;
    }
}
