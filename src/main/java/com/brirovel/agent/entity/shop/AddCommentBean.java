/*
 * Builds a comment submission: an order id and order serial, plus one ItemsBean for each item
 * being rated. Each item carries its ids, spec text, comment text, score and photo strings. It
 * separately keeps the images picked on the device. Nothing here links the photos list to
 * localMedias, so filling photos is left to callers.
 */
package com.brirovel.agent.entity.shop;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交评价的请求体；localMedias仅在本地保存所选图片，不提交
 */
public class AddCommentBean {

    /**
     * A primitive long, so an unset order id reads 0.
     */
    private long order_id;
    private String order_sn;
    /**
     * Null until set, so assign a list before adding items.
     */
    private List<ItemsBean> items;

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested, so items can be created without an outer AddCommentBean.
     */
    public static class ItemsBean {
        private String id;
        private String item_id;
        private String item_sku_id;
        private String store_id;
        private String attrs;
        private String content;
        /**
         * A float with no range check. Any value, including negatives or NaN, is stored as given.
         */
        private float score;
        private List<String> photos;
        /**
         * transient keeps this list out of Java serialization and out of serializers that honour
         * the modifier. It starts as an empty list so picked images can be added at once.
         * setLocalMedias can still replace it with null.
         */
        private transient List<LocalMedia> localMedias = new ArrayList<>();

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

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getAttrs() {
            return attrs;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public List<LocalMedia> getLocalMedias() {
            return localMedias;
        }

        public void setLocalMedias(List<LocalMedia> localMedias) {
            this.localMedias = localMedias;
        }
    }
}
