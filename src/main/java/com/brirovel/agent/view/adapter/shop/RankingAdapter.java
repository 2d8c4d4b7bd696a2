/*
 * Lists store goods as a ranking, one row per good in list order, showing its image, name, price,
 * sales count and rank number. Rows are recycled through ViewHolder, which Butter Knife binds once
 * per inflated view, and getView then fills it from the good at the same position. refreshData
 * swaps in a new list and redraws.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends BaseAdapter {
    private List<StoreGoodBean> lists = new ArrayList<>();
    private Context context;

    public RankingAdapter(Context context, List<StoreGoodBean> list) {
        this.context = context;
        this.lists = list;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        // With a null list this returns the boxed number 0 instead of a good, so callers cannot
        // assume a StoreGoodBean comes back.
        return lists == null ? 0 : lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ranking_product_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The position must be in range of the current list, which getCount guarantees for rows
        // the list asks for.
        StoreGoodBean goodBean = lists.get(i);
        // The options ask for a center crop followed by corners rounded with radius 20, with a
        // gray placeholder while loading.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        options.transform(new CenterCrop(), new RoundedCorners(20));
        Glide.with(context)
                .load(goodBean.getThumb())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(viewHolder.goodImg);


        viewHolder.name.setText(goodBean.getGoods_name());
        // The price goes through Utils.cent2Yuan and is shown after the ￥ sign.
        viewHolder.price.setText("￥" + Utils.cent2Yuan(goodBean.getPrice()));
        viewHolder.saleCount.setText(goodBean.getSell_count() + "");
        // Ranks start at 1, so position 0 shows 1.
        viewHolder.goodOrderNum.setText((i + 1) + "");

        // The first three ranks get their own badges, level1 to level3, and rank 4 and below share
        // level4. Every branch sets a background, so a recycled row never keeps an old badge.
        if (i == 0) {
            viewHolder.goodOrderNum.setBackgroundResource(R.mipmap.level1);
        } else if (i == 1) {
            viewHolder.goodOrderNum.setBackgroundResource(R.mipmap.level2);
        } else if (i == 2) {
            viewHolder.goodOrderNum.setBackgroundResource(R.mipmap.level3);
        } else {
            viewHolder.goodOrderNum.setBackgroundResource(R.mipmap.level4);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.good_order_num)
        TextView goodOrderNum;
        @BindView(R.id.good_rel)
        RelativeLayout goodRel;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.sale_count)
        TextView saleCount;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.old_price)
        TextView oldPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the caller's list itself; a null list is handled by getCount and getItem.
     */
    public void refreshData(List<StoreGoodBean> items) {
        this.lists = items;
        notifyDataSetChanged();
    }

    public interface ClickListener {
        void addClick(StoreGoodBean goodBean);
    }
}
