/*
 * Groups the pending order for a single store: store id and name, the line items, a buyer note,
 * the coupon chosen for that store, and the store's freight. Each item also carries its own
 * freight field, and nothing here sums or reconciles the two.
 */
package com.brirovel.agent.entity.shop.cart;

import com.brirovel.agent.entity.shop.UseTicketBean;

import java.util.List;

/**
 * 确认订单中的一个店铺，freight为运费（分）
 */
public class OrderPrepareItempListVO {

    private String store_id;
    private String store_name;
    private List<OrderCartPreOrderDTO> items;
    private String note;
    /**
     * Null when no coupon is attached. Reusing UseTicketBean gives the coupon the same type,
     * amount and limit fields as TicketBean.
     */
    private UseTicketBean coupon;
    /**
     * Freight in fen as a long; 0 unless set.
     */
    private long freight;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public List<OrderCartPreOrderDTO> getItems() {
        return items;
    }

    public void setItems(List<OrderCartPreOrderDTO> items) {
        this.items = items;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public UseTicketBean getCoupon() {
        return coupon;
    }

    public void setCoupon(UseTicketBean coupon) {
        this.coupon = coupon;
    }

    public long getFreight() {
        return freight;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }
}
