/*
 * Models a health record as a run of yes/no sections, each a has_* flag of type selectIntItemBean
 * paired with a list of entries for that section. Disease, operation, trauma and transfusion
 * entries use selectTimeItemBean, allergy and hereditary entries use SelectItemBean, disability
 * entries reuse selectIntItemBean, and family entries use the nested FamilyDisBean. Exposure
 * history breaks the pattern: a single ExposureHistoryBean holds its own flag plus three text
 * fields. The class does no checking between a flag and its list, so callers must keep them
 * consistent before submitting the record.
 */
package com.brirovel.agent.entity.mine;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.entity.selectIntItemBean;
import com.brirovel.agent.entity.selectTimeItemBean;

import java.util.List;

/**
 * 健康档案（api/v1/user/info/{id}），编辑后整体提交
 */
public class HealthRecordBean {

    /**
     * Flag for the diseases list below; setting it leaves diseases untouched, so clearing the flag
     * does not empty the list.
     */
    private selectIntItemBean has_diseases;
    /**
     * Each entry is a selectTimeItemBean, the same type used for operations, traumas and
     * transfusions.
     */
    private List<selectTimeItemBean> diseases;
    private selectIntItemBean has_allergy;
    /**
     * Allergies use SelectItemBean rather than the timed type, as does hereditary_history.
     */
    private List<SelectItemBean> allergies;
    private selectIntItemBean has_operations;
    private List<selectTimeItemBean> operations;
    private selectIntItemBean has_traumas;
    private List<selectTimeItemBean> traumas;
    private selectIntItemBean has_transfusions;
    private List<selectTimeItemBean> transfusions;
    private selectIntItemBean has_family;
    /**
     * Each family entry pairs an item with a relationship; see FamilyDisBean.
     */
    private List<FamilyDisBean> family_diseases;
    private selectIntItemBean has_hereditary;
    private List<SelectItemBean> hereditary_history;
    private selectIntItemBean has_disability;
    /**
     * Unlike the other lists, entries here share the flag's own type, selectIntItemBean.
     */
    private List<selectIntItemBean> disability;
    /**
     * Single object rather than a flag plus a list; it is null when the payload lacks it.
     */
    private ExposureHistoryBean exposure_history;

    public selectIntItemBean getHas_diseases() {
        return has_diseases;
    }

    public void setHas_diseases(selectIntItemBean has_diseases) {
        this.has_diseases = has_diseases;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this record
     * directly; the same holds for every list getter here.
     */
    public List<selectTimeItemBean> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<selectTimeItemBean> diseases) {
        this.diseases = diseases;
    }

    public selectIntItemBean getHas_allergy() {
        return has_allergy;
    }

    public void setHas_allergy(selectIntItemBean has_allergy) {
        this.has_allergy = has_allergy;
    }

    public List<SelectItemBean> getAllergies() {
        return allergies;
    }

    public void setAllergies(List<SelectItemBean> allergies) {
        this.allergies = allergies;
    }

    public selectIntItemBean getHas_operations() {
        return has_operations;
    }

    public void setHas_operations(selectIntItemBean has_operations) {
        this.has_operations = has_operations;
    }

    public List<selectTimeItemBean> getOperations() {
        return operations;
    }

    public void setOperations(List<selectTimeItemBean> operations) {
        this.operations = operations;
    }

    public selectIntItemBean getHas_traumas() {
        return has_traumas;
    }

    public void setHas_traumas(selectIntItemBean has_traumas) {
        this.has_traumas = has_traumas;
    }

    public List<selectTimeItemBean> getTraumas() {
        return traumas;
    }

    public void setTraumas(List<selectTimeItemBean> traumas) {
        this.traumas = traumas;
    }

    public selectIntItemBean getHas_transfusions() {
        return has_transfusions;
    }

    public void setHas_transfusions(selectIntItemBean has_transfusions) {
        this.has_transfusions = has_transfusions;
    }

    public List<selectTimeItemBean> getTransfusions() {
        return transfusions;
    }

    public void setTransfusions(List<selectTimeItemBean> transfusions) {
        this.transfusions = transfusions;
    }

    public selectIntItemBean getHas_family() {
        return has_family;
    }

    public void setHas_family(selectIntItemBean has_family) {
        this.has_family = has_family;
    }

    public List<FamilyDisBean> getFamily_diseases() {
        return family_diseases;
    }

    public void setFamily_diseases(List<FamilyDisBean> family_diseases) {
        this.family_diseases = family_diseases;
    }

    public selectIntItemBean getHas_hereditary() {
        return has_hereditary;
    }

    public void setHas_hereditary(selectIntItemBean has_hereditary) {
        this.has_hereditary = has_hereditary;
    }

    public List<SelectItemBean> getHereditary_history() {
        return hereditary_history;
    }

    public void setHereditary_history(List<SelectItemBean> hereditary_history) {
        this.hereditary_history = hereditary_history;
    }

    public selectIntItemBean getHas_disability() {
        return has_disability;
    }

    public void setHas_disability(selectIntItemBean has_disability) {
        this.has_disability = has_disability;
    }

    public List<selectIntItemBean> getDisability() {
        return disability;
    }

    public void setDisability(List<selectIntItemBean> disability) {
        this.disability = disability;
    }

    public ExposureHistoryBean getExposure_history() {
        return exposure_history;
    }

    public void setExposure_history(ExposureHistoryBean exposure_history) {
        this.exposure_history = exposure_history;
    }

    /**
     * One entry of family_diseases, pairing a data item (SelectItemBean) with a relationship
     * (selectIntItemBean); either may be null if the payload omits it.
     */
    public static class FamilyDisBean {
        private SelectItemBean data;
        private selectIntItemBean relationship;

        public SelectItemBean getData() {
            return data;
        }

        public void setData(SelectItemBean data) {
            this.data = data;
        }

        public selectIntItemBean getRelationship() {
            return relationship;
        }

        public void setRelationship(selectIntItemBean relationship) {
            this.relationship = relationship;
        }
    }

    /**
     * Groups exposure history: a nested flag object and three free-text strings for chemical,
     * poison and radial exposure.
     */
    public static class ExposureHistoryBean {
        private HasExposureHistoryBean has_exposure_history;
        /**
         * Plain strings that are null when absent; the bean does not clear them when the nested
         * flag changes.
         */
        private String chemical;
        private String poison;
        private String radial;

        public HasExposureHistoryBean getHas_exposure_history() {
            return has_exposure_history;
        }

        public void setHas_exposure_history(HasExposureHistoryBean has_exposure_history) {
            this.has_exposure_history = has_exposure_history;
        }

        public String getChemical() {
            return chemical;
        }

        public void setChemical(String chemical) {
            this.chemical = chemical;
        }

        public String getPoison() {
            return poison;
        }

        public void setPoison(String poison) {
            this.poison = poison;
        }

        public String getRadial() {
            return radial;
        }

        public void setRadial(String radial) {
            this.radial = radial;
        }

        /**
         * Name/value pair used as the exposure flag, with an int value in place of a
         * selectIntItemBean.
         */
        public static class HasExposureHistoryBean {
            private String name;
            /**
             * Primitive int, so a payload without value yields 0.
             */
            private int value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
