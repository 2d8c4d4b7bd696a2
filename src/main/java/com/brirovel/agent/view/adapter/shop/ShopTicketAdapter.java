/*
 * A ListView adapter that binds each TicketBean into a mine_ticket_item_layout row: a label chosen
 * from coupon_type, the amount and spending threshold run through Utils.cent2Yuan, the end date
 * formatted by TimeUtil, a fixed claim caption and the store name. The right-hand layout reports
 * the row's coupon to the listener, which is set through setOperateListener or assigned to the
 * public mListener field. refreshData swaps the list and rebinds visible rows.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.TicketBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons a product or store offers, in the coupon row of MineTicketAdapter; the button on each
 * row reports that coupon so it can be claimed.
 */
public class ShopTicketAdapter extends BaseAdapter {
    private Context context;
    private List<TicketBean> lists = new ArrayList<>();

    public ShopTicketAdapter(Context context, List<TicketBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public interface ClickListener {
        void addClick(TicketBean ticketBean);
    }

    /**
     * Public, so it can be set directly as well as through setOperateListener; while it is null,
     * taps on the right-hand panel do nothing.
     */
    public ClickListener mListener;

    public void setOperateListener(ClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_ticket_item_layout, parent, false);
            holder = new ViewHolder();
            holder.money = convertView.findViewById(R.id.money);
            holder.operateTxt = convertView.findViewById(R.id.operate_txt);
            holder.useStore = convertView.findViewById(R.id.use_store);
            holder.des = convertView.findViewById(R.id.des);
            holder.requie = convertView.findViewById(R.id.requie);
            holder.useTime = convertView.findViewById(R.id.use_time);
            holder.right = convertView.findViewById(R.id.right);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TicketBean bean = lists.get(position);
        // Set again on every bind and capturing this row's final bean, so a recycled row reports
        // the coupon it now shows.
        holder.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.addClick(bean);
                }
            }
        });
        // Calling equals on the literal tolerates a null coupon_type, which falls through to the
        // empty label; the else branch also clears any label left by a recycled row.
        if ("1".equals(bean.getCoupon_type())) {
            holder.des.setText("全店满减券");
        } else if ("2".equals(bean.getCoupon_type())) {
            holder.des.setText("店铺关注券");
        } else if ("3".equals(bean.getCoupon_type())) {
            holder.des.setText("商品立减券");
        } else if ("4".equals(bean.getCoupon_type())) {
            holder.des.setText("客服专用券");
        } else {
            holder.des.setText("");
        }
        // getPrice is parsed with Long.valueOf, so a null or non-numeric value throws
        // NumberFormatException during the bind; the same holds for limit_order and end_time
        // below.
        holder.money.setText("￥" + Utils.cent2Yuan(Long.valueOf(bean.getPrice())));
        holder.requie.setText("满" + Utils.cent2Yuan(Long.valueOf(bean.getLimit_order())) + "可用");
        // The parsed end_time goes to TimeUtil.formatTime with the pattern yyyy-MM-dd, and the
        // resulting date sits between the label and the closing text.
        holder.useTime.setText("使用期限：" + TimeUtil.formatTime(Long.valueOf(bean.getEnd_time()), "yyyy-MM-dd") + "前");
        holder.operateTxt.setText("立即\n领取");
        holder.operateTxt.setTextColor(context.getResources().getColor(R.color.black_text2));
        // An empty or null store name leaves only the label, so string concatenation never writes
        // the word null.
        holder.useStore.setText("店铺名字：" + (TextUtils.isEmpty(bean.getStore_name()) ? "" : bean.getStore_name()));
        return convertView;
    }

    public void refreshData(List<TicketBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView money;
        TextView operateTxt;
        TextView useStore;
        TextView des;
        TextView requie;
        TextView useTime;
        LinearLayout right;
    }
}
