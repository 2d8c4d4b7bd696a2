/*
 * Holds the state of one tab: a label, a count, a selected flag, a photo flag stored as an int,
 * and a type code. The no-argument constructor leaves every field at its default. The
 * five-argument constructor sets all fields at once, in declaration order.
 */
package com.brirovel.agent.entity.shop;

public class TabBean {

    private String name;
    private int count;
    /**
     * Selection is mutable through setSelect, so a list of tabs can be re-marked without
     * rebuilding the beans.
     */
    private boolean select;
    private int has_photo;
    private int type;

    public TabBean() {
    }

    public TabBean(String name, int count, boolean select, int has_photo, int type) {
        this.name = name;
        this.count = count;
        this.select = select;
        this.has_photo = has_photo;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getHas_photo() {
        return has_photo;
    }

    public void setHas_photo(int has_photo) {
        this.has_photo = has_photo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
