/*
 * Plain mutable holder for one record's values, keyed by record_id and carrying a sign6 value.
 * Most entries come in pairs: a List<String> with a matching _qt String, or a String with a
 * matching _describe String, plus breath_sound with breath_soud_yc. Each accessor reads or writes
 * only its own field, so nothing keeps the two halves of a pair in agreement, and every field is
 * null until set.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

import java.util.List;

public class CheckBodyBean {
    private String record_id;
    private String sign6;
    /**
     * Kept as given; null and an empty list stay distinct because nothing here normalises them.
     */
    private List<String> skins;
    /**
     * Changed independently of skins; setting a new skins list leaves this value as it was.
     */
    private String skins_qt;
    private List<String> sclera;
    private String sclera_qt;
    private List<String> lymph;
    private String lymph_qt;
    /**
     * String flag with no allowed-value check, so any text, empty or null, is stored.
     */
    private String barrel_chest;
    private String breath_sound;
    /**
     * Its accessors reuse this exact spelling, so under JavaBeans naming the property is
     * breath_soud_yc; renaming the field or its accessors changes the name that name-based mappers
     * read or write.
     */
    private String breath_soud_yc;
    private List<String> rale;
    private String rale_qt;
    /**
     * Boxed Double, so an unset value stays null rather than 0.0; unboxing it, as in double v =
     * getHr(), throws NullPointerException when it was never set.
     */
    private Double hr;
    private String rhythm;
    private String noise;
    /**
     * No code here clears or updates this when noise changes, so the two can drift apart.
     */
    private String noise_describe;
    private String pressure_pain;
    private String pressure_pain_describe;
    private String mass;
    private String mass_describe;
    private String hepatomegaly;
    private String hepatomegaly_describe;
    private String splenomegaly;
    private String splenomegaly_describe;
    private String shifting_dullness;
    private String shifting_dullness_describe;
    /**
     * lower_edema and podpa stand alone with no _describe companion, unlike the six findings
     * above.
     */
    private String lower_edema;
    private String podpa;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this bean; setSkins keeps the
     * caller's reference the same way.
     */
    public List<String> getSkins() {
        return skins;
    }

    public void setSkins(List<String> skins) {
        this.skins = skins;
    }

    public String getSkins_qt() {
        return skins_qt;
    }

    public void setSkins_qt(String skins_qt) {
        this.skins_qt = skins_qt;
    }

    public List<String> getSclera() {
        return sclera;
    }

    public void setSclera(List<String> sclera) {
        this.sclera = sclera;
    }

    public String getSclera_qt() {
        return sclera_qt;
    }

    public void setSclera_qt(String sclera_qt) {
        this.sclera_qt = sclera_qt;
    }

    public List<String> getLymph() {
        return lymph;
    }

    public void setLymph(List<String> lymph) {
        this.lymph = lymph;
    }

    public String getLymph_qt() {
        return lymph_qt;
    }

    public void setLymph_qt(String lymph_qt) {
        this.lymph_qt = lymph_qt;
    }

    public String getBarrel_chest() {
        return barrel_chest;
    }

    public void setBarrel_chest(String barrel_chest) {
        this.barrel_chest = barrel_chest;
    }

    public String getBreath_sound() {
        return breath_sound;
    }

    public void setBreath_sound(String breath_sound) {
        this.breath_sound = breath_sound;
    }

    public String getBreath_soud_yc() {
        return breath_soud_yc;
    }

    public void setBreath_soud_yc(String breath_soud_yc) {
        this.breath_soud_yc = breath_soud_yc;
    }

    public List<String> getRale() {
        return rale;
    }

    /**
     * Stores the reference passed in, so a later clear() by the caller also empties rale here.
     */
    public void setRale(List<String> rale) {
        this.rale = rale;
    }

    public String getRale_qt() {
        return rale_qt;
    }

    public void setRale_qt(String rale_qt) {
        this.rale_qt = rale_qt;
    }

    public Double getHr() {
        return hr;
    }

    /**
     * An int argument does not compile: setHr(72) fails because Java will not widen and then box,
     * so pass 72.0, or null to clear.
     */
    public void setHr(Double hr) {
        this.hr = hr;
    }

    public String getRhythm() {
        return rhythm;
    }

    public void setRhythm(String rhythm) {
        this.rhythm = rhythm;
    }

    public String getNoise() {
        return noise;
    }

    public void setNoise(String noise) {
        this.noise = noise;
    }

    public String getNoise_describe() {
        return noise_describe;
    }

    public void setNoise_describe(String noise_describe) {
        this.noise_describe = noise_describe;
    }

    public String getPressure_pain() {
        return pressure_pain;
    }

    public void setPressure_pain(String pressure_pain) {
        this.pressure_pain = pressure_pain;
    }

    public String getPressure_pain_describe() {
        return pressure_pain_describe;
    }

    public void setPressure_pain_describe(String pressure_pain_describe) {
        this.pressure_pain_describe = pressure_pain_describe;
    }

    public String getMass() {
        return mass;
    }

    public void setMass(String mass) {
        this.mass = mass;
    }

    public String getMass_describe() {
        return mass_describe;
    }

    public void setMass_describe(String mass_describe) {
        this.mass_describe = mass_describe;
    }

    public String getHepatomegaly() {
        return hepatomegaly;
    }

    public void setHepatomegaly(String hepatomegaly) {
        this.hepatomegaly = hepatomegaly;
    }

    public String getHepatomegaly_describe() {
        return hepatomegaly_describe;
    }

    public void setHepatomegaly_describe(String hepatomegaly_describe) {
        this.hepatomegaly_describe = hepatomegaly_describe;
    }

    public String getSplenomegaly() {
        return splenomegaly;
    }

    public void setSplenomegaly(String splenomegaly) {
        this.splenomegaly = splenomegaly;
    }

    public String getSplenomegaly_describe() {
        return splenomegaly_describe;
    }

    public void setSplenomegaly_describe(String splenomegaly_describe) {
        this.splenomegaly_describe = splenomegaly_describe;
    }

    public String getShifting_dullness() {
        return shifting_dullness;
    }

    public void setShifting_dullness(String shifting_dullness) {
        this.shifting_dullness = shifting_dullness;
    }

    public String getShifting_dullness_describe() {
        return shifting_dullness_describe;
    }

    public void setShifting_dullness_describe(String shifting_dullness_describe) {
        this.shifting_dullness_describe = shifting_dullness_describe;
    }

    public String getLower_edema() {
        return lower_edema;
    }

    public void setLower_edema(String lower_edema) {
        this.lower_edema = lower_edema;
    }

    public String getPodpa() {
        return podpa;
    }

    public void setPodpa(String podpa) {
        this.podpa = podpa;
    }

    /**
     * The sign6 accessors come last although the field is declared second; member order changes
     * neither behaviour nor bean property names.
     */
    public String getSign6() {
        return sign6;
    }

    public void setSign6(String sign6) {
        this.sign6 = sign6;
    }
}
