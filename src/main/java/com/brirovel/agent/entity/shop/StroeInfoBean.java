/*
 * Describes one store for display: its identity, name, star rating, logo, contact number, whether
 * the user has saved it, and a list of goods entries. All values are plain fields behind getters
 * and setters, so nothing here validates them. The nested GoodsListBean type holds the per-goods
 * fields, and the outer list owns those entries.
 */
package com.brirovel.agent.entity.shop;

import java.util.List;

/**
 * 店铺信息，is_collect为1表示已收藏
 */
public class StroeInfoBean {

    private String id;
    private String name;
    /**
     * The rating is a float and defaults to 0.0 when absent, which cannot be told apart from a
     * real zero rating.
     */
    private float star;
    private String logo;
    private String mobile;
    /**
     * Stays 0 when never set, so only a stored 1 marks the store as saved, as the class comment
     * states.
     */
    private int is_collect;
    /**
     * Null until set, so callers that iterate it should check for null first.
     */
    private List<GoodsListBean> goods_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * A per-goods summary inside a store: goods id, name, thumbnail and price text. Unlike
     * StoreGoodBean, it has no separate entry id and no sale count.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private String thumb;
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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
    }
}
