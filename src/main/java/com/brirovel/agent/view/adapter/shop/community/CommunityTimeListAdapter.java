/*
 * A ListView adapter that binds each CommunityTimeGoodBean into time_good_list_item through a
 * ViewHolder cached on the row's tag. Price and market price arrive as strings, are parsed to int
 * and passed to Utils.cent2Yuan; the market price is drawn struck through, and the thumbnail loads
 * through Glide with 10-pixel rounded corners. refreshData swaps the list and rebinds visible
 * rows.
 */
package com.brirovel.agent.view.adapter.shop.community;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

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
 * Limited-time goods of a community shop as list rows, in the cell of TimeGoodAdapter: picture,
 * name, price and the struck-through market price.
 */
public class CommunityTimeListAdapter extends BaseAdapter {
    private Context context;
    private List<CommunityTimeGoodBean> lists = new ArrayList<>();

    public CommunityTimeListAdapter(Context context, List<CommunityTimeGoodBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.time_good_list_item, parent, false);
            holder = new ViewHolder();
            holder.goodImg = convertView.findViewById(R.id.good_img);
            holder.name = convertView.findViewById(R.id.name);
            holder.price = convertView.findViewById(R.id.price);
            holder.oldPrice = convertView.findViewById(R.id.old_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommunityTimeGoodBean bean = lists.get(position);
        holder.name.setText(bean.getGoods_name());
        // Integer.valueOf throws NumberFormatException for a null, non-numeric or out-of-int-range
        // price, and the same applies to market_price on the next line.
        holder.price.setText("￥" + Utils.cent2Yuan(Integer.valueOf(bean.getPrice())));
        holder.oldPrice.setText("￥" + Utils.cent2Yuan(Integer.valueOf(bean.getMarket_price())));
        // setFlags replaces the paint's flags with strike-through plus anti-aliasing; it runs on
        // each bind, so every row, recycled or new, draws the old price crossed out.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Center-crop first, then round the corners with a 10-pixel radius; gray shows until the
        // thumbnail loads.
        requestOptions.transform(new CenterCrop(), new RoundedCorners(10));
        Glide.with(context).load(bean.getThumb()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(holder.goodImg);
        return convertView;
    }

    /**
     * Keeps the caller's list, not a copy, and notifies the view so rows rebind.
     */
    public void refreshData(List<CommunityTimeGoodBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView goodImg;
        TextView name;
        TextView price;
        TextView oldPrice;
    }
}
