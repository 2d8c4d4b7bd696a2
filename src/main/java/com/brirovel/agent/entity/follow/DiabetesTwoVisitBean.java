/*
 * Holds the data of one diabetes follow-up visit record as a mutable bean: private fields, each
 * exposed through a plain getter and setter pair, with no validation, derived values or
 * cross-field logic. Callers fill it by calling setters in any order and read it back through the
 * getters. No state is shared between instances. Patient identity, vital signs, medication lists,
 * referral details and audit metadata all sit side by side on the one object.
 */
package com.brirovel.agent.entity.follow;

import com.brirovel.agent.entity.SelectBean;

import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every reference field
 * null and every primitive long field 0 until a setter runs.
 */
public class DiabetesTwoVisitBean {

    /**
     * document_no and record_id are independent strings; nothing here checks their format, their
     * uniqueness, or that either one is present.
     */
    private String document_no;
    private String record_id;
    /**
     * A primitive long cannot be null, so an unset visit_date reads 0 and cannot be told apart
     * from a value of 0 that was set on purpose.
     */
    private long visit_date;
    private String user_id;
    private String id_card;
    private String real_name;
    /**
     * birthday is also a primitive long and has the same zero-when-unset behaviour as visit_date.
     */
    private long birthday;
    /**
     * gender, nation and profession are stored as SelectBean objects rather than plain strings, so
     * callers must build or pass a SelectBean to set them.
     */
    private SelectBean gender;
    private SelectBean nation;
    private String address;
    private String mobile;
    private SelectBean profession;
    /**
     * visit_type and visit_qt are separate free strings; no code here makes one depend on the
     * other.
     */
    private String visit_type;
    private String visit_qt;
    private String symptoms_qt;
    /**
     * These readings use boxed Integer so that a missing value stays null; unboxing a null one
     * into an int throws NullPointerException.
     */
    private Integer dbp;
    private Integer sbp;
    private Integer bpm;
    /**
     * The now/target pairs use boxed Double and may be null independently of each other.
     */
    private Double weight_target;
    private Double weight_now;
    private Double height;
    private Double bmi_target;
    /**
     * bmi_now is not derived from weight_now and height; changing either of those leaves bmi_now
     * unchanged, so callers must keep the three consistent themselves.
     */
    private Double bmi_now;
    /**
     * podpa, which_side and sign_others are plain strings with no allowed set of values enforced
     * here.
     */
    private String podpa;
    private String which_side;
    private String sign_others;
    /**
     * hypoglycemic_reaction, adrs and drug_compliance are free strings, and adrs_describe is a
     * separate field that is not cleared or required when adrs changes.
     */
    private String hypoglycemic_reaction;
    private String adrs;
    private String drug_compliance;
    /**
     * The insulin type and usage fields and their _adjust counterparts are four independent
     * strings; setting an adjusted value does not overwrite the current one.
     */
    private String insulin_type;
    private String insulin_usage;
    private String insulin_type_adjust;
    private String insulin_usage_adjust;
    private String adrs_describe;
    /**
     * The lifestyle fields come in now/target pairs of boxed Double, so each half can be null on
     * its own.
     */
    private Double daily_smoke_now;
    private Double daily_smoke_target;
    private Double daily_drinking_now;
    private Double daily_drinking_target;
    private Double exercise_frequency_now;
    private Double exercise_frequency_target;
    private Double exercise_time_now;
    private Double exercise_time_target;
    /**
     * Unlike the other now/target pairs, the staple food values are strings rather than numbers.
     */
    private String staple_food_now;
    private String staple_food_target;
    private String assistant_examination_qt;
    private String next_step;
    private String psychological_adjustment;
    private String compliance_behavior;
    /**
     * Six separate referral strings; nothing here requires the reason, org or contact fields to be
     * filled when referral is set.
     */
    private String referral;
    private String referral_reason;
    private String referral_org;
    private String referral_contact_person;
    private String referral_contact_type;
    private String referral_result;
    /**
     * next_time is a primitive long, so an unset next visit time reads 0 rather than null.
     */
    private long next_time;
    private String next_position;
    private String visit_doctor;
    private String sign;
    private String fail_reason;
    private String remark;
    /**
     * The creation and update timestamps are primitive longs, and nothing in this class fills them
     * in automatically; callers must set them along with the person and org strings.
     */
    private long create_at;
    private String create_org;
    private String organization_id;
    private String create_person_id;
    private String create_person;
    private long update_at;
    private String update_person_id;
    private String update_person;
    private String update_org;
    private String user_photo;
    /**
     * assistant_time is a primitive long, while the lab values below it are boxed Double and can
     * be null.
     */
    private long assistant_time;
    private Double glycosylated_hemoglobin;
    private Double two_hours_fbs;
    private Double fbs;
    private String doctor_sign;
    /**
     * symptoms holds a list of strings, while symptoms_qt is a separate free string that is not
     * kept in step with the list.
     */
    private List<String> symptoms;
    /**
     * medical_list and medical_adjust_list both hold MedicationBean entries; if_medical_adjust is
     * a string that is not tied to whether medical_adjust_list has any entries.
     */
    private List<MedicationBean> medical_list;
    private String if_medical_adjust;
    private String use_medical;
    private List<MedicationBean> medical_adjust_list;
    private String visit_sort;

