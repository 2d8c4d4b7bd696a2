/*
 * Shows check categories as icon-and-name cells. getView reuses each row view through a ViewHolder
 * tag, then sets the icon from the bean's drawable resource id and the name as text. No tap
 * handling is done here. refreshData replaces the list and redraws.
 */
package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Check categories of a report, each an icon and a name leading to its detail page.
 */
public class CheckTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference to the caller's list; getCount treats a null list as empty.
     */
    private List<OldCheckTypeBean> lists = new ArrayList<>();

    public CheckTypeAdapter(Context context, List<OldCheckTypeBean> lists) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_type, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.img);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OldCheckTypeBean bean = lists.get(position);
        // The icon comes from a resource id held in the bean, so it is resolved from app resources
        // with no image loader, and it is set on each bind so recycled cells change icon.
        holder.img.setImageResource(bean.getResId());
        holder.name.setText(bean.getName());
        return convertView;
    }

    /**
     * The new list replaces the old by reference and all cells are redrawn.
     */
    public void refreshData(List<OldCheckTypeBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView img;
        TextView name;
    }
}
