package com.brirovel.agent.view.adapter.shop.medicineshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.medicineshop.MedGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended medicine cells of the medicine shop; the good bean has no fields yet, so each cell
 * shows a numbered title.
 */
public class HotMedGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<MedGoodBean.GoodBean> lists = new ArrayList<>();

    public HotMedGoodsAdapter(Context context, List<MedGoodBean.GoodBean> lists) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_med_good, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean carries no fields, so the row can only be told apart by its number.
        holder.name.setText("药品" + (position + 1));
        return convertView;
    }

    public void refreshData(List<MedGoodBean.GoodBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
    }
}
