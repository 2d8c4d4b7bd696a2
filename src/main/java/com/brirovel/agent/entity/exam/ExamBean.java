/*
 * One question with its options in question_list. The choice is recorded twice: as check on each
 * option and as answer on the question. Code that changes one must update the other, or the answer
 * sent back disagrees with the ticked option.
 */
package com.brirovel.agent.entity.exam;

import java.util.List;

/**
 * 问卷中的一道题，提交时整体回传，answer为所选项的star
 */
public class ExamBean {

    private String title;
    private String answer;
    /**
     * Null until set, so a question without options needs a null check before iterating.
     */
    private List<QuestionBean> question_list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<QuestionBean> getQuestion_list() {
        return question_list;
    }

    public void setQuestion_list(List<QuestionBean> question_list) {
        this.question_list = question_list;
    }

    public static class QuestionBean {
        private String name;
        /**
         * star is an int while answer is a String, so recording a choice turns, for example, star
         * 3 into "3".
         */
        private int star;
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
