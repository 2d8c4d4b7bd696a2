/*
 * Holds one banner's id, photo, target type and target id, all as strings stored and returned
 * unchanged.
 */
package com.brirovel.agent.entity.shop;

/**
 * 广告图，refer_type为"99"时不跳转，否则refer_id为商品id
 */
public class ShopBannerBean {

    private String id;
    private String photo;
    /**
     * A string, so compare it with equals. For example, "99".equals(refer_type) also handles a
     * null field without throwing.
     */
    private String refer_type;
    private String refer_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getRefer_type() {
        return refer_type;
    }

    public void setRefer_type(String refer_type) {
        this.refer_type = refer_type;
    }

    public String getRefer_id() {
        return refer_id;
    }

    public void setRefer_id(String refer_id) {
        this.refer_id = refer_id;
    }
}
