/*
 * Backs a ListView-style widget with one cell per DoctorTimeBean, showing the slot's start and end
 * time, its date and weekday, and whether it is selected. getView builds or reuses a cell, then
 * derives every text from the bean. The times are formatted as HH:mm, the date is joined from
 * year, month and day, and the weekday label comes from that date. The bean's select flag drives
 * the background and the corner markers. getSelectTime scans the same flag to return the chosen
 * slot.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.namelesspeople.roundlabeltextview.RoundLabelTextView;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeNewAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorTimeBean> lists = new ArrayList<>();

    public SelectTimeNewAdapter(Context context, List<DoctorTimeBean> data) {
        this.context = context;
        this.lists = data;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_time_item_new, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DoctorTimeBean bean = lists.get(position);
        // start_time and end_time are parsed with Long.valueOf, so a null or non-numeric value
        // throws. Each time is formatted as HH:mm, and the two are joined with a hyphen, as in
        // 09:00-10:00.
        viewHolder.time.setText(TimeUtil.formatTime(Long.valueOf(bean.getStart_time()), "HH:mm")
                + "-" + TimeUtil.formatTime(Long.valueOf(bean.getEnd_time()), "HH:mm"));
        viewHolder.date.setText(bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay());
        //判断今天
        if (TimeUtil.formatCurrentTime("yyyy-MM-dd").equals(bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay())) {
            viewHolder.week.setText("今天");
        } else {
            // Other days get their weekday name from the same joined string, parsed as yyyy-MM-dd.
            viewHolder.week.setText(Utils.getWeek(bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay(), "yyyy-MM-dd"));
        }
        // Both branches set the background and the corner visibility, so a recycled cell never
        // keeps the previous row's look. Unselected cells remove the corners from layout instead
        // of just hiding them.
        if (bean.isSelect()) {
            viewHolder.topLayout.setBackgroundResource(R.drawable.able_select_bg);
            ViewUtil.setVisible(viewHolder.corner);
            ViewUtil.setVisible(viewHolder.cornerImg);
        } else {
            viewHolder.topLayout.setBackgroundResource(R.drawable.disable_select_bg);
            ViewUtil.setGone(viewHolder.corner);
            ViewUtil.setGone(viewHolder.cornerImg);
        }
        return convertView;
    }

    /**
     * Returns the last bean whose select flag is set, or null when none is. If the beans at
     * positions 1 and 4 are both selected, the one at 4 is returned. The list must not be null
     * here, because size() is called on it.
     */
    public DoctorTimeBean getSelectTime() {
        DoctorTimeBean bean = null;
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isSelect()) {
                bean = lists.get(i);
            }
        }
        return bean;
    }

    /**
     * The list is held by reference, so select flags changed on it elsewhere show up after this
     * redraw.
     */
    public void refreshData(List<DoctorTimeBean> data) {
        this.lists = data;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills these fields from the cell's children by id when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.week)
        TextView week;
        @BindView(R.id.corner)
        RoundLabelTextView corner;
        @BindView(R.id.corner_img)
        ImageView cornerImg;
        @BindView(R.id.top_layout)
        RelativeLayout topLayout;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
