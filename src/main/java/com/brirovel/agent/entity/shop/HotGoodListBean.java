/*
 * Wraps one page of recommended goods: a total count and this page's entries. Values are only
 * stored and returned.
 */
package com.brirovel.agent.entity.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐商品分页；无数据时list为空列表
 */
public class HotGoodListBean {

    /**
     * Stored apart from list.size(), and the two are never checked against each other.
     */
    private int totalCount;
    /**
     * Starts as an empty list, so reading it needs no null check unless setList stores null.
     */
    private List<ListBean> list = new ArrayList<>();

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built without a page object.
     */
    public static class ListBean {
        private String id;
        private String goods_name;
        private String thumb;
        /**
         * The price is text here, unlike the long amounts in GoodInfoBean, so parse it before any
         * arithmetic.
         */
        private String price;
        private int sell_count;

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

        public int getSell_count() {
            return sell_count;
        }

        public void setSell_count(int sell_count) {
            this.sell_count = sell_count;
        }
    }
}
