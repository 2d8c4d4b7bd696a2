/*
 * ListView adapter for suggested medicines. getView reuses rows through a ViewHolder tag and
 * titles each row by its position, and refreshData replaces the list and redraws. No bean field is
 * read, so only the list's length shapes what is shown.
 */
package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.GuidSugMedicineBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggested medicine rows of the guidance page; the bean has no fields yet, so each row shows a
 * numbered title.
 */
public class GuidSuggestMedicineAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; only its size and positions matter for the rows.
     */
    private List<GuidSugMedicineBean> lists = new ArrayList<>();

    public GuidSuggestMedicineAdapter(Context context, List<GuidSugMedicineBean> lists) {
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
        // The row layout is inflated only when no recycled view is offered; otherwise the holder
        // comes from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_guid_suggest_medicine, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean carries no fields, so the row can only be told apart by its number.
        holder.name.setText("推荐药品" + (position + 1));
        return convertView;
    }

    /**
     * Swapping the list changes only how many numbered rows appear: a list of 3 beans gives rows
     * 推荐药品1 to 推荐药品3.
     */
    public void refreshData(List<GuidSugMedicineBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
    }
}
