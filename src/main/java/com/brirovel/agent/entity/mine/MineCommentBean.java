package com.brirovel.agent.entity.mine;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 我的评价；photos、review_photos为图片地址数组的JSON，解析后放入*_lists，selects供预览
 */
public class MineCommentBean {

    private String id;
    private String goods_name;
    private String thumb;
    private String attrs;
    private float score;
    private long create_at;
    private String content;
    private String photos;
    private List<String> photos_lists;
    private List<LocalMedia> selects;
    private String review;
    private String review_content;
    private String review_photos;
    private List<String> review_photos_lists;
    private List<LocalMedia> review_selects;
    private String sell_comment_status;
    private String sell_comment_content;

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

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(long create_at) {
        this.create_at = create_at;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public List<String> getPhotos_lists() {
        return photos_lists;
    }

    public void setPhotos_lists(List<String> photos_lists) {
        this.photos_lists = photos_lists;
    }

    public List<LocalMedia> getSelects() {
        return selects;
    }

    public void setSelects(List<LocalMedia> selects) {
        this.selects = selects;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getReview_content() {
        return review_content;
    }

    public void setReview_content(String review_content) {
        this.review_content = review_content;
    }

    public String getReview_photos() {
        return review_photos;
    }

    public void setReview_photos(String review_photos) {
        this.review_photos = review_photos;
    }

    public List<String> getReview_photos_lists() {
        return review_photos_lists;
    }

    public void setReview_photos_lists(List<String> review_photos_lists) {
        this.review_photos_lists = review_photos_lists;
    }

    public List<LocalMedia> getReview_selects() {
        return review_selects;
    }

    public void setReview_selects(List<LocalMedia> review_selects) {
        this.review_selects = review_selects;
    }

    public String getSell_comment_status() {
        return sell_comment_status;
    }

    public void setSell_comment_status(String sell_comment_status) {
        this.sell_comment_status = sell_comment_status;
    }

    public String getSell_comment_content() {
        return sell_comment_content;
    }

    public void setSell_comment_content(String sell_comment_content) {
        this.sell_comment_content = sell_comment_content;
    }
}
