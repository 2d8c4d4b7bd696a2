/*
 * Shows one option name per row from a list of SelectItemBean, with nothing selected or edited
 * here. Row views are recycled: the name TextView is found once per new row and kept in a
 * ViewHolder in the view's tag. refreshData replaces the whole list and makes the list view
 * rebind.
 */
package com.brirovel.agent.view.adapter.HealthRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.SelectItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the options (allergy medicines and the like) to pick from, one per row.
 */
public class AllerageMedicineAdapter extends BaseAdapter {
    private Context context;
    private List<SelectItemBean> lists = new ArrayList<>();

    public AllerageMedicineAdapter(Context context, List<SelectItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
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
        // Inflate and look up the TextView only for a new row; a recycled row brings its holder in
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_allerage_medicine, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, so a recycled row never keeps the name of the option it
        // showed before.
        holder.name.setText(lists.get(position).getName());
        return convertView;
    }

    /**
     * The list is kept as given, not copied; passing null empties the list view.
     */
    public void refreshData(List<SelectItemBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
    }
}
