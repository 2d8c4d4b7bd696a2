/*
 * RecyclerView adapter that shows product detail pictures, one image per URL string in the list.
 * onCreateViewHolder inflates a row and binds its ImageView. onBindViewHolder loads the URL
 * through Glide, and onViewRecycled cancels that load when the row leaves the screen. setData
 * swaps the list and redraws every row.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.brirovel.agent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图片适配器
 */
public class GoodInfoPicAdapter extends RecyclerView.Adapter<GoodInfoPicAdapter.ViewHolder> {
    private Context context;
    private List<String> datas = new ArrayList<>();
    private onClickLister onClickLister;


    public GoodInfoPicAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setListener(onClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    @NonNull
    @Override
    public GoodInfoPicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View inflate =
                LayoutInflater.from(context).
                        inflate(R.layout.item_good_info_pic_layout, parent, false);
        ViewHolder holder = new ViewHolder(inflate);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodInfoPicAdapter.ViewHolder holder, int position) {

        // The image loads at its original pixel size, not scaled to the view. It prefers 2-byte
        // RGB_565 pixels over 4-byte ARGB, bypasses the memory cache and keeps source and result
        // on disk.
        Glide.with(context)
                .load(datas.get(position))
                .placeholder(R.color.gray)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(holder.detailImg);

    }

    public void setData(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull GoodInfoPicAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (null != holder.detailImg) {
            Glide.with(context).clear(holder.detailImg);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since its size is read directly.
        return datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.detail_img)
        ImageView detailImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onClickLister {
        void onClick(int position);
    }
}
