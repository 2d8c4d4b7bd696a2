// Stand-in for Tencent's IM SDK (can't be had here): an image element (a local path or a URL).
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    private String path = "";
    private int level;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
