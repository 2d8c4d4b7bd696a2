/*
 * Three string fields with getters and setters and no logic. All start null. It pairs the client's
 * local path with the addresses returned for it.
 */
package com.brirovel.agent.entity;

/**
 * 上传接口返回的文件地址，path为本地文件路径（客户端填写）
 */
public class FileUploadBean {

    private String path;
    private String url;
    private String small;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }
}
