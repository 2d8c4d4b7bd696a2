/*
 * Adapts a list of FollowListBean entries to rows of a ListView-style widget. getView inflates a
 * row or reuses a recycled one, gets its ViewHolder from the view tag, then writes the entry's
 * creation date, name, follow type and agent name into it. refreshData swaps the backing list and
 * calls notifyDataSetChanged so the widget redraws. A null list is allowed and getCount then
 * reports zero rows.
 */
package com.brirovel.agent.view.adapter.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.follow.FollowListBean;

import java.util.ArrayList;
import java.util.List;

public class BaseFollowListAdapter extends BaseAdapter {
    private Context context;
    private List<FollowListBean> lists = new ArrayList<>();
    public BaseFollowListAdapter(Context context, List<FollowListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null?0:lists.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the boxed Integer 0, not a FollowListBean.
        return lists==null?0:lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The holder is created only for a freshly inflated row and stored as its tag, so a
            // recycled convertView already carries its holder.
            convertView = LayoutInflater.from(context).inflate(R.layout.base_follow_list_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FollowListBean bean = lists.get(position);
        // create_at is split on '-' and the first part becomes the year text, so "a-b-c" gives
        // "a"; an empty or null value shows an empty string.
        holder.timeYear.setText(TextUtils.isEmpty(bean.getCreate_at())?"":bean.getCreate_at().split("-")[0]);
        // The month text joins the second and third parts, so "a-b-c" shows "b-c"; a non-empty
        // create_at therefore needs at least three '-'-separated parts or indexing throws
        // ArrayIndexOutOfBoundsException.
        holder.timeMonth.setText(TextUtils.isEmpty(bean.getCreate_at())?"":bean.getCreate_at().split("-")[1]+"-"+bean.getCreate_at().split("-")[2]);
        holder.nameTv.setText(bean.getFollow_doc_name());
        holder.des.setText(bean.getFollow_type());
        holder.agentTv.setText(bean.getFollow_agent_name());
        return convertView;
    }

    public void refreshData(List<FollowListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, using the
     * ViewBinding class, and stay set for the life of the row view.
     */
    static class ViewHolder {
        @BindView(R.id.time_year)
        TextView timeYear;
        @BindView(R.id.time_month)
        TextView timeMonth;
        @BindView(R.id.time_layout)
        RelativeLayout timeLayout;
        @BindView(R.id.agent_tv)
        TextView agentTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.des)
        TextView des;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
