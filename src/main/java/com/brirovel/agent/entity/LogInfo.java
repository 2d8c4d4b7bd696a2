/*
 * Login request with six fields, built either with the all-argument constructor or with the empty
 * constructor plus setters. The field names are the JSON keys. Renaming a field therefore changes
 * the request sent and breaks reading copies saved earlier.
 */
package com.brirovel.agent.entity;

/**
 * 登录请求体，也保存在本地用于token过期后重新登录；字段名即请求的JSON键
 */
public class LogInfo {
    private String mobile;
    private String device;
    private String password;
    private String verification_code;
    private String device_token;
    /**
     * An int, so it reads 0 when never set through the empty constructor.
     */
    private int login_type;

    public LogInfo() {
    }

    /**
     * Arguments follow field order and are stored as given, so null strings stay null.
     */
    public LogInfo(String mobile, String device, String password, String verification_code, String device_token, int login_type) {
        this.mobile = mobile;
        this.device = device;
        this.password = password;
        this.verification_code = verification_code;
        this.device_token = device_token;
        this.login_type = login_type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }
}
