/*
 * Carries a freight result: a total freight_amount and a per-item list, where each ItemsBean ties
 * an item id and a SKU id to that item's own freight. Values are kept as given, and the class
 * never sums the items or checks them against the total.
 */
package com.brirovel.agent.entity.shop;

import java.util.List;

/**
 * 功能：快递费
 */

public class DeliveryMoneyBean {
    private long freight_amount;
    /**
     * Stays null until setItems is called, since no default list is created.
     */
    private List<ItemsBean> items;

    public long getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(long freight_amount) {
        this.freight_amount = freight_amount;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One item's share of the freight, keyed by item and SKU id strings.
     */
    public static class ItemsBean {
        private String item_id;
        private String item_sku_id;
        private long freight;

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

        public long getFreight() {
            return freight;
        }

        public void setFreight(long freight) {
            this.freight = freight;
        }
    }
}
