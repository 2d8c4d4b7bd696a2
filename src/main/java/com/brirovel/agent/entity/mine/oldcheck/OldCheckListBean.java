/*
 * Describes one entry in a list of past check records. It holds ids for the record, the
 * examination year, tmc_id and the user, plus a real name, an organization name and a creation
 * time. Values are only stored and returned through getters and setters.
 */
package com.brirovel.agent.entity.mine.oldcheck;

public class OldCheckListBean {

    /**
     * Every id is kept as a string, so compare ids with equals rather than numerically.
     */
    private String record_id;
    private String examination_year_id;
    private String tmc_id;
    private String user_id;
    private String real_name;
    private String organization_name;
    /**
     * A primitive long, so an unset value reads as 0 rather than null. This class does not fix its
     * unit.
     */
    private long create_at;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getExamination_year_id() {
        return examination_year_id;
    }

    public void setExamination_year_id(String examination_year_id) {
        this.examination_year_id = examination_year_id;
    }

    public String getTmc_id() {
        return tmc_id;
    }

    public void setTmc_id(String tmc_id) {
        this.tmc_id = tmc_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getOrganization_name() {
        return organization_name;
    }

    public void setOrganization_name(String organization_name) {
        this.organization_name = organization_name;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }
}
