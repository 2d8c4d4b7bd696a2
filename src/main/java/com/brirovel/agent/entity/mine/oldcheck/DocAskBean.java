/*
 * Bundles one record id with twelve section beans, each held in its own hc-numbered field of its
 * own declared type and reached through a getter and setter that store and return the reference as
 * given, with no copy or check.
 */
package com.brirovel.agent.entity.mine.oldcheck;

import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyAnusBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyBreastBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyEyeBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyFemailBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.CheckBodyOtherBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.HealthProblemBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.HeparFunBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.ImmueMedicineBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.LifeMethodBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.NormalStateBean;
import com.brirovel.agent.entity.mine.oldcheck.docask.SymptomBean;

public class DocAskBean {

    /**
     * record_id is a String here, so it can be passed on as text without a type check.
     */
    private String record_id;
    /**
     * Each section starts null and is set on its own, so read any section only after a null check.
     */
    private SymptomBean hc1;
    private NormalStateBean hc2;
    private LifeMethodBean hc3;
    private HeparFunBean hc4;
    private CheckBodyEyeBean hc5;
    /**
     * Each setter's parameter type is its own field's type, for example setHc6 takes a
     * CheckBodyBean and setHc5 a CheckBodyEyeBean, so the setter to call follows from the bean's
     * type.
     */
    private CheckBodyBean hc6;
    private CheckBodyAnusBean hc7;
    private CheckBodyBreastBean hc8;
    private CheckBodyFemailBean hc9;
    private CheckBodyOtherBean hc10;
    /**
     * Numbers jump from hc10 to hc20, so a field's number is not its position among the twelve
     * sections: hc20 is the eleventh and hc21 the twelfth.
     */
    private HealthProblemBean hc20;
    private ImmueMedicineBean hc21;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns the same reference that setHc1 stored; no copy is made.
     */
    public SymptomBean getHc1() {
        return hc1;
    }

    public void setHc1(SymptomBean hc1) {
        this.hc1 = hc1;
    }

    public NormalStateBean getHc2() {
        return hc2;
    }

    public void setHc2(NormalStateBean hc2) {
        this.hc2 = hc2;
    }

    public LifeMethodBean getHc3() {
        return hc3;
    }

    public void setHc3(LifeMethodBean hc3) {
        this.hc3 = hc3;
    }

    public HeparFunBean getHc4() {
        return hc4;
    }

    public void setHc4(HeparFunBean hc4) {
        this.hc4 = hc4;
    }

    public CheckBodyEyeBean getHc5() {
        return hc5;
    }

    public void setHc5(CheckBodyEyeBean hc5) {
        this.hc5 = hc5;
    }

    public CheckBodyBean getHc6() {
        return hc6;
    }

    public void setHc6(CheckBodyBean hc6) {
        this.hc6 = hc6;
    }

    public CheckBodyAnusBean getHc7() {
        return hc7;
    }

    public void setHc7(CheckBodyAnusBean hc7) {
        this.hc7 = hc7;
    }

    public CheckBodyBreastBean getHc8() {
        return hc8;
    }

    public void setHc8(CheckBodyBreastBean hc8) {
        this.hc8 = hc8;
    }

    public CheckBodyFemailBean getHc9() {
        return hc9;
    }

    public void setHc9(CheckBodyFemailBean hc9) {
        this.hc9 = hc9;
    }

    public CheckBodyOtherBean getHc10() {
        return hc10;
    }

    public void setHc10(CheckBodyOtherBean hc10) {
        this.hc10 = hc10;
    }

    public HealthProblemBean getHc20() {
        return hc20;
    }

    public void setHc20(HealthProblemBean hc20) {
        this.hc20 = hc20;
    }

    public ImmueMedicineBean getHc21() {
        return hc21;
    }

    /**
     * Replaces any earlier hc21 value outright; passing null clears it.
     */
    public void setHc21(ImmueMedicineBean hc21) {
        this.hc21 = hc21;
    }


}
