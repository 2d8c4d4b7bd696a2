/*
 * Holds one summary row of a follow-up list as a bean of five strings, each with a plain getter
 * and setter pair and no validation.
 */
package com.brirovel.agent.entity.follow;

public class FollowListBean {
    private String follow_doc_name;
    private String follow_agent_name;
    private String follow_type;
    /**
     * create_at is a String here, while the visit bean stores its create_at as a long, so moving a
     * value between the two needs a conversion.
     */
    private String create_at;
    /**
     * record_id is a free string; nothing here checks that it matches an existing visit record.
     */
    private String record_id;

    public String getFollow_doc_name() {
        return follow_doc_name;
    }

    public void setFollow_doc_name(String follow_doc_name) {
        this.follow_doc_name = follow_doc_name;
    }

    public String getFollow_agent_name() {
        return follow_agent_name;
    }

    public void setFollow_agent_name(String follow_agent_name) {
        this.follow_agent_name = follow_agent_name;
    }

    public String getFollow_type() {
        return follow_type;
    }

    public void setFollow_type(String follow_type) {
        this.follow_type = follow_type;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
