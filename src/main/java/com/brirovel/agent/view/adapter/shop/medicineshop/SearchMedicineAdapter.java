/*
 * Lists medicine search groups. Each row binds one MedicineHisBean and fills its grid with a
 * SearchMedicineItemAdapter over that group's items. A tap on a grid cell hands the matching item
 * to onClickListener, and refreshData swaps in a new list and redraws.
 */
package com.brirovel.agent.view.adapter.shop.medicineshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.medicineshop.MedicineHisBean;
import com.brirovel.agent.view.wighet.MyGridView;

import java.util.List;

public class SearchMedicineAdapter extends BaseAdapter {

    private Context context;
    private List<MedicineHisBean> lists;
    private onClickListener listener;

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    public SearchMedicineAdapter(Context context, List<MedicineHisBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        if (lists == null) {
            return 0;
        } else {
            return lists.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // With no list it returns the Integer 0 rather than null.
        if (lists == null) return 0;
        else return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_medicine_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MedicineHisBean item = lists.get(position);
        // A fresh grid adapter and click listener are made on every bind, so a recycled row always
        // shows and reports the items of the group now at its position.
        SearchMedicineItemAdapter adapter = new SearchMedicineItemAdapter(context, item.getLists());
        holder.gridview.setAdapter(adapter);
        holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the cell index within the grid and shadows the row's position,
                // so it indexes the group's item list.
                if (listener != null) {
                    listener.itemClickListerner(item.getLists().get(position));
                }
            }
        });
        return convertView;
    }

    public void refreshData(List<MedicineHisBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, bound once per inflated row through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.gridview)
        MyGridView gridview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Receives the tapped grid item, not its group.
     */
    public interface onClickListener {
        void itemClickListerner(MedicineHisBean.MedicineHisItemBean item);
    }
}
