/*
 * Stores a result text, a description and a list of photo strings, with no checks between them.
 */
package com.brirovel.agent.entity.mine.oldcheck;

import java.util.List;

public class SuperSoundBean {

    private String result;
    private String description;
    /**
     * The setter keeps the caller's list reference, so later changes made through that reference
     * show up here. The field is null until set.
     */
    private List<String> photoList;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }
}
