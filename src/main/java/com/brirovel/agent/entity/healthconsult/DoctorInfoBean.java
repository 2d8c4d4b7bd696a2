package com.brirovel.agent.entity.healthconsult;

public class DoctorInfoBean {

    private String avatar;
    private String name;
    private String jobLevel;
    private String department;
    private String organization;
    private String something;
    private String desc;
    private boolean open_consultation;
    private String consultation_price;
    private boolean open_video;
    private String video_price;
    private boolean open_voice;
    private String voice_price;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJobLevel() {
        return jobLevel;
    }

    public void setJobLevel(String jobLevel) {
        this.jobLevel = jobLevel;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getSomething() {
        return something;
    }

    public void setSomething(String something) {
        this.something = something;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isOpen_consultation() {
        return open_consultation;
    }

    public void setOpen_consultation(boolean open_consultation) {
        this.open_consultation = open_consultation;
    }

    public String getConsultation_price() {
        return consultation_price;
    }

    public void setConsultation_price(String consultation_price) {
        this.consultation_price = consultation_price;
    }

    public boolean isOpen_video() {
        return open_video;
    }

    public void setOpen_video(boolean open_video) {
        this.open_video = open_video;
    }

    public String getVideo_price() {
        return video_price;
    }

    public void setVideo_price(String video_price) {
        this.video_price = video_price;
    }

    public boolean isOpen_voice() {
        return open_voice;
    }

    public void setOpen_voice(boolean open_voice) {
        this.open_voice = open_voice;
    }

    public String getVoice_price() {
        return voice_price;
    }

    public void setVoice_price(String voice_price) {
        this.voice_price = voice_price;
    }
}
