/*
 * Lists limited-time discount goods in a RecyclerView, one card per CommunityTimeGoodBean.
 * onCreateViewHolder inflates time_good_list_item, and ButterKnife binds its views.
 * onBindViewHolder fills in the name, the current price, the struck-through original price and a
 * rounded thumbnail. A tap on the card's top layout reaches the listener as the item position. The
 * adapter keeps the caller's list by reference, and setData swaps it for a new one.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.community.CommunityTimeGoodBean;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时优惠
 */
public class TimeGoodAdapter extends RecyclerView.Adapter<TimeGoodAdapter.ViewHolder> {
    private List<CommunityTimeGoodBean> data = new ArrayList<>();

    private Context context;//上下文

    public TimeGoodAdapter(Context context, List<CommunityTimeGoodBean> data) {
        this.context = context;
        this.data = data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_layout)
        LinearLayout topLayout;
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.old_price)
        TextView oldPrice;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional. While it is unset, taps on a card do nothing.
     */
    private onClickLister onClickLister;

    public void setListener(onClickLister listener) {
        this.onClickLister = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.time_good_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityTimeGoodBean bean = data.get(position);
        holder.name.setText(bean.getGoods_name());
        // Prices arrive as strings. Integer.valueOf parses each one and throws
        // NumberFormatException on null or non-numeric text. Utils.cent2Yuan then formats the
        // value, and the result gets the ￥ prefix.
        holder.price.setText("￥" + Utils.cent2Yuan(Integer.valueOf(bean.getPrice())));
        holder.oldPrice.setText("￥" + Utils.cent2Yuan(Integer.valueOf(bean.getMarket_price())));
        holder.oldPrice.getPaint().setAntiAlias(true);// 抗锯齿
        // setFlags replaces every paint flag, so anti-aliasing has to be listed again next to the
        // strike-through line.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The thumbnail is center-cropped to the view and then given corners of radius 10.
        // Cropping first keeps the rounded corners on the visible edges.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(10));
        // The gray placeholder fills the image until loading ends. dontAnimate shows the result
        // without a crossfade.
        Glide.with(context).load(bean.getThumb()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(holder.goodImg);

        // Each bind attaches a new listener, which replaces the one left from this row's previous
        // item. It reports the position passed to this bind.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onClickLister) {
                    onClickLister.onClick(position);
                }
            }
        });
    }

    public void setData(List<CommunityTimeGoodBean> data) {
        this.data = data;
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface onClickLister {
        void onClick(int position);//回传点击的那个item的position
    }
}
