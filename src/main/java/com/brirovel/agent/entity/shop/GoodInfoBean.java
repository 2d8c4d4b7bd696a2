/*
 * Carries one product's details: ids, status, name, thumbnail, market price, sale count, several
 * int flags, two image galleries, parameter rows and the raw SKU list. showSKUS holds Sku objects
 * from the imported sku library. Nothing here converts sku_list into showSKUS, so that conversion
 * must run before showSKUS is read. Each SkuListBean holds a stock count, a price, a photo and the
 * spec name-value pairs that identify it.
 */
package com.brirovel.agent.entity.shop;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

/**
 * 商品详情（portal/app/goods/info/{id}），金额单位为分；showSKUS为客户端整理的规格
 */
public class GoodInfoBean {

    private String id;
    private String store_id;
    private String status;
    private String goods_name;
    private String thumb;
    /**
     * A boxed Long, so a missing price stays null, and unboxing it into a long throws
     * NullPointerException. As a worked amount, 1999 means 19.99 once divided by 100.
     */
    private Long market_price;
    private int sell_count;
    /**
     * refundable, folt and second_hand are int flags with no values defined here. Each reads 0
     * when unset.
     */
    private int refundable;
    private int folt;
    private int second_hand;
    private List<String> photo_gallery;
    private List<String> detail_gallery;
    private List<ParamBean> params;
    /**
     * Raw SKU rows. Each row's spec_list gives the name-value pairs for that row.
     */
    private List<SkuListBean> sku_list;
    /**
     * Not linked to sku_list. It stays null until some caller builds and sets it.
     */
    private List<Sku> showSKUS;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public Long getMarket_price() {
        return market_price;
    }

    public void setMarket_price(Long market_price) {
        this.market_price = market_price;
    }

    public int getSell_count() {
        return sell_count;
    }

    public void setSell_count(int sell_count) {
        this.sell_count = sell_count;
    }

    public int getRefundable() {
        return refundable;
    }

    public void setRefundable(int refundable) {
        this.refundable = refundable;
    }

    public int getFolt() {
        return folt;
    }

    public void setFolt(int folt) {
        this.folt = folt;
    }

    public int getSecond_hand() {
        return second_hand;
    }

    public void setSecond_hand(int second_hand) {
        this.second_hand = second_hand;
    }

    public List<String> getPhoto_gallery() {
        return photo_gallery;
    }

    public void setPhoto_gallery(List<String> photo_gallery) {
        this.photo_gallery = photo_gallery;
    }

    public List<String> getDetail_gallery() {
        return detail_gallery;
    }

    public void setDetail_gallery(List<String> detail_gallery) {
        this.detail_gallery = detail_gallery;
    }

    public List<ParamBean> getParams() {
        return params;
    }

    public void setParams(List<ParamBean> params) {
        this.params = params;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<SkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public List<Sku> getShowSKUS() {
        return showSKUS;
    }

    public void setShowSKUS(List<Sku> showSKUS) {
        this.showSKUS = showSKUS;
    }

    /**
     * Static nested. quantity and price are primitives, so an unset row reads 0 stock and a price
     * of 0.
     */
    public static class SkuListBean {
        private String id;
        private int quantity;
        /**
         * Uses the same unit as market_price. For example, 2500 is 25.00 after dividing by 100.
         */
        private long price;
        private String photo;
        private List<SpecListBean> spec_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public void setSpec_list(List<SpecListBean> spec_list) {
            this.spec_list = spec_list;
        }
    }

    /**
     * Static nested name-value pair that fills each SKU row's spec_list.
     */
    public static class SpecListBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
