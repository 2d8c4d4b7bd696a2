/*
 * A RecyclerView adapter whose view type is the single type field for every position, so
 * onCreateViewHolder picks the grid or the list layout and one ViewHolder reads the same ids from
 * either. setType and setData call notifyDataSetChanged, after which items are bound again and new
 * holders are created from the layout matching the current type. Each bind fills the name, price,
 * sales count and thumbnail and wires top_layout to report the bound position to the listener from
 * setListener.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of a store or category, as list rows (type 1, the default) or as two-column grid cells
 * (type 0); the screen switches its layout manager along with the type. A tap reports the
 * position.
 */
public class StoreGoodListAdapter extends RecyclerView.Adapter<StoreGoodListAdapter.ViewHolder> {

    private List<StoreGoodBean> data = new ArrayList<>();
    private Context context;
    private onClickLister onClickLister;
    /**
     * 1 until setType is called; getItemViewType returns it for every position.
     */
    private int type = 1;

    public StoreGoodListAdapter(Context context, List<StoreGoodBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(onClickLister listener) {
        this.onClickLister = listener;
    }

    public interface onClickLister {
        void onClick(int position);
    }

    /**
     * @param type 0 表格显示，1 列表显示
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The same value for every position, so all items share one layout at a time.
        return type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 selects the grid layout; 1 and any other value fall through to the list layout.
        int layout = viewType == 0 ? R.layout.item_store_good_grid : R.layout.item_store_good_list;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        StoreGoodBean bean = data.get(position);
        holder.name.setText(bean.getGoods_name());
        holder.price.setText("￥" + Utils.cent2Yuan(bean.getPrice()));
        // The sell count is appended to the label text, so a count of 12 reads as the prefix
        // followed by 12.
        holder.saleCount.setText("已售" + bean.getSell_count());
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        options.transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(context).load(bean.getThumb()).placeholder(R.color.gray).dontAnimate().apply(options).into(holder.goodImg);
        // Set on every bind and reporting the position captured at that bind; with no listener set
        // the tap does nothing.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLister != null) {
                    onClickLister.onClick(position);
                }
            }
        });
    }

    /**
     * Keeps the caller's list, not a copy; a null list shows no items.
     */
    public void setData(List<StoreGoodBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Views are found once, when the holder is created, from whichever layout its view type chose.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout topLayout;
        ImageView goodImg;
        TextView name;
        TextView price;
        TextView saleCount;

        ViewHolder(@NonNull View view) {
            super(view);
            topLayout = view.findViewById(R.id.top_layout);
            goodImg = view.findViewById(R.id.good_img);
            name = view.findViewById(R.id.name);
            price = view.findViewById(R.id.price);
            saleCount = view.findViewById(R.id.sale_count);
        }
    }
}
