/*
 * Fills an adapter-backed list of coupons from UseTicketBean entries. Rows are reused through a
 * ViewHolder kept in each view's tag. getView shows the coupon type label, the amount, the minimum
 * order and the expiry date, plus one action label shared by all rows. Taps on the right-hand area
 * pass the row's bean to the ClickListener. refreshData swaps the list and redraws. setOperate
 * does not notify, so a new label appears at the next redraw.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class UseTicketAdapter extends BaseAdapter {

    private List<UseTicketBean> lists = new ArrayList<>();
    private Context context;
    /**
     * The same label goes on every row, and its text also decides the label color in getView.
     */
    private String operate = "立即\n领取";

    public UseTicketAdapter(Context context, List<UseTicketBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOperate(String str) {
        operate = str;
    }

    static class ViewHolder {
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.operate_txt)
        TextView operateTxt;
        @BindView(R.id.des)
        TextView des;
        @BindView(R.id.requie)
        TextView requie;
        @BindView(R.id.use_time)
        TextView useTime;
        @BindView(R.id.right)
        LinearLayout right;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists == null ? 0 : lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is supplied. Its holder is stored as the
        // tag, so recycled rows skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ticket_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UseTicketBean item = lists.get(i);

        holder.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.addClick(item);
                }
            }
        });

        // coupon_type codes 1 to 4 each map to a fixed label. Any other value, including null,
        // clears the text, so a recycled row never keeps an earlier label.
        if ("1".equals(item.getCoupon_type())) {
            holder.des.setText("全店满减券");
        } else if ("2".equals(item.getCoupon_type())) {
            holder.des.setText("店铺关注券");
        } else if ("3".equals(item.getCoupon_type())) {
            holder.des.setText("商品立减券");
        } else if ("4".equals(item.getCoupon_type())) {
            holder.des.setText("客服专用券");
        } else {
            holder.des.setText("");
        }

        // Long.valueOf parses each amount and throws on null or non-numeric text before cent2Yuan
        // formats it.
        holder.money.setText("￥" + Utils.cent2Yuan(Long.valueOf(item.getPrice())));
        holder.requie.setText("满" + Utils.cent2Yuan(Long.valueOf(item.getLimit_order())) + "可用");

        holder.useTime.setText("使用期限：" + TimeUtil.formatTime(Long.valueOf(item.getEnd_time()), "yyyy-MM-dd") + "前");

        holder.operateTxt.setText(operate);

        // Only the exact label 立即\n使用, newline included, turns the text green. Any other label
        // uses black_text2.
        if ("立即\n使用".equals(operate)) {
            holder.operateTxt.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.operateTxt.setTextColor(context.getResources().getColor(R.color.black_text2));
        }

        return convertView;
    }

    public void refreshData(List<UseTicketBean> list) {
        lists = list;
        notifyDataSetChanged();
    }

    public interface ClickListener {

        void addClick(UseTicketBean item);
    }

    public ClickListener mListener;

    public void setOperateListener(ClickListener listener) {
        mListener = listener;
    }

}
