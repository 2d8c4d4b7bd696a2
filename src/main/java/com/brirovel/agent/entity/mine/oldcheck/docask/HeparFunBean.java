/*
 * Plain mutable holder for one record, keyed by record_id and carrying sign4. It mixes String
 * fields, four List<String> fields named enumerate_normal, _hypodontia, _decay and _false, two
 * PersonVisionDto values and two primitive boolean flags. Accessors only read or write their own
 * field and no method derives one field from another, so the enumerate flag and the enumerate_
 * lists can disagree unless callers keep them in step. The nested PersonVisionDto gives vision and
 * vision_jz one shared shape of left and right Doubles.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class HeparFunBean {
    private String record_id;
    private String sign4;
    private String lips;
    private String lips_qt;
    private String hypodontia;
    private String false_tooth;
    /**
     * Four parallel lists with no shared size or ordering rule; an entry put in one is not removed
     * from the others by any code here.
     */
    private List<String> enumerate_normal;
    private List<String> enumerate_hypodontia;
    private List<String> enumerate_decay;
    private List<String> enumerate_false;
    private String enumerate_qt;
    private String enumerate_other;
    private String pharyngeal;
    private String pharyngeal_qt;
    /**
     * Both vision and vision_jz start null, so callers must check before calling getVision_left on
     * them; setting the same PersonVisionDto into both makes them one shared object.
     */
    private PersonVisionDto vision;
    private PersonVisionDto vision_jz;
    private String hearing;
    private String fugl_meyer;
    /**
     * Primitive boolean, so it defaults to false and cannot hold an unset state; a missing input
     * value and an explicit false look the same.
     */
    private boolean enumerate;
    private boolean quechi;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getLips() {
        return lips;
    }

    public void setLips(String lips) {
        this.lips = lips;
    }

    public String getLips_qt() {
        return lips_qt;
    }

    public void setLips_qt(String lips_qt) {
        this.lips_qt = lips_qt;
    }

    public String getHypodontia() {
        return hypodontia;
    }

    public void setHypodontia(String hypodontia) {
        this.hypodontia = hypodontia;
    }

    public String getFalse_tooth() {
        return false_tooth;
    }

    public void setFalse_tooth(String false_tooth) {
        this.false_tooth = false_tooth;
    }

    public String getEnumerate_other() {
        return enumerate_other;
    }

    public void setEnumerate_other(String enumerate_other) {
        this.enumerate_other = enumerate_other;
    }

    public List<String> getEnumerate_normal() {
        return enumerate_normal;
    }

    public void setEnumerate_normal(List<String> enumerate_normal) {
        this.enumerate_normal = enumerate_normal;
    }

    public List<String> getEnumerate_hypodontia() {
        return enumerate_hypodontia;
    }

    public void setEnumerate_hypodontia(List<String> enumerate_hypodontia) {
        this.enumerate_hypodontia = enumerate_hypodontia;
    }

    public List<String> getEnumerate_decay() {
        return enumerate_decay;
    }

    public void setEnumerate_decay(List<String> enumerate_decay) {
        this.enumerate_decay = enumerate_decay;
    }

    public List<String> getEnumerate_false() {
        return enumerate_false;
    }

    public void setEnumerate_false(List<String> enumerate_false) {
        this.enumerate_false = enumerate_false;
    }

    public String getEnumerate_qt() {
        return enumerate_qt;
    }

    public void setEnumerate_qt(String enumerate_qt) {
        this.enumerate_qt = enumerate_qt;
    }

    public String getPharyngeal() {
        return pharyngeal;
    }

    public void setPharyngeal(String pharyngeal) {
        this.pharyngeal = pharyngeal;
    }

    public String getPharyngeal_qt() {
        return pharyngeal_qt;
    }

    public void setPharyngeal_qt(String pharyngeal_qt) {
        this.pharyngeal_qt = pharyngeal_qt;
    }

    public PersonVisionDto getVision() {
        return vision;
    }

    public void setVision(PersonVisionDto vision) {
        this.vision = vision;
    }

    public PersonVisionDto getVision_jz() {
        return vision_jz;
    }

    public void setVision_jz(PersonVisionDto vision_jz) {
        this.vision_jz = vision_jz;
    }

    public String getHearing() {
        return hearing;
    }

    public void setHearing(String hearing) {
        this.hearing = hearing;
    }

    public String getFugl_meyer() {
        return fugl_meyer;
    }

    public void setFugl_meyer(String fugl_meyer) {
        this.fugl_meyer = fugl_meyer;
    }

    public String getSign4() {
        return sign4;
    }

    public void setSign4(String sign4) {
        this.sign4 = sign4;
    }

    /**
     * Uses the is prefix, so JavaBeans naming exposes a property called enumerate.
     */
    public boolean isEnumerate() {
        return enumerate;
    }

    public void setEnumerate(boolean enumerate) {
        this.enumerate = enumerate;
    }

    /**
     * Uses get rather than is; JavaBeans also accepts getX for a boolean, so the property name is
     * still quechi.
     */
    public boolean getQuechi() {
        return quechi;
    }

    public void setQuechi(boolean quechi) {
        this.quechi = quechi;
    }

    /**
     * Static nested class, so it is created with new HeparFunBean.PersonVisionDto() and needs no
     * outer instance; its boxed Doubles let a missing reading stay null instead of 0.0.
     */
    public static class PersonVisionDto {
        // 视力左
        private Double vision_left;
        // 视力右
        private Double vision_right;

        public Double getVision_left() {
            return vision_left;
        }

        public void setVision_left(Double vision_left) {
            this.vision_left = vision_left;
        }

        public Double getVision_right() {
            return vision_right;
        }

        /**
         * An int argument such as setVision_right(1) will not compile; pass 1.0 or a Double.
         */
        public void setVision_right(Double vision_right) {
            this.vision_right = vision_right;
        }
    }
}
