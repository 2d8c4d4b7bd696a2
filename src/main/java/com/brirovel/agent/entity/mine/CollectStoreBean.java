/*
 * Holds one favourited store with its id, name, content text, mobile, logo and a local select flag
 * used when marking stores in a list.
 */
package com.brirovel.agent.entity.mine;

public class CollectStoreBean {

    private String store_id;
    private String name;
    private String content;
    /**
     * Kept as a String, so leading zeros and any separators in the number survive.
     */
    private String mobile;
    private String logo;
    /**
     * Primitive, so it is false until set, and false when a payload omits it.
     */
    private boolean select;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
