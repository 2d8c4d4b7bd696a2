/*
 * Fills a grid of service entries from MedicalServiceBean, each cell an image over a name. A new
 * cell is inflated once and its two views kept in a ViewHolder in the tag, so recycled cells skip
 * the lookups. refreshData swaps the list and makes the grid rebind.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MedicalServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Service entries of a grid, each an icon over its name.
 */
public class MineMedicalServiceAdapter extends BaseAdapter {
    private Context context;
    private List<MedicalServiceBean> lists = new ArrayList<>();

    public MineMedicalServiceAdapter(Context context, List<MedicalServiceBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list reports zero cells, so getView never runs on it.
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
        // Only a new cell is inflated and given a holder; a reused cell reads its holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mine_medical_service, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.img);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MedicalServiceBean bean = lists.get(position);
        // getResId has to return a drawable resource id, which is set straight on the ImageView;
        // both image and name are set on each bind so reused cells show only the current entry.
        holder.img.setImageResource(bean.getResId());
        holder.name.setText(bean.getName());
        return convertView;
    }

    /**
     * The given list object is kept and every visible cell is redrawn; null empties the grid.
     */
    public void refreshData(List<MedicalServiceBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView img;
        TextView name;
    }
}
