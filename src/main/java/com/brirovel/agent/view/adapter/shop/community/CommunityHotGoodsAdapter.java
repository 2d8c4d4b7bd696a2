/*
 * A ListView adapter that binds each CommunityHotGoodBean into hot_good_list_item and caches the
 * row's views in a ViewHolder on its tag. Each bind sets the name, the price through
 * Utils.cent2Yuan, the sell count and a Glide thumbnail with 20-pixel rounded corners, then
 * applies ViewUtil.setGone to the corner view. refreshData swaps the list and rebinds visible
 * rows.
 */
package com.brirovel.agent.view.adapter.shop.community;

import android.content.Context;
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
import com.brirovel.agent.entity.shop.community.CommunityHotGoodBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended goods of a community shop, in the cell of the mall's HotGoodsAdapter: picture,
 * name, price and the number sold.
 */
public class CommunityHotGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<CommunityHotGoodBean> lists = new ArrayList<>();

    public CommunityHotGoodsAdapter(Context context, List<CommunityHotGoodBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never called for it.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.hot_good_list_item, parent, false);
            holder = new ViewHolder();
            holder.goodImg = convertView.findViewById(R.id.good_img);
            holder.name = convertView.findViewById(R.id.name);
            holder.price = convertView.findViewById(R.id.price);
            holder.oldPrice = convertView.findViewById(R.id.old_price);
            holder.corner = convertView.findViewById(R.id.corner);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommunityHotGoodBean bean = lists.get(position);
        holder.name.setText(bean.getGoods_name());
        holder.price.setText("￥" + Utils.cent2Yuan(bean.getPrice()));
        // The view with id old_price shows the sell count here, turned into text by appending an
        // empty string, so a count of 35 displays as 35.
        holder.oldPrice.setText(bean.getSell_count() + "");
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        // Center-crop first, then round the corners with a 20-pixel radius.
        requestOptions.transform(new CenterCrop(), new RoundedCorners(20));
        Glide.with(context).load(bean.getThumb()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(holder.goodImg);
        // Applied on every bind, so a recycled cell gets the same treatment whatever it showed
        // before.
        ViewUtil.setGone(holder.corner);
        return convertView;
    }

    /**
     * Keeps the caller's list, not a copy, and notifies the view so rows rebind.
     */
    public void refreshData(List<CommunityHotGoodBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView goodImg;
        TextView name;
        TextView price;
        TextView oldPrice;
        View corner;
    }
}
