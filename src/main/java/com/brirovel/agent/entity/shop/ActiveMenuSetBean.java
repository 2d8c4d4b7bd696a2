/*
 * Holds one menu entry with two separate flags: whether it is active and whether it is being
 * edited. The flags are plain booleans with no link between them.
 */
package com.brirovel.agent.entity.shop;

public class ActiveMenuSetBean {
    private AppMenusBean menusBean;
    private boolean isActive;

    /**
     * Starts false on every instance, since neither constructor sets it.
     */
    private boolean isEdit=false;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public ActiveMenuSetBean() {
    }

    public ActiveMenuSetBean(AppMenusBean menusBean, boolean isActive) {
        this.menusBean = menusBean;
        this.isActive = isActive;
    }

    public AppMenusBean getMenusBean() {
        return menusBean;
    }

    public void setMenusBean(AppMenusBean menusBean) {
        this.menusBean = menusBean;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
