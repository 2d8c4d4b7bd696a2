/*
 * Inherits every field of CommentBean and adds two strings, so a single fastjson parse fills both
 * the inherited fields and these.
 */
package com.brirovel.agent.entity.mine;

import com.brirovel.agent.entity.shop.CommentBean;

/**
 * 我的评价：商品评价的字段，另带所评商品的名称与图片
 */
public class MineCommentBean extends CommentBean {

    private String goods_name;
    private String thumb;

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
}
