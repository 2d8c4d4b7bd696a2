/*
 * ListView adapter for check report rows. getView reuses rows through a ViewHolder tag and fills
 * the name, the organisation and a date label built from create_at by TimeUtil.formatTime. A value
 * that fails to parse yields an empty date instead of an exception, so one bad record does not
 * stop the list from drawing. refreshData replaces the list and redraws.
 */
package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Check report rows: the person's name, the checking organisation and the report date.
 */
public class OldCheckListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference to the caller's list; getCount treats a null list as empty.
     */
    private List<OldCheckListBean> lists = new ArrayList<>();

    public OldCheckListAdapter(Context context, List<OldCheckListBean> lists) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_old_check_list, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.organization = convertView.findViewById(R.id.organization);
            holder.time = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OldCheckListBean bean = lists.get(position);
        holder.name.setText(bean.getReal_name());
        holder.organization.setText(bean.getOrganization_name());
        // create_at is epoch milliseconds as text; anything else leaves the date empty.
        String time;
        try {
            // Concatenating with an empty string turns create_at into text first, so a null
            // becomes "null" and fails to parse. A string of digits is parsed to a long and
            // formatted with the yyyy-MM-dd pattern.
            time = TimeUtil.formatTime(Long.valueOf(bean.getCreate_at() + ""), "yyyy-MM-dd");
        } catch (NumberFormatException e) {
            time = "";
        }
        // The "体检时间：" prefix is shown even when the date is empty.
        holder.time.setText("体检时间：" + time);
        return convertView;
    }

    /**
     * The new list replaces the old by reference and all rows are redrawn.
     */
    public void refreshData(List<OldCheckListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
        TextView organization;
        TextView time;
    }
}
