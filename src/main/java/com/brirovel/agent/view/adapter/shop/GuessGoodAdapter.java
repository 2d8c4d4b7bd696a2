/*
 * BaseAdapter for a store's recommended goods. Each row shows a centre-cropped thumbnail with
 * rounded corners, the goods name and the price. The constructor creates one LayoutInflater that
 * getView reuses, and rows keep their ViewHolder in the view tag. The list must be non-null, since
 * getCount and getItem use it directly. refreshData swaps the list, and getList returns that same
 * list object.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.StroeInfoBean;
import com.brirovel.agent.util.Utils;

import java.util.List;

/**
 * 商家猜你喜欢商品适配器
 */

public class GuessGoodAdapter extends BaseAdapter {
    private Context context;
    private List<StroeInfoBean.GoodsListBean> list;
    private LayoutInflater inflater;

    public GuessGoodAdapter(Context context, List<StroeInfoBean.GoodsListBean> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The item is read first; position i is always below getCount.
        StroeInfoBean.GoodsListBean good = list.get(i);

        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.item_guess_product_layout, null);
            holder = new ViewHolder(view);
        }
        // The tag is set on both paths, so a reused row simply stores its own holder again.
        view.setTag(holder);

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // CenterCrop runs first so the thumbnail fills the view, then its corners are rounded with
        // an 8-pixel radius.
        options.transform(new CenterCrop(), new RoundedCorners(8));

        Glide.with(context)
                .load(good.getThumb())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(holder.goodImg);

        holder.name.setText(good.getGoods_name());
        // The price string is parsed as an int and passed to cent2Yuan, then shown after a yuan
        // sign; a null or non-integer price throws NumberFormatException.
        holder.price.setText("￥" + Utils.cent2Yuan(Integer.valueOf(good.getPrice())));

        return view;
    }

    public void refreshData(List<StroeInfoBean.GoodsListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list field, so changes by the caller show up on the next redraw.
     */
    public List<StroeInfoBean.GoodsListBean> getList(){

        return list;
    }

    static class ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
