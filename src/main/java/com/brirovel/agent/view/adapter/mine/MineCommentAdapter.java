/*
 * Supplies list rows for product reviews. Each row shows a goods thumbnail and name, a star score,
 * a timestamp, the review text, the chosen spec values, and review photos. It can also show a
 * follow-up review with its own photos and a seller reply. Every bind builds new grid adapters and
 * sets visibility in each branch, because row views are recycled. Tapping a photo opens
 * PictureSelector's external preview at that index. refreshData swaps the list.
 */
package com.brirovel.agent.view.adapter.mine;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MineCommentBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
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

public class MineCommentAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor and refreshData replace this with the caller's list reference.
     */
    private List<MineCommentBean> lists = new ArrayList<>();
    private List<String> picUrls = new ArrayList<>();
    private List<LocalMedia> selectList=new ArrayList<>();
    private clickListener listener;

    public void setListener(clickListener listener) {
        this.listener = listener;
    }

    public MineCommentAdapter(Context context, List<MineCommentBean> list) {
        this.context = context;
        this.lists = list;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows.
        return lists==null?0:lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists==null?0:lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a new row only when none is recycled. Otherwise it reuses the holder kept in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_comment_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MineCommentBean item=lists.get(position);
        holder.rat.setRating(item.getScore());
        // create_at is parsed with Long.valueOf before formatting, so a non-numeric value throws
        // NumberFormatException here.
        holder.timeTv.setText(TimeUtil.formatTime(Long.valueOf(item.getCreate_at()),"yyyy-MM-dd  HH:mm:ss"));
        holder.contentTv.setText(item.getContent());
        // attrs holds a serialized list of spec entries, and their values are joined with commas.
        // For example, values Red and XL build "Red,XL,", and the trailing comma is then removed
        // to give "Red,XL".
        if(!TextUtils.isEmpty(item.getAttrs())) {
            List<CartShopgoodBean.AttrBean> attrs = Utils.parseObjectToListEntry(item.getAttrs(), CartShopgoodBean.AttrBean.class);
            if (attrs!=null&&attrs.size()>0) {
                String add="";
                for (CartShopgoodBean.AttrBean a:attrs
                ) {
                    add=add+a.getValue()+",";
                }
                if(add.endsWith(",")){
                    add=add.substring(0,add.length()-1);
                }
                holder.skuInfo.setText(add);
                holder.skuInfo.setVisibility(View.VISIBLE);

            }else{
                // INVISIBLE keeps the spec line's space. The text is cleared so that a recycled
                // row does not show the previous entry's specs.
                holder.skuInfo.setVisibility(View.INVISIBLE);
                holder.skuInfo.setText("");
            }
        }else{
            holder.skuInfo.setVisibility(View.INVISIBLE);
            holder.skuInfo.setText("");
        }
        holder.goodName.setText(item.getGoods_name());
        // The thumbnail is center-cropped and then given corners rounded by 8 pixels, with a gray
        // placeholder while it loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context)
                .load(item.getThumb()).placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(holder.goodImg);


        // Even with no photos, an empty adapter replaces the one left by the previous entry before
        // the grid is hidden.
        if(item.getPhotos_lists()!=null&&item.getPhotos_lists().size()>0){
            GridShowSquareImageAdapter gridNineAdapter = new GridShowSquareImageAdapter(context, item.getPhotos_lists());
            holder.gridview.setAdapter(gridNineAdapter);
            ViewUtil.setVisible(holder.gridview);
        }else{
            GridShowSquareImageAdapter gridNineAdapter = new GridShowSquareImageAdapter(context, new ArrayList<>());
            holder.gridview.setAdapter(gridNineAdapter);
            ViewUtil.setGone(holder.gridview);
        }
        // Preview opens at the tapped index i within getSelects(), which is a different list from
        // the photo list the grid displays.
        holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // context is cast to Activity, so a non-Activity context throws ClassCastException
                // when a photo is tapped.
                PictureSelector.create((Activity) context)
                        .themeStyle(com.brirovel.agent.R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(i, item.getSelects());
            }
        });
        holder.replyGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PictureSelector.create((Activity) context)
                        .themeStyle(com.brirovel.agent.R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(i, item.getReview_selects());
            }
        });
        // The follow-up text and its grid appear only when getReview() equals "02". Any other
        // value, including null, hides both.
        if("02".equals(item.getReview())){
            ViewUtil.setVisible(holder.comment_reply_txt);
            holder.comment_reply_txt.setText("买家追评："+item.getReview_content());

            // As with the main grid, an empty adapter replaces any earlier one when there are no
            // follow-up photos.
            if(item.getReview_photos_lists()!=null&&item.getReview_photos_lists().size()>0){
                GridShowSquareImageAdapter gridNineAdapter = new GridShowSquareImageAdapter(context, item.getReview_photos_lists());
                holder.replyGridview.setAdapter(gridNineAdapter);
                ViewUtil.setVisible(holder.replyGridview);

            }else{
                GridShowSquareImageAdapter gridNineAdapter = new GridShowSquareImageAdapter(context, new ArrayList<>());
                holder.replyGridview.setAdapter(gridNineAdapter);
                ViewUtil.setGone(holder.replyGridview);
            }
        }else{
            ViewUtil.setGone(holder.comment_reply_txt);
            ViewUtil.setGone(holder.replyGridview);
        }
        // The seller reply appears only when its status equals "02". Otherwise it is hidden.
        if("02".equals(item.getSell_comment_status())){
            ViewUtil.setVisible(holder.shopReplyTxt);
            holder.shopReplyTxt.setText("商家回复："+item.getSell_comment_content());
        }else{
            ViewUtil.setGone(holder.shopReplyTxt);
        }
        return convertView;
    }
    public void refreshData(List<MineCommentBean> list) {
        this.lists = list;
        notifyDataSetChanged();

    }


    static class ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.good_name)
        TextView goodName;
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
        @BindView(R.id.shop_reply_txt)
        TextView shopReplyTxt;
        @BindView(R.id.comment_reply_txt)
        TextView comment_reply_txt;

        @BindView(R.id.reply_gridview)
        MyGridView replyGridview;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback type that setListener stores in the listener field.
     */
    public interface clickListener{
        void share(MineCommentBean bean);
    }
}
