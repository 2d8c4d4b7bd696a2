/*
 * Holds one record as plain mutable fields, each with a getter and setter pair and no logic of its
 * own. The nested QuestionnairePoBean is reached through questionnairePo and in turn carries a
 * list of ExamBean under groups, so a full record is a three-level tree that setters can build in
 * any order. No field is checked or defaulted beyond Java's own 0, false and null.
 */
package com.brirovel.agent.entity.exam;

import java.util.List;

public class MindExamBean {

    private String user_questionnaire_id;
    private String user_id;
    private QuestionnairePoBean questionnairePo;
    private int count;
    private String jielun;
    /**
     * Typed Object, so any value may be stored here and a reader must check its runtime type
     * before casting; the same holds for update_at below.
     */
    private Object dc_date;
    /**
     * Stored as long while delete_at is int; if never set, both read back as 0, which cannot be
     * told apart from an explicit 0.
     */
    private long create_at;
    private int delete_at;
    private Object update_at;

    public String getUser_questionnaire_id() {
        return user_questionnaire_id;
    }

    public void setUser_questionnaire_id(String user_questionnaire_id) {
        this.user_questionnaire_id = user_questionnaire_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public QuestionnairePoBean getQuestionnairePo() {
        return questionnairePo;
    }

    public void setQuestionnairePo(QuestionnairePoBean questionnairePo) {
        this.questionnairePo = questionnairePo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getJielun() {
        return jielun;
    }

    public void setJielun(String jielun) {
        this.jielun = jielun;
    }

    public Object getDc_date() {
        return dc_date;
    }

    public void setDc_date(Object dc_date) {
        this.dc_date = dc_date;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public Object getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Object update_at) {
        this.update_at = update_at;
    }

    /**
     * Static, so it can be built on its own and handed to setQuestionnairePo; its update_at is a
     * long, unlike the outer Object field of the same name.
     */
    public static class QuestionnairePoBean {
        private String questionnaire_id;
        private String questionnaire_title;
        private String questionnaire_jianjie;
        private String photo;
        private String questionnaire_date;
        private long create_at;
        private int delete_at;
        private long update_at;
        private List<ExamBean> groups;

        public String getQuestionnaire_id() {
            return questionnaire_id;
        }

        public void setQuestionnaire_id(String questionnaire_id) {
            this.questionnaire_id = questionnaire_id;
        }

        public String getQuestionnaire_title() {
            return questionnaire_title;
        }

        public void setQuestionnaire_title(String questionnaire_title) {
            this.questionnaire_title = questionnaire_title;
        }

        public String getQuestionnaire_jianjie() {
            return questionnaire_jianjie;
        }

        public void setQuestionnaire_jianjie(String questionnaire_jianjie) {
            this.questionnaire_jianjie = questionnaire_jianjie;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getQuestionnaire_date() {
            return questionnaire_date;
        }

        public void setQuestionnaire_date(String questionnaire_date) {
            this.questionnaire_date = questionnaire_date;
        }

        public long getCreate_at() {
            return create_at;
        }

        public void setCreate_at(long create_at) {
            this.create_at = create_at;
        }

        public int getDelete_at() {
            return delete_at;
        }

        public void setDelete_at(int delete_at) {
            this.delete_at = delete_at;
        }

        public long getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(long update_at) {
            this.update_at = update_at;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this object; null
         * until setGroups is called.
         */
        public List<ExamBean> getGroups() {
            return groups;
        }

        /**
         * Keeps the caller's reference rather than a copy, so later edits to that list are seen
         * here.
         */
        public void setGroups(List<ExamBean> groups) {
            this.groups = groups;
        }


    }
}
