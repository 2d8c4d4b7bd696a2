/*
 * Feeds a ListView with product reviews. Each row shows the reviewer's round avatar, name, star
 * score, formatted time, review text and chosen spec values, and can also show a follow-up review
 * and a seller reply. getView inflates a row once, keeps its ViewHolder in the view's tag, and
 * refills every field when the row is reused, so each branch sets visibility as well as text.
 * refreshData swaps the shared list reference and redraws.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情评论适配器
 */
public class GoodInfoCommentAdapter extends BaseAdapter {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor argument, which may be null; getCount
     * treats null as no rows.
     */
    private List<CommentBean> lists = new ArrayList<>();

    public GoodInfoCommentAdapter(Context context, List<CommentBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A reused row already carries the holder stored in its tag below, so the views are found
        // only once per row.
        if (view == null) {
            // Inflated with no parent; the list view attaches the row itself.
            view = LayoutInflater.from(context).
                    inflate(R.layout.item_good_info_comment_layout, null);

            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Position i stays below getCount, so the list is non-null and the index is in range here.
        CommentBean bean = lists.get(i);
        holder.rat.setRating(bean.getScore());//星星
        // The creation time is stored as a string and parsed to a long; a null or non-numeric
        // value throws NumberFormatException.
        holder.timeTv.setText(TimeUtil.formatTime(Long.valueOf(bean.getCreate_at()),"yyyy-MM-dd HH:mm:ss"));//时间
        holder.contentTv.setText(bean.getContent());//评论内容

        //规格,描述
        String descStr = "";
        // Attrs holds a serialized list of attribute entries. Their values are joined with commas:
        // "Red" and "XL" give "Red,XL," before trimming.
        if (!TextUtils.isEmpty(bean.getAttrs())) {
            List<CartShopgoodBean.AttrBean> attrList =
                    Utils.parseObjectToListEntry(bean.getAttrs(), CartShopgoodBean.AttrBean.class);
            if (attrList != null && attrList.size() > 0) {
                for (CartShopgoodBean.AttrBean entity : attrList) {
                    descStr += entity.getValue() + ",";
                }

                // This is true whenever the loop ran, because every value adds a trailing comma;
                // trimming the last character turns "Red,XL," into "Red,XL".
                if (descStr.endsWith(",")) {
                    descStr = descStr.substring(0, descStr.length() - 1);
                }
                holder.skuInfo.setText(descStr);
                holder.skuInfo.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the spec line but keeps its space, and clearing the text stops a
                // recycled row from showing the previous review's specs.
                holder.skuInfo.setVisibility(View.INVISIBLE);
                holder.skuInfo.setText("");
            }
        } else {
            holder.skuInfo.setVisibility(View.INVISIBLE);
            holder.skuInfo.setText("");
        }

        holder.userName.setText(bean.getUser_name());
        // The avatar is cropped to a circle, the default image shows while loading, and
        // dontAnimate skips the fade-in.
        Glide.with(context) // 上下文
                .load(bean.getAvatar()) // 头像Url
                .placeholder(R.mipmap.user_img_default) // 占位图
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.userImg);

        //用户追评
        if ("02".equals(bean.getReview())) {
            ViewUtil.setVisible(holder.comment_reply_txt);
            holder.comment_reply_txt.setText("买家追评：" +
                    bean.getReview_content());
        } else {
            // The text is left as is; hiding the view is enough because the visible branch always
            // rewrites it.
            ViewUtil.setGone(holder.comment_reply_txt);
        }

        //商家回复
        if ("02".equals(bean.getSell_comment_status())) {
            ViewUtil.setVisible(holder.shopReplyTxt);
            holder.shopReplyTxt.setText("商家回复：" +
                    bean.getSell_comment_content());
        } else {
            ViewUtil.setGone(holder.shopReplyTxt);
        }

        return view;
    }

    /**
     * Stores the caller's list without copying and makes the ListView call getView again for the
     * visible rows.
     */
    public void refreshData(List<CommentBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }


    /**
     * Fields are filled by ButterKnife.bind through the matching binding class, so each field
     * needs a view with its id in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.rat)
        RatingBar rat;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.sku_info)
        TextView skuInfo;

        @BindView(R.id.comment_reply_txt)
        TextView comment_reply_txt;//买家追评

        @BindView(R.id.shop_reply_txt)
        TextView shopReplyTxt;//商家回复

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