    /**
     * The accessor names repeat the snake_case field names, so renaming a field means renaming its
     * getter and setter as well to keep the JavaBeans property name the same.
     */
    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    /**
     * Returns 0 if setUpdate_at was never called, because the field is a primitive long.
     */
    public long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns 0 when no visit date has been set.
     */
    public long getVisit_date() {
        return visit_date;
    }

    public void setVisit_date(long visit_date) {
        this.visit_date = visit_date;
    }

    public String getDocument_no() {
        return document_no;
    }

    public void setDocument_no(String document_no) {
        this.document_no = document_no;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns the stored SelectBean reference, which is null until setGender is called.
     */
    public SelectBean getGender() {
        return gender;
    }

    public void setGender(SelectBean gender) {
        this.gender = gender;
    }

    public SelectBean getNation() {
        return nation;
    }

    public void setNation(SelectBean nation) {
        this.nation = nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public SelectBean getProfession() {
        return profession;
    }

    public void setProfession(SelectBean profession) {
        this.profession = profession;
    }

    public String getVisit_type() {
        return visit_type;
    }

    public void setVisit_type(String visit_type) {
        this.visit_type = visit_type;
    }

    public String getVisit_qt() {
        return visit_qt;
    }

    public void setVisit_qt(String visit_qt) {
        this.visit_qt = visit_qt;
    }

    /**
     * Returns the stored list object itself, so adding to or removing from the result changes this
     * bean's symptoms.
     */
    public List<String> getSymptoms() {
        return symptoms;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getSymptoms.
     */
    public void setSymptoms(List<String> symptoms) {
        this.symptoms = symptoms;
    }

    public String getSymptoms_qt() {
        return symptoms_qt;
    }

    public void setSymptoms_qt(String symptoms_qt) {
        this.symptoms_qt = symptoms_qt;
    }

    /**
     * May return null; callers that assign the result to an int must check for null first.
     */
    public Integer getDbp() {
        return dbp;
    }

    public void setDbp(Integer dbp) {
        this.dbp = dbp;
    }

    public Integer getSbp() {
        return sbp;
    }

    public void setSbp(Integer sbp) {
        this.sbp = sbp;
    }

    public Integer getBpm() {
        return bpm;
    }

    public void setBpm(Integer bpm) {
        this.bpm = bpm;
    }

    public Double getWeight_target() {
        return weight_target;
    }

    public void setWeight_target(Double weight_target) {
        this.weight_target = weight_target;
    }

    /**
     * Setting weight_now here leaves bmi_now untouched; no recalculation happens.
     */
    public Double getWeight_now() {
        return weight_now;
    }

    public void setWeight_now(Double weight_now) {
        this.weight_now = weight_now;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getBmi_target() {
        return bmi_target;
    }

    public void setBmi_target(Double bmi_target) {
        this.bmi_target = bmi_target;
    }

    /**
     * Returns whatever was last set, or null; the value is never computed from weight and height.
     */
    public Double getBmi_now() {
        return bmi_now;
    }

    public void setBmi_now(Double bmi_now) {
        this.bmi_now = bmi_now;
    }

    public String getPodpa() {
        return podpa;
    }

    public void setPodpa(String podpa) {
        this.podpa = podpa;
    }

    public String getWhich_side() {
        return which_side;
    }

    public void setWhich_side(String which_side) {
        this.which_side = which_side;
    }

    public String getSign_others() {
        return sign_others;
    }

    public void setSign_others(String sign_others) {
        this.sign_others = sign_others;
    }

    public String getAdrs_describe() {
        return adrs_describe;
    }

    public void setAdrs_describe(String adrs_describe) {
        this.adrs_describe = adrs_describe;
    }

    public Double getDaily_smoke_now() {
        return daily_smoke_now;
    }

    public void setDaily_smoke_now(Double daily_smoke_now) {
        this.daily_smoke_now = daily_smoke_now;
    }

    public Double getDaily_smoke_target() {
        return daily_smoke_target;
    }

    public void setDaily_smoke_target(Double daily_smoke_target) {
        this.daily_smoke_target = daily_smoke_target;
    }

    public Double getDaily_drinking_now() {
        return daily_drinking_now;
    }

    public void setDaily_drinking_now(Double daily_drinking_now) {
        this.daily_drinking_now = daily_drinking_now;
    }

    public Double getDaily_drinking_target() {
        return daily_drinking_target;
    }

    public void setDaily_drinking_target(Double daily_drinking_target) {
        this.daily_drinking_target = daily_drinking_target;
    }

    public Double getExercise_frequency_now() {
        return exercise_frequency_now;
    }

    public void setExercise_frequency_now(Double exercise_frequency_now) {
        this.exercise_frequency_now = exercise_frequency_now;
    }

    public Double getExercise_frequency_target() {
        return exercise_frequency_target;
    }

    public void setExercise_frequency_target(Double exercise_frequency_target) {
        this.exercise_frequency_target = exercise_frequency_target;
    }

    public Double getExercise_time_now() {
        return exercise_time_now;
    }

    public void setExercise_time_now(Double exercise_time_now) {
        this.exercise_time_now = exercise_time_now;
    }

    public Double getExercise_time_target() {
        return exercise_time_target;
    }

    public void setExercise_time_target(Double exercise_time_target) {
        this.exercise_time_target = exercise_time_target;
    }

    public String getStaple_food_now() {
        return staple_food_now;
    }

    public void setStaple_food_now(String staple_food_now) {
        this.staple_food_now = staple_food_now;
    }

    public String getStaple_food_target() {
        return staple_food_target;
    }

    public void setStaple_food_target(String staple_food_target) {
        this.staple_food_target = staple_food_target;
    }

    public String getPsychological_adjustment() {
        return psychological_adjustment;
    }

    public void setPsychological_adjustment(String psychological_adjustment) {
        this.psychological_adjustment = psychological_adjustment;
    }

    public String getCompliance_behavior() {
        return compliance_behavior;
    }

    public void setCompliance_behavior(String compliance_behavior) {
        this.compliance_behavior = compliance_behavior;
    }


    /**
     * Boxed Double, so null means the value was never set.
     */
    public Double getFbs() {
        return fbs;
    }

    public void setFbs(Double fbs) {
        this.fbs = fbs;
    }


    public Double getTwo_hours_fbs() {
        return two_hours_fbs;
    }

    public void setTwo_hours_fbs(Double two_hours_fbs) {
        this.two_hours_fbs = two_hours_fbs;
    }

    public Double getGlycosylated_hemoglobin() {
        return glycosylated_hemoglobin;
    }

    public void setGlycosylated_hemoglobin(Double glycosylated_hemoglobin) {
        this.glycosylated_hemoglobin = glycosylated_hemoglobin;
    }

    /**
     * Returns 0 when no time has been set, because the field is a primitive long.
     */
    public long getAssistant_time() {
        return assistant_time;
    }

    public void setAssistant_time(long assistant_time) {
        this.assistant_time = assistant_time;
    }


    public String getAssistant_examination_qt() {
        return assistant_examination_qt;
    }

    public void setAssistant_examination_qt(String assistant_examination_qt) {
        this.assistant_examination_qt = assistant_examination_qt;
    }


    /**
     * The random_blood accessors come before the field declaration; Java allows fields to be
     * declared anywhere in the class body.
     */
    public Double getRandom_blood() {
        return random_blood;
    }

    public void setRandom_blood(Double random_blood) {
        this.random_blood = random_blood;
    }

    /**
     * This field is declared apart from the main field block, so it does not appear in the list at
     * the top of the class.
     */
    private Double random_blood;


    public String getIf_medical_adjust() {
        return if_medical_adjust;
    }

    /**
     * Stores any string as given; it has no effect on medical_adjust_list.
     */
    public void setIf_medical_adjust(String if_medical_adjust) {
        this.if_medical_adjust = if_medical_adjust;
    }

    public String getUse_medical() {
        return use_medical;
    }

    public void setUse_medical(String use_medical) {
        this.use_medical = use_medical;
    }

    /**
     * Returns the stored list reference, which is null until setMedical_list is called and is
     * shared with whoever set it.
     */
    public List<MedicationBean> getMedical_list() {
        return medical_list;
    }

    public void setMedical_list(List<MedicationBean> medical_list) {
        this.medical_list = medical_list;
    }

    public String getAdrs() {
        return adrs;
    }

    public void setAdrs(String adrs) {
        this.adrs = adrs;
    }

    public String getDrug_compliance() {
        return drug_compliance;
    }

    public void setDrug_compliance(String drug_compliance) {
        this.drug_compliance = drug_compliance;
    }

    public String getInsulin_type() {
        return insulin_type;
    }

    public void setInsulin_type(String insulin_type) {
        this.insulin_type = insulin_type;
    }

    public String getInsulin_usage() {
        return insulin_usage;
    }

    public void setInsulin_usage(String insulin_usage) {
        this.insulin_usage = insulin_usage;
    }

    public String getHypoglycemic_reaction() {
        return hypoglycemic_reaction;
    }

    public void setHypoglycemic_reaction(String hypoglycemic_reaction) {
        this.hypoglycemic_reaction = hypoglycemic_reaction;
    }

    public String getVisit_sort() {
        return visit_sort;
    }

    public void setVisit_sort(String visit_sort) {
        this.visit_sort = visit_sort;
    }

    public String getNext_step() {
        return next_step;
    }

    public void setNext_step(String next_step) {
        this.next_step = next_step;
    }

    /**
     * Like getMedical_list, this hands out the live list rather than a copy.
     */
    public List<MedicationBean> getMedical_adjust_list() {
        return medical_adjust_list;
    }

    public void setMedical_adjust_list(List<MedicationBean> medical_adjust_list) {
        this.medical_adjust_list = medical_adjust_list;
    }

    public String getInsulin_type_adjust() {
        return insulin_type_adjust;
    }

    /**
     * Sets only the adjusted insulin type; insulin_type keeps its own value.
     */
    public void setInsulin_type_adjust(String insulin_type_adjust) {
        this.insulin_type_adjust = insulin_type_adjust;
    }

    public String getInsulin_usage_adjust() {
        return insulin_usage_adjust;
    }

    public void setInsulin_usage_adjust(String insulin_usage_adjust) {
        this.insulin_usage_adjust = insulin_usage_adjust;
    }

    public String getReferral() {
        return referral;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public String getReferral_reason() {
        return referral_reason;
    }

    public void setReferral_reason(String referral_reason) {
        this.referral_reason = referral_reason;
    }

    public String getReferral_org() {
        return referral_org;
    }

    public void setReferral_org(String referral_org) {
        this.referral_org = referral_org;
    }

    public String getReferral_contact_person() {
        return referral_contact_person;
    }

    public void setReferral_contact_person(String referral_contact_person) {
        this.referral_contact_person = referral_contact_person;
    }

    public String getReferral_contact_type() {
        return referral_contact_type;
    }

    public void setReferral_contact_type(String referral_contact_type) {
        this.referral_contact_type = referral_contact_type;
    }

    public String getReferral_result() {
        return referral_result;
    }

    public void setReferral_result(String referral_result) {
        this.referral_result = referral_result;
    }

    /**
     * Returns 0 when no next visit time has been set.
     */
    public long getNext_time() {
        return next_time;
    }

    public void setNext_time(long next_time) {
        this.next_time = next_time;
    }

    public String getNext_position() {
        return next_position;
    }

    public void setNext_position(String next_position) {
        this.next_position = next_position;
    }

    public String getVisit_doctor() {
        return visit_doctor;
    }

    public void setVisit_doctor(String visit_doctor) {
        this.visit_doctor = visit_doctor;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreate_org() {
        return create_org;
    }

    public void setCreate_org(String create_org) {
        this.create_org = create_org;
    }

    /**
     * organization_id and create_org are independent fields; setting one does not fill the other.
     */
    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getCreate_person_id() {
        return create_person_id;
    }

    public void setCreate_person_id(String create_person_id) {
        this.create_person_id = create_person_id;
    }

    public String getCreate_person() {
        return create_person;
    }

    public void setCreate_person(String create_person) {
        this.create_person = create_person;
    }

    public String getUpdate_person_id() {
        return update_person_id;
    }

    public void setUpdate_person_id(String update_person_id) {
        this.update_person_id = update_person_id;
    }

    public String getUpdate_person() {
        return update_person;
    }

    public void setUpdate_person(String update_person) {
        this.update_person = update_person;
    }

    public String getUpdate_org() {
        return update_org;
    }

    public void setUpdate_org(String update_org) {
        this.update_org = update_org;
    }

    /**
     * user_photo is a plain string; nothing here loads or checks what it refers to.
     */
    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }


}
