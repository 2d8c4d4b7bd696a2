/*
 * Holds a constitution questionnaire and its outcome. wfZyqzbsPo.groups reuses ExamBean for each
 * question. data lists score strings by name, and result lists guidance entries by name. Scores
 * and guidance are linked only through equal names, since no field here points from one to the
 * other. Every list starts null until set.
 */
package com.brirovel.agent.entity.exam;

import java.util.List;

/**
 * 中医体质辨识：问卷（wfZyqzbsPo）与结果（data各体质得分，result各体质的指导）
 */
public class ZYExamBean {

    private WfZyqzbsPoBean wfZyqzbsPo;
    /**
     * Each score's value is a String, so numeric use needs parsing, which fails on non-numeric
     * text.
     */
    private List<DataBean> data;
    private List<ResultBean> result;

    public WfZyqzbsPoBean getWfZyqzbsPo() {
        return wfZyqzbsPo;
    }

    public void setWfZyqzbsPo(WfZyqzbsPoBean wfZyqzbsPo) {
        this.wfZyqzbsPo = wfZyqzbsPo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Wraps the question list one level deep, so questions sit at getWfZyqzbsPo().getGroups(), and
     * either step can be null.
     */
    public static class WfZyqzbsPoBean {
        private List<ExamBean> groups;

        public List<ExamBean> getGroups() {
            return groups;
        }

        public void setGroups(List<ExamBean> groups) {
            this.groups = groups;
        }
    }

    public static class DataBean {
        private String name;
        private String value;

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
    }

    public static class ResultBean {
        private String name;
        private List<ResultGuidBean> results;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ResultGuidBean> getResults() {
            return results;
        }

        public void setResults(List<ResultGuidBean> results) {
            this.results = results;
        }
    }

    /**
     * Each guide entry is a pair of strings, a name and its text.
     */
    public static class ResultGuidBean {
        private String guide_name;
        private String guide_value;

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
