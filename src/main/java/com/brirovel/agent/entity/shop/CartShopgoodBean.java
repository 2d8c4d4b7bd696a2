/*
 * Describes one cart line: item and store ids, names, thumbnail, price text, count and raw spec
 * text, plus a parsed spec list and a selection flag. attr and attr_list are independent fields,
 * so whatever fills attr_list must run after attr is set. The two can disagree if only one of them
 * is changed.
 */
package com.brirovel.agent.entity.shop;

import java.util.List;

/**
 * 购物车商品（portal/app/cart/list），attr为规格的JSON，解析后放入attr_list
 */
public class CartShopgoodBean {

    private String id;
    private String item_id;
    /**
     * A boxed Long that can be null. Compare it with equals, since == on two Long values tests
     * identity outside the small cached range.
     */
    private Long store_id;
    private String store_name;
    private String item_name;
    private String thumb;
    /**
     * The price is text, so any arithmetic on it needs parsing first.
     */
    private String sell_price;
    /**
     * No bounds check, so zero or negative counts are stored as given.
     */
    private int count;
    private String attr;
    private List<AttrBean> attr_list;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public Long getStore_id() {
        return store_id;
    }

    public void setStore_id(Long store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public List<AttrBean> getAttr_list() {
        return attr_list;
    }

    public void setAttr_list(List<AttrBean> attr_list) {
        this.attr_list = attr_list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Static nested type holding one spec value string, used as the element of attr_list.
     */
    public static class AttrBean {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
