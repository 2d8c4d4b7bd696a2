/*
 * The common response wrapper. data and gender are untyped Object, so callers must cast or
 * reconvert them. url and gender have no setters.
 */
package com.brirovel.agent.net.http;

/**
 * 接口统一返回：{"code":200,"msg":"...","data":...}，上传接口另带 url，体检列表另带 gender
 */
public class HttpResult {
    private int code;
    private String msg;
    private Object data;
    private String url;
    private Object gender;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same value as getMsg, for callers that use this name.
     */
    public String getMessage() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public Object getGender() {
        return gender;
    }
}
