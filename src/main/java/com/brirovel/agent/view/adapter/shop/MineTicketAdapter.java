/*
 * Lists coupons, one reused row per UseTicketBean, showing the type label, amount, minimum spend,
 * expiry date, store name and a shared operate label. The text set through setOperate applies to
 * every row and also picks its colour. A tap on the right-hand area passes that row's bean to the
 * ClickListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MineTicketAdapter extends BaseAdapter {
    private Context context;
    private List<UseTicketBean> lists = new ArrayList<>();
    /**
     * Defaults to the "claim now" label, and the line break splits it over two lines.
     */
    private String operate = "立即\n领取";

    public MineTicketAdapter(Context context, List<UseTicketBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public interface ClickListener {

        void addClick(UseTicketBean ticketBean);
    }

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
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_ticket_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final UseTicketBean bean = lists.get(position);
        // This is reset on every bind because rows are reused; the closure holds this row's bean,
        // not one from an earlier position.
        holder.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.addClick(bean);
                }
            }
        });

        // Maps coupon_type 1 to 4 to the store-wide threshold, store-follow, product
        // instant-discount and customer-service labels. The empty else clears text left by a
        // reused row.
        if ("1".equals(bean.getCoupon_type())) {
            holder.des.setText("全店满减券");
        } else if ("2".equals(bean.getCoupon_type())) {
            holder.des.setText("店铺关注券");
        } else if ("3".equals(bean.getCoupon_type())) {
            holder.des.setText("商品立减券");
        } else if ("4".equals(bean.getCoupon_type())) {
            holder.des.setText("客服专用券");
        }else {
            holder.des.setText("");
        }
        // price, limit_order and end_time must be numeric strings, otherwise Long.valueOf throws
        // NumberFormatException.
        holder.money.setText("￥" + Utils.cent2Yuan(Long.valueOf(bean.getPrice())));

        holder.requie.setText("满" + Utils.cent2Yuan(Long.valueOf(bean.getLimit_order())) + "可用");
        // The end time goes to TimeUtil.formatTime with a yyyy-MM-dd pattern and is shown as a
        // use-before date.
        holder.useTime.setText("使用期限：" + TimeUtil.formatTime(Long.valueOf(bean.getEnd_time()), "yyyy-MM-dd") + "前");
        holder.operateTxt.setText(operate);
        // Only the exact "use now" label, line break included, turns green. Both branches set a
        // colour so a reused row does not keep the old one.
        if ("立即\n使用".equals(operate)) {
            holder.operateTxt.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.operateTxt.setTextColor(context.getResources().getColor(R.color.black_text2));
        }
        String storeName = "";
        // The store-name prefix is always shown, and the name is appended only when it is
        // non-empty.
        if (!TextUtils.isEmpty(bean.getStore_name())) {
            storeName = "店铺名字：" + bean.getStore_name();
        } else {
            storeName = "店铺名字：";
        }
        holder.useStore.setText(storeName);

        return convertView;
    }

    /**
     * Keeps the caller's list reference; null is allowed, since getCount and getItem check for it.
     */
    public void refreshData(List<UseTicketBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.operate_txt)
        TextView operateTxt;
        @BindView(R.id.use_store)
        TextView useStore;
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
}
