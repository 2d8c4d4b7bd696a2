/*
 * Plain mutable holder for a record id, a sign7 value and digtal_exam data; each accessor just
 * reads or writes its field without checks.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class CheckBodyAnusBean {
    private String record_id;
    private String sign7;
    private List<String> digtal_exam;
    private String digtal_exam_qt;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns the stored list itself, not a copy, so callers share it with whoever set it.
     */
    public List<String> getDigtal_exam() {
        return digtal_exam;
    }

    public void setDigtal_exam(List<String> digtal_exam) {
        this.digtal_exam = digtal_exam;
    }

    public String getDigtal_exam_qt() {
        return digtal_exam_qt;
    }

    public void setDigtal_exam_qt(String digtal_exam_qt) {
        this.digtal_exam_qt = digtal_exam_qt;
    }

    public String getSign7() {
        return sign7;
    }

    public void setSign7(String sign7) {
        this.sign7 = sign7;
    }
}
