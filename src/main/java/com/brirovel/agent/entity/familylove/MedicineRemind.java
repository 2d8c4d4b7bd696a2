/*
 * Holds one reminder record as mutable fields with accessor pairs, plus a list of nested DrugBean
 * entries made of name and content strings. Apart from the record's other fields, isCheck is a
 * separate flag that starts false and changes only through setCheck. Nothing is checked: unset
 * references stay null and numbers stay 0.
 */
package com.brirovel.agent.entity.familylove;

import java.util.List;

public class MedicineRemind {

    private boolean is_open;
    private String user_id;
    private long create_at;
    private String drug_warning_id;
    private String remark;
    private String take_drug_time;
    private Object update_at;
    private int delete_at;
    private List<DrugBean> drug;

    /**
     * Set to false explicitly; its accessors are isCheck and setCheck, so JavaBeans tools see a
     * property named check rather than isCheck.
     */
    private boolean isCheck=false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getDrug_warning_id() {
        return drug_warning_id;
    }

    public void setDrug_warning_id(String drug_warning_id) {
        this.drug_warning_id = drug_warning_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTake_drug_time() {
        return take_drug_time;
    }

    public void setTake_drug_time(String take_drug_time) {
        this.take_drug_time = take_drug_time;
    }

    /**
     * The boolean getter is named isIs_open because the field name already starts with is_.
     */
    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public Object getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Object update_at) {
        this.update_at = update_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public List<DrugBean> getDrug() {
        return drug;
    }

    /**
     * Stores the given list reference, not a copy, and getDrug returns that same list.
     */
    public void setDrug(List<DrugBean> drug) {
        this.drug = drug;
    }

    public static class DrugBean {

        private String content;
        private String drug_name;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDrug_name() {
            return drug_name;
        }

        public void setDrug_name(String drug_name) {
            this.drug_name = drug_name;
        }
    }
}
