/*
 * Holds one order from the order list with its id, serial number, type, status codes, store name,
 * paid amount and goods lines. Each line is an OrderGoodBean, which OrderInfoBean also reuses for
 * its items, so a change to that nested class affects both list and detail parsing.
 */
package com.brirovel.agent.entity.mine;

import java.util.List;

/**
 * 订单（order/page），金额单位为分；status为"01"~"07"，comment_status为"01"未评价、"02"已评价
 */
public class OrderBean {

    /**
     * A numeric id, while OrderGoodBean's order_id is a String, so matching the two needs a
     * conversion.
     */
    private long id;
    private String order_sn;
    private String order_type;
    /**
     * Status codes are Strings, so compare them with equals: "01" and "1" are different values.
     */
    private String status;
    private String comment_status;
    private String store_name;
    /**
     * Held as a whole-number long; with the unit in the class comment, 2590 would display as 25.90
     * after dividing by 100.
     */
    private long pay_amount;
    /**
     * Null when the payload has no items key, so callers that iterate it need to check first.
     */
    private List<OrderGoodBean> items;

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

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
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

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public List<OrderGoodBean> getItems() {
        return items;
    }

    public void setItems(List<OrderGoodBean> items) {
        this.items = items;
    }

    /**
     * One goods line of an order; every id here is a String and the price is a String, unlike the
     * numeric amounts on the order.
     */
    public static class OrderGoodBean {
        private String id;
        private String order_id;
        private String item_id;
        private String item_sku_id;
        private String store_id;
        private String item_name;
        private String item_photo;
        /**
         * A String, so a line total needs parsing first; for example "1250" with count 2 gives
         * 2500.
         */
        private String item_price;
        private String attrs;
        /**
         * Primitive int, so a missing count reads as 0.
         */
        private int count;
        /**
         * Per-line status, separate from the order-level status field.
         */
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_sku_id() {
            return item_sku_id;
        }

        public void setItem_sku_id(String item_sku_id) {
            this.item_sku_id = item_sku_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getItem_photo() {
            return item_photo;
        }

        public void setItem_photo(String item_photo) {
            this.item_photo = item_photo;
        }

        public String getItem_price() {
            return item_price;
        }

        public void setItem_price(String item_price) {
            this.item_price = item_price;
        }

        public String getAttrs() {
            return attrs;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
