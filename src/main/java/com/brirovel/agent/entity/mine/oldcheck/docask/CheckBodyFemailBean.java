/*
 * Plain mutable holder for one record, keyed by record_id and carrying sign9, with five String
 * pairs: vulva, vagina, cervical, corpus and enclosure, each followed by a matching _abnormal
 * String. Every accessor reads or writes one field only, so nothing clears or checks an _abnormal
 * value when its partner changes, and all fields start null.
 */
package com.brirovel.agent.entity.mine.oldcheck.docask;

public class CheckBodyFemailBean {
    private String vulva;
    /**
     * Kept apart from vulva; a caller that changes vulva must update or clear this too, or the two
     * can disagree.
     */
    private String vulva_abnormal;
    private String vagina;
    private String vagina_abnormal;
    private String cervical;
    private String cervical_abnormal;
    private String corpus;
    private String corpus_abnormal;
    private String enclosure;
    /**
     * Follows the same rule as the other _abnormal fields: stored as given, empty or null, with no
     * link to enclosure.
     */
    private String enclosure_abnormal;
    private String record_id;
    private String sign9;

    public String getVulva() {
        return vulva;
    }

    public void setVulva(String vulva) {
        this.vulva = vulva;
    }

    public String getVulva_abnormal() {
        return vulva_abnormal;
    }

    public void setVulva_abnormal(String vulva_abnormal) {
        this.vulva_abnormal = vulva_abnormal;
    }

    public String getVagina() {
        return vagina;
    }

    public void setVagina(String vagina) {
        this.vagina = vagina;
    }

    public String getVagina_abnormal() {
        return vagina_abnormal;
    }

    public void setVagina_abnormal(String vagina_abnormal) {
        this.vagina_abnormal = vagina_abnormal;
    }

    public String getCervical() {
        return cervical;
    }

    public void setCervical(String cervical) {
        this.cervical = cervical;
    }

    public String getCervical_abnormal() {
        return cervical_abnormal;
    }

    public void setCervical_abnormal(String cervical_abnormal) {
        this.cervical_abnormal = cervical_abnormal;
    }

    public String getCorpus() {
        return corpus;
    }

    public void setCorpus(String corpus) {
        this.corpus = corpus;
    }

    public String getCorpus_abnormal() {
        return corpus_abnormal;
    }

    public void setCorpus_abnormal(String corpus_abnormal) {
        this.corpus_abnormal = corpus_abnormal;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getEnclosure_abnormal() {
        return enclosure_abnormal;
    }

    public void setEnclosure_abnormal(String enclosure_abnormal) {
        this.enclosure_abnormal = enclosure_abnormal;
    }

    public String getSign9() {
        return sign9;
    }

    public void setSign9(String sign9) {
        this.sign9 = sign9;
    }

    /**
     * Under JavaBeans naming this getter exposes the property record_id, the same name used by the
     * other beans in this package.
     */
    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
