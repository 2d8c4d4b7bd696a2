// Stand-in for Tencent's IM SDK (can't be had here): a file element (a local path or a URL).
package com.tencent.imsdk;

public class TIMFileElem extends TIMElem {
    private String fileName = "";
    private String path = "";

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
