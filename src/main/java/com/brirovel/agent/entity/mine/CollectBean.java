/*
 * Holds one favourited goods entry for display in a list, plus a local select flag for marking
 * entries in that list.
 */
package com.brirovel.agent.entity.mine;

public class CollectBean {

    private String goods_id;
    private String goods_name;
    private String thumb;
    /**
     * Price arrives as a String, so any arithmetic or sorting on it needs parsing first.
     */
    private String price;
    /**
     * Primitive, so it is false until set; a payload without the key leaves the entry unselected.
     */
    private boolean select;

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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
