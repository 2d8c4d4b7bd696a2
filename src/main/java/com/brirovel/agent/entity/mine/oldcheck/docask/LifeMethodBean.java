/*
 * Holds one record's exercise, eating, smoking, drinking and work-exposure values as a plain
 * mutable bean, each field with its own getter and setter. No method validates, converts or
 * relates one field to another, so any mix of values can be stored and read back unchanged,
 * including null in every field. Numeric values use boxed Double, so an unset one stays null
 * instead of becoming 0.0. Choice-style values are String and multi-choice values are
 * List<String>. The setters do not depend on one another, so calls can come in any order.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class LifeMethodBean {
    /**
     * Nothing checks that this key is set, so an instance can exist with record_id null. The
     * sibling NormalStateBean and SymptomBean carry a field with the same name.
     */
    private String record_id;
    private String exercise_frequency;
    /**
     * Boxed, so an unset value stays null; unboxing it, as in double t = getExercise_time(),
     * throws NullPointerException when nothing was set.
     */
    private Double exercise_time;
    private Double exercise_years;
    private String exercise_style;
    /**
     * Holds several selections at once and is null, not empty, until a list is set.
     */
    private List<String> eating_habits;
    /**
     * The smoking status is a free String, and the three numbers after it are separate fields, so
     * nothing keeps smoke_quit_age above smoke_start_age or clears them when the status changes: a
     * start of 20.0 and a quit of 18.0 are both stored as given.
     */
    private String smoke_status;
    private Double daily_smoke;
    private Double smoke_start_age;
    private Double smoke_quit_age;
    private String drink_frequency;
    private Double daily_drinking;
    /**
     * A String rather than a boolean, so whatever marker the caller sets is kept verbatim, and
     * drink_quit_age is stored whatever this marker holds.
     */
    private String if_quit_drink;
    private Double drink_quit_age;
    private Double drink_start_age;
    private String if_drunk;
    /**
     * Behaves like eating_habits. drinking_type_qt below is a separate String that is neither
     * added to this list nor checked against it.
     */
    private List<String> drinking_type;
    private String drinking_type_qt;
    /**
     * Independent of the exposure fields that follow; setting it neither requires nor clears
     * work_type, work_time or any exposure entry.
     */
    private String if_danger_history;
    private String work_type;
    private Double work_time;
    /**
     * Each exposure category from here on is a triple of Strings: the category value, its _protect
     * value and its _protect_describe text. The same pattern repeats for radiation, physical,
     * chemicals and other_danger, five categories in all. No code links the three members of a
     * triple, so a describe text can be set while its _protect value is null.
     */
    private String dust;
    private String dust_protect;
    private String dust_protect_describe;
    private String radiation;
    private String radiation_protect;
    private String radiation_protect_describe;
    private String physical;
    private String physical_protect;
    private String physical_protect_describe;
    private String chemicals;
    private String chemicals_protect;
    private String chemicals_protect_describe;
    private String other_danger;
    private String other_danger_protect;
    private String other_danger_protect_describe;
    /**
     * A plain String with direct accessors, stored like sign1 in SymptomBean and sign2 in
     * NormalStateBean.
     */
    private String sign3;

    /**
     * Returns the stored field directly; every getter in this class does the same and substitutes
     * no default for null.
     */
    public String getRecord_id() {
        return record_id;
    }

    /**
     * Every setter assigns its argument as-is, so null, empty strings and out-of-range numbers
     * such as a negative age are all accepted.
     */
    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getExercise_frequency() {
        return exercise_frequency;
    }

    public void setExercise_frequency(String exercise_frequency) {
        this.exercise_frequency = exercise_frequency;
    }

    public Double getExercise_time() {
        return exercise_time;
    }

    public void setExercise_time(Double exercise_time) {
        this.exercise_time = exercise_time;
    }

    public Double getExercise_years() {
        return exercise_years;
    }

    public void setExercise_years(Double exercise_years) {
        this.exercise_years = exercise_years;
    }

    public String getExercise_style() {
        return exercise_style;
    }

    public void setExercise_style(String exercise_style) {
        this.exercise_style = exercise_style;
    }

    /**
     * Returns the internal list itself, so a caller that adds to or removes from it changes this
     * bean's state.
     */
    public List<String> getEating_habits() {
        return eating_habits;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getEating_habits.
     */
    public void setEating_habits(List<String> eating_habits) {
        this.eating_habits = eating_habits;
    }

    public String getSmoke_status() {
        return smoke_status;
    }

    public void setSmoke_status(String smoke_status) {
        this.smoke_status = smoke_status;
    }

    public Double getDaily_smoke() {
        return daily_smoke;
    }

    public void setDaily_smoke(Double daily_smoke) {
        this.daily_smoke = daily_smoke;
    }

    public Double getSmoke_start_age() {
        return smoke_start_age;
    }

    public void setSmoke_start_age(Double smoke_start_age) {
        this.smoke_start_age = smoke_start_age;
    }

    public Double getSmoke_quit_age() {
        return smoke_quit_age;
    }

    public void setSmoke_quit_age(Double smoke_quit_age) {
        this.smoke_quit_age = smoke_quit_age;
    }

    public String getDrink_frequency() {
        return drink_frequency;
    }

    public void setDrink_frequency(String drink_frequency) {
        this.drink_frequency = drink_frequency;
    }

    public Double getDaily_drinking() {
        return daily_drinking;
    }

    public void setDaily_drinking(Double daily_drinking) {
        this.daily_drinking = daily_drinking;
    }

    public String getIf_quit_drink() {
        return if_quit_drink;
    }

    public void setIf_quit_drink(String if_quit_drink) {
        this.if_quit_drink = if_quit_drink;
    }

    public Double getDrink_quit_age() {
        return drink_quit_age;
    }

    public void setDrink_quit_age(Double drink_quit_age) {
        this.drink_quit_age = drink_quit_age;
    }

    public Double getDrink_start_age() {
        return drink_start_age;
    }

    public void setDrink_start_age(Double drink_start_age) {
        this.drink_start_age = drink_start_age;
    }

    public String getIf_drunk() {
        return if_drunk;
    }

    public void setIf_drunk(String if_drunk) {
        this.if_drunk = if_drunk;
    }

    public List<String> getDrinking_type() {
        return drinking_type;
    }

    /**
     * Keeps the caller's list reference in the same way as setEating_habits.
     */
    public void setDrinking_type(List<String> drinking_type) {
        this.drinking_type = drinking_type;
    }

    public String getDrinking_type_qt() {
        return drinking_type_qt;
    }

    public void setDrinking_type_qt(String drinking_type_qt) {
        this.drinking_type_qt = drinking_type_qt;
    }

    public String getIf_danger_history() {
        return if_danger_history;
    }

    public void setIf_danger_history(String if_danger_history) {
        this.if_danger_history = if_danger_history;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    /**
     * Like the other Double getters, returns null rather than 0.0 when the value was never set.
     */
    public Double getWork_time() {
        return work_time;
    }

    public void setWork_time(Double work_time) {
        this.work_time = work_time;
    }

    public String getDust() {
        return dust;
    }

    public void setDust(String dust) {
        this.dust = dust;
    }

    public String getDust_protect() {
        return dust_protect;
    }

    public void setDust_protect(String dust_protect) {
        this.dust_protect = dust_protect;
    }

    public String getDust_protect_describe() {
        return dust_protect_describe;
    }

    public void setDust_protect_describe(String dust_protect_describe) {
        this.dust_protect_describe = dust_protect_describe;
    }

    public String getRadiation() {
        return radiation;
    }

    public void setRadiation(String radiation) {
        this.radiation = radiation;
    }

    public String getRadiation_protect() {
        return radiation_protect;
    }

    public void setRadiation_protect(String radiation_protect) {
        this.radiation_protect = radiation_protect;
    }

    public String getRadiation_protect_describe() {
        return radiation_protect_describe;
    }

    public void setRadiation_protect_describe(String radiation_protect_describe) {
        this.radiation_protect_describe = radiation_protect_describe;
    }

    public String getPhysical() {
        return physical;
    }

    public void setPhysical(String physical) {
        this.physical = physical;
    }

    public String getPhysical_protect() {
        return physical_protect;
    }

    public void setPhysical_protect(String physical_protect) {
        this.physical_protect = physical_protect;
    }

    public String getPhysical_protect_describe() {
        return physical_protect_describe;
    }

    public void setPhysical_protect_describe(String physical_protect_describe) {
        this.physical_protect_describe = physical_protect_describe;
    }

    public String getChemicals() {
        return chemicals;
    }

    public void setChemicals(String chemicals) {
        this.chemicals = chemicals;
    }

    public String getChemicals_protect() {
        return chemicals_protect;
    }

    public void setChemicals_protect(String chemicals_protect) {
        this.chemicals_protect = chemicals_protect;
    }

    public String getChemicals_protect_describe() {
        return chemicals_protect_describe;
    }

    public void setChemicals_protect_describe(String chemicals_protect_describe) {
        this.chemicals_protect_describe = chemicals_protect_describe;
    }

    public String getOther_danger() {
        return other_danger;
    }

    public void setOther_danger(String other_danger) {
        this.other_danger = other_danger;
    }

    public String getOther_danger_protect() {
        return other_danger_protect;
    }

    public void setOther_danger_protect(String other_danger_protect) {
        this.other_danger_protect = other_danger_protect;
    }

    public String getOther_danger_protect_describe() {
        return other_danger_protect_describe;
    }

    public void setOther_danger_protect_describe(String other_danger_protect_describe) {
        this.other_danger_protect_describe = other_danger_protect_describe;
    }

    public String getSign3() {
        return sign3;
    }

    public void setSign3(String sign3) {
        this.sign3 = sign3;
    }
}
