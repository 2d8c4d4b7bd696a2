/*
 * Feeds a ListView from a replaceable list of SystomMedicineBean rows. getCount treats a null list
 * as empty. getView inflates item_systom_medicine_layout only when there is no row view to
 * recycle, and keeps the row's ViewHolder in the view's tag. refreshData swaps in a new list and
 * redraws. The type label is chosen by whether the row position is even or odd.
 */
package com.brirovel.agent.view.adapter.shop.medicineshop;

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
import com.brirovel.agent.entity.shop.medicineshop.SystomMedicineBean;

import java.util.List;

public class SystomMedicineListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is kept by reference, so later changes the caller makes to it show up once
     * the adapter is notified.
     */
    private List<SystomMedicineBean>  lists;

    public SystomMedicineListAdapter(Context context, List<SystomMedicineBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SystomMedicineListAdapter.ViewHolder holder;
        // Inflate and bind once per new row view and cache the holder in its tag; a recycled view
        // reuses that cached holder.
        if(view == null){
            view  = LayoutInflater.from(context).inflate(R.layout.item_systom_medicine_layout,null);
            holder = new SystomMedicineListAdapter.ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (SystomMedicineListAdapter.ViewHolder) view.getTag();
        }
        SystomMedicineBean medicineBean = lists.get(position);

        // Position 4 gives 4 % 2 = 0, the OTC label on green; position 3 gives 1, the other label
        // on red. Both branches set text, background and color, so a recycled row never keeps the
        // previous style.
        if (position % 2 == 0){
            holder.type.setText("OTC");
            holder.type.setBackgroundResource(R.drawable.light_green_bg_small);
            holder.type.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            holder.type.setText("处方");
            holder.type.setBackgroundResource(R.drawable.light_red_bg_small);
            holder.type.setTextColor(context.getResources().getColor(R.color.red_text));
        }

        return view;
    }

    /**
     * A null list makes getCount report zero rows.
     */
    public void refreshData(List<SystomMedicineBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.unit)
        TextView unit;
        @BindView(R.id.des)
        TextView des;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
