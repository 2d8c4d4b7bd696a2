/*
 * Holds a heart-check result as a report address plus one nested set of readings. The outer bean
 * owns a single ResultValueBean, whose fields are all strings with plain accessors. Nothing is
 * parsed, checked or derived.
 */
package com.brirovel.agent.entity.mine.oldcheck.assistcheck;

/**
 * 心电检查结果，report_url为报告地址
 */
public class HeartElcResultBean {

    private String report_url;
    /**
     * Null until set, so read its fields only after a null check.
     */
    private ResultValueBean result_value;

    public String getReport_url() {
        return report_url;
    }

    public void setReport_url(String report_url) {
        this.report_url = report_url;
    }

    public ResultValueBean getResult_value() {
        return result_value;
    }

    public void setResult_value(ResultValueBean result_value) {
        this.result_value = result_value;
    }

    /**
     * Static nested, so it can be built without an outer instance. Its own result_value is a
     * separate String field, apart from the outer field of the same name that holds this whole
     * object.
     */
    public static class ResultValueBean {
        /**
         * Every reading is text, so a value such as "72" must be parsed before any numeric
         * comparison. Parsing can fail on blank or non-numeric text.
         */
        private String rate;
        private String p_axis;
        private String t_axis;
        private String wave_duration;
        private String t_wave_duration;
        private String rvs_sv1;
        /**
         * Unlike its neighbours, this name is camelCase. Any mapping by field name expects the key
         * spelled exactly as written here.
         */
        private String rvsPlusSv1;
        private String pr_interval;
        private String qt_interval;
        private String qtc_interval;
        private String qrs_wave_duration;
        private String qrs_axis;
        /**
         * Shares its name with the outer field but is a String here. getResult_value() therefore
         * returns a different type depending on which class it is called on.
         */
        private String result_value;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getP_axis() {
            return p_axis;
        }

        public void setP_axis(String p_axis) {
            this.p_axis = p_axis;
        }

        public String getT_axis() {
            return t_axis;
        }

        public void setT_axis(String t_axis) {
            this.t_axis = t_axis;
        }

        public String getWave_duration() {
            return wave_duration;
        }

        public void setWave_duration(String wave_duration) {
            this.wave_duration = wave_duration;
        }

        public String getT_wave_duration() {
            return t_wave_duration;
        }

        public void setT_wave_duration(String t_wave_duration) {
            this.t_wave_duration = t_wave_duration;
        }

        public String getRvs_sv1() {
            return rvs_sv1;
        }

        public void setRvs_sv1(String rvs_sv1) {
            this.rvs_sv1 = rvs_sv1;
        }

        public String getRvsPlusSv1() {
            return rvsPlusSv1;
        }

        public void setRvsPlusSv1(String rvsPlusSv1) {
            this.rvsPlusSv1 = rvsPlusSv1;
        }

        public String getPr_interval() {
            return pr_interval;
        }

        public void setPr_interval(String pr_interval) {
            this.pr_interval = pr_interval;
        }

        public String getQt_interval() {
            return qt_interval;
        }

        public void setQt_interval(String qt_interval) {
            this.qt_interval = qt_interval;
        }

        public String getQtc_interval() {
            return qtc_interval;
        }

        public void setQtc_interval(String qtc_interval) {
            this.qtc_interval = qtc_interval;
        }

        public String getQrs_wave_duration() {
            return qrs_wave_duration;
        }

        public void setQrs_wave_duration(String qrs_wave_duration) {
            this.qrs_wave_duration = qrs_wave_duration;
        }

        public String getQrs_axis() {
            return qrs_axis;
        }

        public void setQrs_axis(String qrs_axis) {
            this.qrs_axis = qrs_axis;
        }

        public String getResult_value() {
            return result_value;
        }

        public void setResult_value(String result_value) {
            this.result_value = result_value;
        }
    }
}
