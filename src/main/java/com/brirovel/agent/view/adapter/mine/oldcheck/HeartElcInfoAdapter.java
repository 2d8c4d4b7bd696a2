/*
 * Renders electrocardiogram rows in the same row layout as the test results, filling only the name
 * and value columns from each HeartElcBean. getView reuses rows through a ViewHolder tag and
 * passes the unit and range views to ViewUtil.setInVisible on every bind. refreshData replaces the
 * list and redraws.
 */
package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.HeartElcBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Electrocardiogram measurements, one a row as label and value.
 */
public class HeartElcInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference to the caller's list; getCount treats a null list as empty.
     */
    private List<HeartElcBean> lists = new ArrayList<>();

    public HeartElcInfoAdapter(Context context, List<HeartElcBean> lists) {
        this.context = context;
        this.lists = lists;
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
            // Shares item_check_result with the biochemistry adapter, which is why the holder
            // looks up unit and range views that this adapter never fills.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_result, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.value = convertView.findViewById(R.id.value);
            holder.unit = convertView.findViewById(R.id.unit);
            holder.range = convertView.findViewById(R.id.range);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HeartElcBean bean = lists.get(position);
        // The label and value are shown as given, with no abnormal marking; the value's colour is
        // not set here.
        holder.name.setText(bean.getLabel());
        holder.value.setText(bean.getValue());
        // The units are part of the labels here, so the unit and range columns stay empty.
        ViewUtil.setInVisible(holder.unit);
        ViewUtil.setInVisible(holder.range);
        return convertView;
    }

    /**
     * The new list replaces the old by reference and all rows are redrawn.
     */
    public void refreshData(List<HeartElcBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
        TextView value;
        TextView unit;
        TextView range;
    }
}
