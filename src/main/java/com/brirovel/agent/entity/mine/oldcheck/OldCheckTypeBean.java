/*
 * Pairs a check type's id and name with an int resId. resId reads 0 when it was never set, so
 * callers cannot tell 0 apart from unset.
 */
package com.brirovel.agent.entity.mine.oldcheck;

public class OldCheckTypeBean {

    private String id;
    private String name;
    private int resId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
