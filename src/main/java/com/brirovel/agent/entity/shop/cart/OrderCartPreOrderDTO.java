/*
 * Describes one line of an order being confirmed: cart entry id, item and SKU ids, name,
 * thumbnail, attribute text, unit price, a cost template id, quantity and freight. The price is a
 * string while freight is a long, so totalling a line needs the price parsed first.
 * OrderPrepareItempListVO groups a list of these per store.
 */
package com.brirovel.agent.entity.shop.cart;

/**
 * 确认订单中的一件商品，金额单位为分
 */
public class OrderCartPreOrderDTO {

    private String id;
    private String item_id;
    private String item_sku_id;
    private String item_name;
    private String thumb;
    private String attr;
    /**
     * The unit price is in fen as text. A line total is this value times count; for example,
     * "1250" with count 2 gives 2500 fen.
     */
    private String sell_price;
    private String cost_template_id;
    /**
     * Defaults to 0 when absent; nothing here enforces a positive quantity.
     */
    private int count;
    /**
     * Whole fen held in a long, so no fractional amounts are possible; 0 when not provided.
     */
    private long freight;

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

    public String getItem_sku_id() {
        return item_sku_id;
    }

    public void setItem_sku_id(String item_sku_id) {
        this.item_sku_id = item_sku_id;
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

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getSell_price() {
        return sell_price;
    }

    public void setSell_price(String sell_price) {
        this.sell_price = sell_price;
    }

    public String getCost_template_id() {
        return cost_template_id;
    }

    public void setCost_template_id(String cost_template_id) {
        this.cost_template_id = cost_template_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getFreight() {
        return freight;
    }

    public void setFreight(long freight) {
        this.freight = freight;
    }
}
