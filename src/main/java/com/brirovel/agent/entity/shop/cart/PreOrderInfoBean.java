/*
 * Holds the basic data of a split order before it is placed: the freight amount as a long, the
 * list of prepared order items, and the delivery address as a MineAddrBean.
 */
package com.brirovel.agent.entity.shop.cart;

import com.brirovel.agent.entity.mine.MineAddrBean;

import java.util.List;

/**
 * 功能：拆单订单基本信息
 */

public class PreOrderInfoBean {
    private long freight_amount;
    private List<OrderPrepareItempListVO> items;
    /**
     * Null until setAddress is called. Items likewise has no default list.
     */
    private MineAddrBean address;

    public List<OrderPrepareItempListVO> getItems() {
        return items;
    }

    public void setItems(List<OrderPrepareItempListVO> items) {
        this.items = items;
    }

    public MineAddrBean getAddress() {
        return address;
    }

    public void setAddress(MineAddrBean address) {
        this.address = address;
    }

    public long getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(long freight_amount) {
        this.freight_amount = freight_amount;
    }
}
