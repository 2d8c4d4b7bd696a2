/*
 * Lists the goods of one order in an AdapterView. Each row shows a photo, name, attribute values,
 * a price passed through Utils.cent2Yuan, a quantity, and either the rebackInfoTv label or the
 * reback_tv control. Which of those two appears depends on the order-wide status set by
 * setOrderStatus and on each good's own status. Taps on them are passed to operateClick along with
 * that good. setOrderStatus does not redraw, so it should be set before the rows bind or followed
 * by refreshData.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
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
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.entity.shop.CartShopgoodBean;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoGoodAdapter extends BaseAdapter {
    private Context context;
    private List<OrderBean.OrderGoodBean> lists = new ArrayList<>();
    private operateClick listener;
    /**
     * An empty status hides both reback_tv and rebackInfoTv in every row.
     */
    private String orderStatus = "";

    public OrderInfoGoodAdapter(Context context, List<OrderBean.OrderGoodBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCLickListener(operateClick listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        return lists == null ? 0 : lists.get(i);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.order_info_list_item_good, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        OrderBean.OrderGoodBean bean = lists.get(position);
        // A count of 0 is shown as "X 1", so a good without a quantity reads as a single item.
        if (bean.getCount() == 0){
            holder.goodCount.setText("X " + 1);
        }else {
            holder.goodCount.setText("X " + bean.getCount());
        }
        holder.goodName.setText(bean.getItem_name());
        // The price goes through Long.valueOf before Utils.cent2Yuan, and the result is prefixed
        // with the yuan sign.
        holder.goodPrice.setText("¥" + Utils.cent2Yuan(Long.valueOf(bean.getItem_price())));
        // Attributes come as a string parsed into AttrBean entries, and their values are joined
        // with commas. For example, values "Red" and "XL" build "Red,XL,", and the trailing comma
        // is cut to give "Red,XL".
        if (!TextUtils.isEmpty(bean.getAttrs())) {
            List<CartShopgoodBean.AttrBean> attrs = Utils.parseObjectToListEntry(bean.getAttrs(), CartShopgoodBean.AttrBean.class);
            if (attrs != null && attrs.size() > 0) {
                String values = "";
                for (CartShopgoodBean.AttrBean attr : attrs) {
                    values = values + attr.getValue() + ",";
                }
                if (values.endsWith(",")) {
                    values = values.substring(0, values.length() - 1);
                }
                holder.goodDes.setText(values);
                holder.goodDes.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the line's space in the row, and the text is
                // cleared so a recycled row shows no old attributes.
                holder.goodDes.setVisibility(View.INVISIBLE);
                holder.goodDes.setText("");
            }
        } else {
            holder.goodDes.setVisibility(View.INVISIBLE);
            holder.goodDes.setText("");
        }
        // Order status "01" hides both controls. Under "02", a good whose own status is "02" shows
        // the 有售后 label; any other good shows reback_tv. Under any other order status, only goods
        // with status "02" show the label and the rest show neither.
        if (!TextUtils.isEmpty(orderStatus)) {
            if ("01".equals(orderStatus)) {
                ViewUtil.setGone(holder.reback_tv);
                ViewUtil.setGone(holder.rebackInfoTv);
            } else if ("02".equals(orderStatus)) {
                if ("02".equals(bean.getStatus())) {
                    ViewUtil.setVisible(holder.rebackInfoTv);
                    holder.rebackInfoTv.setText("有售后");
                    ViewUtil.setGone(holder.reback_tv);
                } else {
                    ViewUtil.setGone(holder.rebackInfoTv);
                    ViewUtil.setVisible(holder.reback_tv);
                }
            } else {
                if ("02".equals(bean.getStatus())) {
                    ViewUtil.setVisible(holder.rebackInfoTv);
                    holder.rebackInfoTv.setText("有售后");
                    ViewUtil.setGone(holder.reback_tv);
                } else {
                    ViewUtil.setGone(holder.rebackInfoTv);
                    ViewUtil.setGone(holder.reback_tv);
                }
            }
        } else {
            ViewUtil.setGone(holder.reback_tv);
            ViewUtil.setGone(holder.rebackInfoTv);
        }

        // Both listeners are replaced on every bind so they capture this row's bean, not the bean
        // the recycled view first showed.
        holder.rebackInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.rebackInfo(bean);
                }
            }
        });
        holder.reback_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.rebackBean(bean);
                }
            }
        });
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
        requestOptions.transform(new CenterCrop(), new RoundedCorners(8));
        // Loading through the adapter's own context lets Glide tie the request to whatever
        // lifecycle that context carries.
        Glide.with(context)
                .load(bean.getItem_photo())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(requestOptions)
                .into(holder.goodImg);
        return view;
    }

    /**
     * Swaps the list by reference and redraws. The redraw also applies any status passed earlier
     * to setOrderStatus.
     */
    public void refreshData(List<OrderBean.OrderGoodBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * rebackInfo is called from the rebackInfoTv label and rebackBean from reback_tv, each with
     * the good bound to that row.
     */
    public interface operateClick {
        void rebackInfo(OrderBean.OrderGoodBean bean);

        void rebackBean(OrderBean.OrderGoodBean bean);
    }


    /**
     * Keeps the row's widget references in the view tag so recycled rows are rebound without new
     * id lookups.
     */
    static class ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.good_name)
        TextView goodName;
        @BindView(R.id.good_des)
        TextView goodDes;
        @BindView(R.id.good_price)
        TextView goodPrice;
        @BindView(R.id.good_count)
        TextView goodCount;
        @BindView(R.id.reback_tv)
        TextView reback_tv;
        @BindView(R.id.reback_info_tv)
        TextView rebackInfoTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
