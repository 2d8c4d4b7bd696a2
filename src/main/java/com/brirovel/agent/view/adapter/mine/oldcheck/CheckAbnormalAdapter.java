/*
 * Lists a report's abnormal findings one per row, with the label numbered by position and the
 * value in its own view. getView reuses row views through a ViewHolder tag, and refreshData
 * replaces the list and redraws.
 */
package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.AbnormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Abnormal findings of a report, numbered, as "label：value".
 */
public class CheckAbnormalAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference to the caller's list; getCount treats a null list as empty.
     */
    private List<AbnormalBean> lists = new ArrayList<>();

    public CheckAbnormalAdapter(Context context, List<AbnormalBean> lists) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_abnormal, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.value = convertView.findViewById(R.id.value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AbnormalBean bean = lists.get(position);
        // The number comes from the position, not from the bean, so it starts at 1 and stays
        // consecutive after the list changes: position 0 with label L shows "1、L".
        holder.name.setText((position + 1) + "、" + bean.getLabel());
        holder.value.setText(bean.getValue());
        return convertView;
    }

    /**
     * The new list replaces the old by reference, and the numbers are recomputed when the rows are
     * redrawn.
     */
    public void refreshData(List<AbnormalBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
        TextView value;
    }
}
