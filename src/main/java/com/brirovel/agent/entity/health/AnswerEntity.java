/*
 * Holds one answer record as plain mutable state: twelve private fields, each read and written
 * through its own getter and setter with no checks, conversion or links between fields, so keeping
 * them consistent is left to callers.
 */
package com.brirovel.agent.entity.health;

public class AnswerEntity {

    /**
     * Until a setter runs, the String and Object fields are null and the numeric fields are 0, so
     * a 0 read back cannot be told apart from a value never set.
     */
    private String answer_id;
    private String title_id;
    private String doctor_id;
    private String doctor_name;
    /**
     * Typed as Object, so any value can be stored here; check its runtime type before casting it.
     */
    private Object doctor_photo;
    /**
     * create_at is a long but delete_at and update_at are int, so a long value must be narrowed
     * before it can be stored in them; for example (int) 4294967296L becomes 0.
     */
    private long create_at;
    private int delete_at;
    private int update_at;
    private String answer;
    /**
     * Like doctor_photo, photos accepts any object type, so callers must check what they read back
     * before casting.
     */
    private Object photos;
    private int answer_scope;
    private int status;

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public Object getDoctor_photo() {
        return doctor_photo;
    }

    public void setDoctor_photo(Object doctor_photo) {
        this.doctor_photo = doctor_photo;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public int getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(int update_at) {
        this.update_at = update_at;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Object getPhotos() {
        return photos;
    }

    public void setPhotos(Object photos) {
        this.photos = photos;
    }

    public int getAnswer_scope() {
        return answer_scope;
    }

    public void setAnswer_scope(int answer_scope) {
        this.answer_scope = answer_scope;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
