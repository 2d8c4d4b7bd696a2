/*
 * Backs a list view with RpBean rows laid out by item_rp_layout. Rows are recycled through a
 * ViewHolder stored in each view's tag, and refreshData replaces the list and triggers a redraw.
 * getCount treats a null list as empty.
 */
package com.brirovel.agent.view.adapter.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.insurance.RpBean;

import java.util.ArrayList;
import java.util.List;

public class RpListAdapter extends BaseAdapter {

    /**
     * The constructor and refreshData overwrite this with the caller's list.
     */
    private List<RpBean> lists = new ArrayList<>();

    private Context context;

    public RpListAdapter(Context context, List<RpBean> beans) {
        this.context = context;
        this.lists = beans;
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
        // A holder is created and tagged only on first use. The cast of getTag relies on every row
        // view having been made here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_rp_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RpBean item = lists.get(position);

        return convertView;
    }

    /**
     * Notifying after the swap makes the list view call getCount and getView again against the new
     * list.
     */
    public void refreshData(List<RpBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.rp_title)
        TextView rpTitle;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.des_rel)
        RelativeLayout desRel;
        @BindView(R.id.result_des)
        TextView resultDes;
        @BindView(R.id.attion)
        TextView attion;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
