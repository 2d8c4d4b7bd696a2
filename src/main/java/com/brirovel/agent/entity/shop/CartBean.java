/*
 * Groups cart lines under one store and adds a select flag for the whole group. Values are only
 * stored and returned.
 */
package com.brirovel.agent.entity.shop;

import java.util.List;

/**
 * 购物车中一个店铺的商品
 */
public class CartBean {

    /**
     * A boxed Long, so it can be null. Compare it with equals, because == on two Long objects
     * tests identity.
     */
    private Long store_id;
    private String store_name;
    private List<CartShopgoodBean> items;
    /**
     * Kept apart from each line's own select flag in CartShopgoodBean. Nothing here keeps the two
     * in step, so callers must update both.
     */
    private boolean select;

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

    public List<CartShopgoodBean> getItems() {
        return items;
    }

    public void setItems(List<CartShopgoodBean> items) {
        this.items = items;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
