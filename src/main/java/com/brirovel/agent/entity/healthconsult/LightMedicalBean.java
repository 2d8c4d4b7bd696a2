package com.brirovel.agent.entity.healthconsult;

import com.brirovel.agent.entity.TIMWebMessage;

import java.util.List;

/**
 * 问诊详情（lightMedical/detail）及聊天记录
 */
public class LightMedicalBean {

    private String record_id;
    private String user_id;
    private String user_avatar;
    private String to_user_id;
    private String to_user_name;
    private String to_user_avatar;
    private List<TIMWebMessage> messages;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_user_avatar() {
        return to_user_avatar;
    }

    public void setTo_user_avatar(String to_user_avatar) {
        this.to_user_avatar = to_user_avatar;
    }

    public List<TIMWebMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<TIMWebMessage> messages) {
        this.messages = messages;
    }
}
