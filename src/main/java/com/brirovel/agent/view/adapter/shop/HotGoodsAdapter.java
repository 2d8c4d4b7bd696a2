/*
 * Feeds a list of hot-goods beans into an AdapterView, one row per bean, and reuses row views
 * through a ViewHolder kept in the view's tag. getView fills in the name, a formatted price, the
 * sell count and a rounded thumbnail loaded with Glide. refreshData swaps the backing list and
 * asks the view to redraw.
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
import com.github.namelesspeople.roundlabeltextview.RoundLabelTextView;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.HotGoodListBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HotGoodsAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor and refreshData replace this with the caller's list reference, which may be
     * null; getCount treats null as empty.
     */
    private List<HotGoodListBean.ListBean> lists = new ArrayList<>();

    public HotGoodsAdapter(Context context, List<HotGoodListBean.ListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed Integer 0 rather than null when there is no list.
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
            // Inflating with a null parent drops the layout_ attributes of the row's root element.
            // The holder is stored as the tag so that reused views skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.hot_good_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HotGoodListBean.ListBean bean = lists.get(position);
        holder.name.setText(bean.getGoods_name());
        // getPrice must be an integer string, or Integer.valueOf throws NumberFormatException; the
        // result goes through Utils.cent2Yuan and follows the yuan sign.
        holder.price.setText("￥" + Utils.cent2Yuan(Integer.valueOf(bean.getPrice())));
        // The oldPrice view is given the sell count, not a price.
        holder.oldPrice.setText(bean.getSell_count() + "");
        // The image is centre-cropped and its corners rounded with a 20-pixel radius; the gray
        // colour shows until it loads, and dontAnimate skips any transition.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(20));
        Glide.with(context).load(bean.getThumb()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(holder.goodImg);

        // This runs on every bind, so the corner label is treated the same for all rows.
        ViewUtil.setGone(holder.corner);

        return convertView;
    }

    public void refreshData(List<HotGoodListBean.ListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.corner)
        RoundLabelTextView corner;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
