/*
 * Binds RecordBean rows, each with a picture loaded by Glide, a name and a price. No ViewHolder is
 * used: a recycled row view is kept, but its three views are looked up again on every bind.
 * refreshData swaps the list and makes the list view rebind.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.RecordBean;
import com.brirovel.agent.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 浏览足迹列表：商品图、名称、价格
 */
public class MineRecordAdapter extends BaseAdapter {

    private Context context;
    private List<RecordBean> lists;

    public MineRecordAdapter(Context context, List<RecordBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never reached without data.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a missing view is inflated; a recycled one is reused as it is and filled again
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_record, parent, false);
        }
        RecordBean bean = lists.get(position);
        ImageView thumb = convertView.findViewById(R.id.good_img);
        TextView name = convertView.findViewById(R.id.good_name);
        TextView price = convertView.findViewById(R.id.good_price);
        // Glide loads the thumb address into the row's ImageView; a new load into a reused
        // ImageView replaces its earlier request.
        Glide.with(context).load(bean.getThumb()).dontAnimate().into(thumb);
        name.setText(bean.getGoods_name());
        // The price is turned into a Long by Long.valueOf and passed to Utils.cent2Yuan, and the
        // result is shown after the full-width currency sign.
        price.setText("￥" + Utils.cent2Yuan(Long.valueOf(bean.getPrice())));
        return convertView;
    }

    public void refreshData(List<RecordBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
