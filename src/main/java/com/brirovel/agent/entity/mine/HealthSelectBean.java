/*
 * Groups twenty-six option lists for health-related selection fields. Each private field holds a
 * List of SelectItemBean or selectIntItemBean, and its getter and setter pass the list reference
 * through unchanged, with no copy, check or default, so every list is null until set.
 */
package com.brirovel.agent.entity.mine;

import com.brirovel.agent.entity.SelectItemBean;
import com.brirovel.agent.entity.selectIntItemBean;

import java.util.List;

public class HealthSelectBean {

    /**
     * Through allergy_drug, plus ext_user_type and has_traumas, entries are SelectItemBean;
     * has_hereditary and every field after it use selectIntItemBean, and each getter's return type
     * follows its field's element type.
     */
    private  List<SelectItemBean> has_diseases;//是否有疾病
    private  List<SelectItemBean> hereditary_diseases;//遗传病
    private  List<SelectItemBean> has_allergy;//是否过敏史
    private  List<SelectItemBean> has_operations;//手术
    private  List<SelectItemBean> chronic_diseases;//慢性病
    /**
     * has_disability holds SelectItemBean entries while disability holds selectIntItemBean
     * entries, so the two lists cannot be swapped or merged without converting items.
     */
    private  List<SelectItemBean> has_disability;//是否残疾
    private  List<SelectItemBean> family_diseases;//家庭病史
    private  List<SelectItemBean> has_exposure_history;//暴露史
    private  List<SelectItemBean> diseases;//疾病
    private  List<SelectItemBean> archives_type;//档案类型
    private  List<SelectItemBean> insurance_type;//保险类型
    /**
     * has_family and relationship_list carry the same comment but different element types, so code
     * that shows family-member choices must call the getter whose type it expects.
     */
    private  List<SelectItemBean> has_family;//家庭成员
    private  List<SelectItemBean> allergy_drug;//过敏药物

    private List<SelectItemBean> ext_user_type;
    private List<SelectItemBean> has_traumas;    //是否是创伤史
    /**
     * Unlike hereditary_diseases above, has_hereditary uses selectIntItemBean, so hereditary
     * choices come from two lists of different item types.
     */
    private List<selectIntItemBean> has_hereditary;    //是否是遗传病

    /**
     * csl and cfpfss have no comment of their own; only their selectIntItemBean element type is
     * known from this class.
     */
    private List<selectIntItemBean> csl;
    private List<selectIntItemBean> cfpfss;
    private List<selectIntItemBean> relationship_list;  //家庭成员
    private List<selectIntItemBean> water;  //饮用水
    private List<selectIntItemBean> toilet; //厕所
    private List<selectIntItemBean> rllx;   //燃料类型
    private List<selectIntItemBean> family_structure;   //家庭结构
    private List<selectIntItemBean> disability; //残疾
    private List<selectIntItemBean> has_transfusions; //输血
    private List<selectIntItemBean> living_conditions; //住房

    /**
     * Accessor pairs are not in field order; each pair touches only its own field, so adding a
     * list means adding a field plus its own getter and setter.
     */
    public List<selectIntItemBean> getHas_transfusions() {
        // Returns the stored list itself, so adding or removing items through the result changes
        // the list this bean holds.
        return has_transfusions;
    }

    public void setHas_transfusions(List<selectIntItemBean> has_transfusions) {
        // Keeps the caller's list by reference: later changes the caller makes to it show up in
        // getHas_transfusions, and passing null makes that getter return null.
        this.has_transfusions = has_transfusions;
    }

    public List<selectIntItemBean> getDisability() {
        return disability;
    }

    public void setDisability(List<selectIntItemBean> disability) {
        this.disability = disability;
    }

    public List<selectIntItemBean> getLiving_conditions() {
        return living_conditions;
    }

    public void setLiving_conditions(List<selectIntItemBean> living_conditions) {
        this.living_conditions = living_conditions;
    }

    /**
     * Returns selectIntItemBean items, while getHereditary_diseases returns SelectItemBean items
     * for a related choice.
     */
    public List<selectIntItemBean> getHas_hereditary() {
        return has_hereditary;
    }

    public void setHas_hereditary(List<selectIntItemBean> has_hereditary) {
        this.has_hereditary = has_hereditary;
    }

    public List<SelectItemBean> getExt_user_type() {
        return ext_user_type;
    }

    public void setExt_user_type(List<SelectItemBean> ext_user_type) {
        this.ext_user_type = ext_user_type;
    }

    public List<selectIntItemBean> getFamily_structure() {
        return family_structure;
    }

