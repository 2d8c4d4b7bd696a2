/*
 * Holds one goods entry of a community store listing, with a sale price and a separate market
 * price, both stored as text. The accessors only get and set fields.
 */
package com.brirovel.agent.entity.shop.community;

public class CommunityTimeGoodBean {

    private String id;
    private String goods_name;
    private String thumb;
    private String price;
    /**
     * A second price kept beside price so both can be shown; neither value is parsed or compared
     * here.
     */
    private String market_price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
