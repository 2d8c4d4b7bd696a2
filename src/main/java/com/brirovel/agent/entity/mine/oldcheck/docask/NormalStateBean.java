/*
 * Holds one record's measured values and ratings, plus nested types: BloodPressureDto for the left
 * and right readings, and TcmResultBean, whose list of ResultsBean pairs holds guide names and
 * values. Every class here is a mutable holder with direct getters and setters. Nothing computes
 * or checks a value, so bmi is stored as set and is not derived from weight and height. Outer
 * numeric readings are boxed Double and may be null, while a BloodPressureDto's numbers are
 * primitive. The only behaviour beyond accessors is ResultsBean.equals.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class NormalStateBean {
    private String record_id;
    private Double temperature;
    private Double pulse;
    private Double respiratory_rate;
    /**
     * Each side is a separate object reference and stays null until set. The getter returns that
     * same object, so calling setSbp on it changes this bean's reading.
     */
    private BloodPressureDto bp_left;
    private BloodPressureDto bp_right;
    /**
     * An independent String; nothing ties it to whether bp_left is null or set.
     */
    private String bp_left_reason;
    private String bp_right_reason;
    private Double weight;
    private Double height;
    /**
     * Not derived here: with weight 70.0 and height 175.0 set, bmi still reads null until setBmi
     * is called, and a stored bmi is not updated when weight or height later change.
     */
    private Double bmi;
    private Double waistline;
    private String health_self_rating;
    private String care_self_rating;
    private String cognitive_skills;
    /**
     * Scores are kept as Strings, so a value such as "25" is neither parsed nor range-checked, and
     * a non-numeric value is stored just the same.
     */
    private String intelligence_score;
    private String emotional_status;
    private String depressed_score;
    private String sign2;



    /**
     * Stored by reference and null until set; each TcmResultBean in it carries its own results
     * list.
     */
    private List<TcmResultBean> tcm_result;

    public BloodPressureDto getBp_left() {
        return bp_left;
    }

    public void setBp_left(BloodPressureDto bp_left) {
        this.bp_left = bp_left;
    }

    public BloodPressureDto getBp_right() {
        return bp_right;
    }

    public void setBp_right(BloodPressureDto bp_right) {
        this.bp_right = bp_right;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double getPulse() {
        return pulse;
    }

    public void setPulse(Double pulse) {
        this.pulse = pulse;
    }

    public Double getRespiratory_rate() {
        return respiratory_rate;
    }

    public void setRespiratory_rate(Double respiratory_rate) {
        this.respiratory_rate = respiratory_rate;
    }

    public String getBp_left_reason() {
        return bp_left_reason;
    }

    public void setBp_left_reason(String bp_left_reason) {
        this.bp_left_reason = bp_left_reason;
    }

    public String getBp_right_reason() {
        return bp_right_reason;
    }

    public void setBp_right_reason(String bp_right_reason) {
        this.bp_right_reason = bp_right_reason;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getWaistline() {
        return waistline;
    }

    public void setWaistline(Double waistline) {
        this.waistline = waistline;
    }

    public String getHealth_self_rating() {
        return health_self_rating;
    }

    public void setHealth_self_rating(String health_self_rating) {
        this.health_self_rating = health_self_rating;
    }

    public String getCare_self_rating() {
        return care_self_rating;
    }

    public void setCare_self_rating(String care_self_rating) {
        this.care_self_rating = care_self_rating;
    }

    public String getCognitive_skills() {
        return cognitive_skills;
    }

    public void setCognitive_skills(String cognitive_skills) {
        this.cognitive_skills = cognitive_skills;
    }

    public String getIntelligence_score() {
        return intelligence_score;
    }

    public void setIntelligence_score(String intelligence_score) {
        this.intelligence_score = intelligence_score;
    }

    public String getEmotional_status() {
        return emotional_status;
    }

    public void setEmotional_status(String emotional_status) {
        this.emotional_status = emotional_status;
    }

    public String getDepressed_score() {
        return depressed_score;
    }

    public void setDepressed_score(String depressed_score) {
        this.depressed_score = depressed_score;
    }

    public String getSign2() {
        return sign2;
    }

    public void setSign2(String sign2) {
        this.sign2 = sign2;
    }

    public List<TcmResultBean> getTcm_result() {
        return tcm_result;
    }

    public void setTcm_result(List<TcmResultBean> tcm_result) {
        this.tcm_result = tcm_result;
    }

    /**
     * Uses primitive double, so dbp and sbp are never null: a fresh instance reads both as 0.0,
     * which cannot be told apart from a reading set to 0.0. Nothing checks that sbp exceeds dbp.
     */
    public static class BloodPressureDto {
        private double dbp;
        private double sbp;

        public double getDbp() {
            return dbp;
        }

        public void setDbp(double dbp) {
            this.dbp = dbp;
        }

        public double getSbp() {
            return sbp;
        }

        public void setSbp(double sbp) {
            this.sbp = sbp;
        }
    }

    public static class TcmResultBean {

        private String name;
        private String value;
        /**
         * Typed Object, so it keeps whatever was assigned, whether a string, number, map or null.
         * The ResultsBean fields with the same name are Strings.
         */
        private Object guide_name;
        private Object guide_value;
        /**
         * Null until set. Lookups in this list go through ResultsBean.equals, so they match
         * entries on guide name alone.
         */
        private List<ResultsBean> results;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public Object getGuide_name() {
            return guide_name;
        }

        public void setGuide_name(Object guide_name) {
            this.guide_name = guide_name;
        }

        public Object getGuide_value() {
            return guide_value;
        }

        public void setGuide_value(Object guide_value) {
            this.guide_value = guide_value;
        }

        public List<ResultsBean> getResults() {
            return results;
        }

        public void setResults(List<ResultsBean> results) {
            this.results = results;
        }

        /**
         * A name/value pair of Strings with an equals override that compares guide names.
         */
        public static class ResultsBean {

            private String guide_name;
            private String guide_value;


            // Two results are considered equal when their guide names match
            @Override
            public boolean equals(Object obj) {
                // guide_value takes no part: with entries (A, 1) and (A, 2), each equals the
                // other, so List.contains on a results list reports a match for either, and
                // List.remove drops the first entry named A.
                return guide_name.equals(((ResultsBean) obj).getGuide_name());
            }

            public String getGuide_name() {
                return guide_name;
            }

            public void setGuide_name(String guide_name) {
                this.guide_name = guide_name;
            }

            public String getGuide_value() {
                return guide_value;
            }

            public void setGuide_value(String guide_value) {
                this.guide_value = guide_value;
            }
        }
    }


}