    public void setFamily_structure(List<selectIntItemBean> family_structure) {
        this.family_structure = family_structure;
    }

    public List<SelectItemBean> getHas_exposure_history() {
        return has_exposure_history;
    }

    public void setHas_exposure_history(List<SelectItemBean> has_exposure_history) {
        this.has_exposure_history = has_exposure_history;
    }

    public List<SelectItemBean> getHas_family() {
        return has_family;
    }

    public void setHas_family(List<SelectItemBean> has_family) {
        this.has_family = has_family;
    }

    public List<SelectItemBean> getHas_operations() {
        return has_operations;
    }

    public void setHas_operations(List<SelectItemBean> has_operations) {
        this.has_operations = has_operations;
    }

    public List<SelectItemBean> getChronic_diseases() {
        return chronic_diseases;
    }

    public void setChronic_diseases(List<SelectItemBean> chronic_diseases) {
        this.chronic_diseases = chronic_diseases;
    }

    public List<SelectItemBean> getArchives_type() {
        return archives_type;
    }

    public void setArchives_type(List<SelectItemBean> archives_type) {
        this.archives_type = archives_type;
    }

    public List<SelectItemBean> getFamily_diseases() {
        return family_diseases;
    }

    public void setFamily_diseases(List<SelectItemBean> family_diseases) {
        this.family_diseases = family_diseases;
    }

    public List<SelectItemBean> getHas_disability() {
        return has_disability;
    }

    public void setHas_disability(List<SelectItemBean> has_disability) {
        this.has_disability = has_disability;
    }

    public List<SelectItemBean> getHas_diseases() {
        return has_diseases;
    }

    public void setHas_diseases(List<SelectItemBean> has_diseases) {
        this.has_diseases = has_diseases;
    }

    public List<SelectItemBean> getHas_allergy() {
        return has_allergy;
    }

    public void setHas_allergy(List<SelectItemBean> has_allergy) {
        this.has_allergy = has_allergy;
    }

    public List<SelectItemBean> getDiseases() {
        return diseases;
    }

    public void setDiseases(List<SelectItemBean> diseases) {
        this.diseases = diseases;
    }

    public List<SelectItemBean> getHereditary_diseases() {
        return hereditary_diseases;
    }

    public void setHereditary_diseases(List<SelectItemBean> hereditary_diseases) {
        this.hereditary_diseases = hereditary_diseases;
    }

    public List<SelectItemBean> getAllergy_drug() {
        return allergy_drug;
    }

    public void setAllergy_drug(List<SelectItemBean> allergy_drug) {
        this.allergy_drug = allergy_drug;
    }

    /**
     * Callers iterating water, toilet, rllx or any other list must check for null first, since
     * nothing here creates an empty list.
     */
    public List<selectIntItemBean> getWater() {
        return water;
    }

    public void setWater(List<selectIntItemBean> water) {
        this.water = water;
    }

    public List<SelectItemBean> getInsurance_type() {
        return insurance_type;
    }

    public void setInsurance_type(List<SelectItemBean> insurance_type) {
        this.insurance_type = insurance_type;
    }

    public List<selectIntItemBean> getToilet() {
        return toilet;
    }

    public void setToilet(List<selectIntItemBean> toilet) {
        this.toilet = toilet;
    }

    public List<selectIntItemBean> getRllx() {
        return rllx;
    }

    public void setRllx(List<selectIntItemBean> rllx) {
        this.rllx = rllx;
    }

    /**
     * Returns selectIntItemBean items, unlike getHas_family, whose SelectItemBean items carry the
     * same field comment.
     */
    public List<selectIntItemBean> getRelationship_list() {
        return relationship_list;
    }

    public void setRelationship_list(List<selectIntItemBean> relationship_list) {
        this.relationship_list = relationship_list;
    }

    public List<selectIntItemBean> getCfpfss() {
        return cfpfss;
    }

    public void setCfpfss(List<selectIntItemBean> cfpfss) {
        this.cfpfss = cfpfss;
    }

    /**
     * Returns SelectItemBean items, although the field sits beside has_hereditary, which uses
     * selectIntItemBean.
     */
    public List<SelectItemBean> getHas_traumas() {
        return has_traumas;
    }

    public void setHas_traumas(List<SelectItemBean> has_traumas) {
        this.has_traumas = has_traumas;
    }

    public List<selectIntItemBean> getCsl() {
        return csl;
    }

    /**
     * Replaces any earlier csl list outright; the old list is neither merged nor cleared.
     */
    public void setCsl(List<selectIntItemBean> csl) {
        this.csl = csl;
    }
}
