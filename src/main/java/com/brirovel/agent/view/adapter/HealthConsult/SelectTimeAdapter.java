/*
 * Backs a ListView-style widget with one cell per DoctorTimeBean, using the select_time_item
 * layout. getView inflates a cell only when the widget offers no recycled view, and keeps the
 * cell's ViewHolder in the view tag for reuse. refreshData swaps the list and triggers a redraw.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorTimeBean;
import com.brirovel.agent.view.wighet.SquareLayout;

import java.util.ArrayList;
import java.util.List;

import jp.shts.android.library.TriangleLabelView;

public class SelectTimeAdapter extends BaseAdapter {
    private Context context;
    /**
     * A null list from the constructor or from refreshData counts as zero cells in getCount.
     */
    private List<DoctorTimeBean> lists = new ArrayList<>();

    public SelectTimeAdapter(Context context, List<DoctorTimeBean> data) {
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
            // The holder goes into the view's tag, so a reused cell skips the id lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.select_time_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DoctorTimeBean bean = lists.get(position);
        return convertView;
    }

    /**
     * Keeps the given list by reference and asks the widget to redraw all cells.
     */
    public void refreshData(List<DoctorTimeBean> data) {
        this.lists = data;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills these fields in the constructor; every id must exist in
     * select_time_item, or binding throws.
     */
    static class ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.corner)
        TriangleLabelView corner;
        @BindView(R.id.top_layout)
        SquareLayout topLayout;
        @BindView(R.id.corner_img)
        ImageView cornerImg;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
