/*
 * Holds the detail view of one order: identity and status, the receiver's name, phone and four
 * address parts, a note, two timestamps, four amounts, the goods lines and any delivery records.
 * Goods lines reuse OrderBean.OrderGoodBean, so the list and detail screens share one line shape.
 * The amounts are separate longs; nothing here derives one from another, so each is shown as the
 * payload gives it.
 */
package com.brirovel.agent.entity.mine;

import java.util.List;

/**
 * 订单详情（order/info），金额单位为分
 */
public class OrderInfoBean {

    private long id;
    private String order_sn;
    private String store_name;
    /**
     * Same String status codes as OrderBean, compared with equals.
     */
    private String status;
    private String comment_status;
    /**
     * Receiver fields use their own key names, such as receiver_region for the district, rather
     * than the keys of MineAddrBean.
     */
    private String receiver_name;
    private String receiver_phone;
    /**
     * Receiver address parts come as four strings; a full address is built by joining province,
     * city, region and detail in that order.
     */
    private String receiver_province;
    private String receiver_city;
    private String receiver_region;
    private String receiver_detail_address;
    private String note;
    /**
     * Both times are longs that read 0 when absent; the unit, seconds or milliseconds, is not
     * fixed here, so check it before formatting.
     */
    private long create_at;
    private long payment_time;
    /**
     * Each amount is a long read as given; with the unit in the class comment, 10000 would display
     * as 100.00.
     */
    private long total_amount;
    private long freight_amount;
    private long coupon_amount;
    private long pay_amount;
    /**
     * Declared with the nested type of OrderBean, so renaming or moving OrderGoodBean breaks this
     * field too.
     */
    private List<OrderBean.OrderGoodBean> items;
    /**
     * A list, so an order may carry several delivery records, each a delivery_company and
     * delivery_sn pair; null when the key is absent.
     */
    private List<DeliveryBean> delivery;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getComment_status() {
        return comment_status;
    }

    public void setComment_status(String comment_status) {
        this.comment_status = comment_status;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_phone() {
        return receiver_phone;
    }

    public void setReceiver_phone(String receiver_phone) {
        this.receiver_phone = receiver_phone;
    }

    public String getReceiver_province() {
        return receiver_province;
    }

    public void setReceiver_province(String receiver_province) {
        this.receiver_province = receiver_province;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public String getReceiver_region() {
        return receiver_region;
    }

    public void setReceiver_region(String receiver_region) {
        this.receiver_region = receiver_region;
    }

    public String getReceiver_detail_address() {
        return receiver_detail_address;
    }

    public void setReceiver_detail_address(String receiver_detail_address) {
        this.receiver_detail_address = receiver_detail_address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public long getPayment_time() {
        return payment_time;
    }

    public void setPayment_time(long payment_time) {
        this.payment_time = payment_time;
    }

    public long getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(long total_amount) {
        this.total_amount = total_amount;
    }

    public long getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(long freight_amount) {
        this.freight_amount = freight_amount;
    }

    public long getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(long coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public List<OrderBean.OrderGoodBean> getItems() {
        return items;
    }

    public void setItems(List<OrderBean.OrderGoodBean> items) {
        this.items = items;
    }

    public List<DeliveryBean> getDelivery() {
        return delivery;
    }

    public void setDelivery(List<DeliveryBean> delivery) {
        this.delivery = delivery;
    }

    /**
     * One delivery record of two strings; delivery_sn is kept as a String so leading zeros
     * survive.
     */
    public static class DeliveryBean {
        private String delivery_company;
        private String delivery_sn;

        public String getDelivery_company() {
            return delivery_company;
        }

        public void setDelivery_company(String delivery_company) {
            this.delivery_company = delivery_company;
        }

        public String getDelivery_sn() {
            return delivery_sn;
        }

        public void setDelivery_sn(String delivery_sn) {
            this.delivery_sn = delivery_sn;
        }
    }
}
