/*
 * Lists product reviews, one row per CommentBean, built from item_comment_layout. getView inflates
 * a row once and keeps its ViewHolder in the view tag. On every call it rebinds the rating, time,
 * text, variant line, avatar, photo grids, follow-up review and seller reply from the bean at that
 * position. Because rows are recycled, each optional view is shown or hidden on every pass.
 * refreshData swaps in a new list and asks the widget to redraw; the list passed in is held by
 * reference, not copied.
 */
package com.brirovel.agent.view.adapter.shop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.brirovel.agent.util.MyGlideEngine;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.GridShowSquareImageAdapter;
import com.brirovel.agent.view.wighet.MyGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced by the constructor argument. getCount treats a null list as empty, so no rows are
     * drawn.
     */
    private List<CommentBean> lists = new ArrayList<>();
    private List<String> picUrls = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();

    public CommentAdapter(Context context, List<CommentBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setListener(clickListener listener) {
        this.listener = listener;
    }

    private clickListener listener;

    public interface clickListener {
        void share(CommentBean bean);
    }

    @Override
    public int getCount() {
        return null == lists ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null == lists ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id follows the slot and not the CommentBean after
        // refreshData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A non-null convertView is a recycled row that already carries its ViewHolder in the tag,
        // so inflation and view lookup happen only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still shows the previous bean's content, so every view below is
        // overwritten for this bean.
        CommentBean bean = lists.get(position);
        viewHolder.rat.setRating(bean.getScore());
        // create_at goes through Long.valueOf and TimeUtil.formatTime with a pattern that has two
        // spaces between the date and the time.
        viewHolder.timeTv.setText(TimeUtil.formatTime(Long.valueOf(bean.getCreate_at()), "yyyy-MM-dd  HH:mm:ss"));
        viewHolder.contentTv.setText(bean.getContent());
        // Attribute values are joined with commas and the trailing comma is removed. For values
        // "Red" and "XL", the loop yields "Red,XL," and the line shows "Red,XL".
        String skuInfo = "";
        if (!TextUtils.isEmpty(bean.getAttrs())) {
            List<CartShopgoodBean.AttrBean> attrBeanList = Utils.parseObjectToListEntry(bean.getAttrs(), CartShopgoodBean.AttrBean.class);
            if (attrBeanList != null && attrBeanList.size() > 0) {
                for (CartShopgoodBean.AttrBean attrBean : attrBeanList) {
                    skuInfo += attrBean.getValue() + ",";
                }
                if (skuInfo.endsWith(",")) {
                    skuInfo = skuInfo.substring(0, skuInfo.length() - 1);
                }
                viewHolder.skuInfo.setText(skuInfo);
                viewHolder.skuInfo.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the variant line's space in the row. The text
                // is cleared so that a recycled row does not keep the old values.
                viewHolder.skuInfo.setVisibility(View.INVISIBLE);
                viewHolder.skuInfo.setText("");
            }
        } else {
            viewHolder.skuInfo.setVisibility(View.INVISIBLE);
            viewHolder.skuInfo.setText("");
        }
        viewHolder.userName.setText(bean.getUser_name());
        // The avatar is cropped to a circle, with the default user image shown until it loads and
        // no transition animation.
        Glide.with(context)
                .load(bean.getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(viewHolder.userImg);
        // A new image adapter is built on every bind. When there are no photos, the grid is only
        // hidden and its earlier adapter stays in place.
        if (bean.getPhotos_lists() != null && bean.getPhotos_lists().size() > 0) {
            GridShowSquareImageAdapter adapter = new GridShowSquareImageAdapter(context, bean.getPhotos_lists());
            viewHolder.gridview.setAdapter(adapter);
            ViewUtil.setVisible(viewHolder.gridview);
        } else {
            ViewUtil.setGone(viewHolder.gridview);
        }
        // Listeners are reattached on each bind so that the captured bean matches this row. The
        // context must be an Activity for the cast, and the tapped cell's position indexes
        // bean.getSelects().
        viewHolder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, bean.getSelects());
            }
        });
        // Same preview for the follow-up grid, indexing bean.getReview_selects() instead.
        viewHolder.replyGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PictureSelector.create((Activity) context)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(position, bean.getReview_selects());
            }
        });
        // The follow-up text and its grid appear only when review equals the string "02". Any
        // other value, including null, hides both.
        if ("02".equals(bean.getReview())) {
            //买家追评有内容
            ViewUtil.setVisible(viewHolder.comment_reply_txt);
            viewHolder.comment_reply_txt.setText("买家追评：" + bean.getReview_content());
            if (bean.getReview_photos_lists() != null && bean.getReview_photos_lists().size() > 0) {
                GridShowSquareImageAdapter adapter = new GridShowSquareImageAdapter(context, bean.getReview_photos_lists());
                viewHolder.replyGridview.setAdapter(adapter);
                ViewUtil.setVisible(viewHolder.replyGridview);
            } else {
                ViewUtil.setGone(viewHolder.replyGridview);
            }
        } else {
            ViewUtil.setGone(viewHolder.comment_reply_txt);
            ViewUtil.setGone(viewHolder.replyGridview);
        }
        // The seller reply line follows the same "02" test on sell_comment_status.
        if ("02".equals(bean.getSell_comment_status())) {
            ViewUtil.setVisible(viewHolder.shopReplyTxt);
            viewHolder.shopReplyTxt.setText("商家回复：" + bean.getSell_comment_content());
        } else {
            ViewUtil.setGone(viewHolder.shopReplyTxt);
        }
        return convertView;
    }

    /**
     * Replaces the list reference and redraws the visible rows. A null list makes the count zero.
     */
    public void refreshData(List<CommentBean> beans) {
        this.lists = beans;
        notifyDataSetChanged();
    }


    /**
     * Keeps the row's views so that lookups run once per inflated row. ButterKnife fills the
     * annotated fields when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.rat)
        RatingBar rat;
        @BindView(R.id.sku_info)
        TextView skuInfo;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.gridview)
        MyGridView gridview;
        @BindView(R.id.comment_reply_txt)
        TextView comment_reply_txt;
        @BindView(R.id.reply_gridview)
        MyGridView replyGridview;
        @BindView(R.id.shop_reply_txt)
        TextView shopReplyTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
