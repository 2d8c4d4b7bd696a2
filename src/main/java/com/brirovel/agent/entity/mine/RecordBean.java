/*
 * Holds one browsing history entry: its own id plus the goods id, name, thumbnail and price of the
 * viewed item.
 */
package com.brirovel.agent.entity.mine;

/**
 * 浏览记录
 */
public class RecordBean {

    /**
     * id identifies the history entry itself and goods_id the item, so the two are not
     * interchangeable.
     */
    private String id;
    private String goods_id;
    private String goods_name;
    private String thumb;
    /**
     * Price stays a String, so it needs parsing before any arithmetic.
     */
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
