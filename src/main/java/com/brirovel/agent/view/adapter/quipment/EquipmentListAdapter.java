/*
 * ListView adapter for devices. getView reuses rows through a ViewHolder tag, shows the device
 * name, and derives the status text and colour from whether the serial number is empty.
 * refreshData replaces the list and redraws.
 */
package com.brirovel.agent.view.adapter.quipment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.equipment.EquipmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Device rows: the device name and whether a device is bound, which is when it has a serial
 * number.
 */
public class EquipmentListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference to the caller's list; getCount treats a null list as empty.
     */
    private List<EquipmentBean> lists = new ArrayList<>();

    public EquipmentListAdapter(Context context, List<EquipmentBean> lists) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_equipment, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.status = convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EquipmentBean bean = lists.get(position);
        holder.name.setText(bean.getDevice_name());
        // TextUtils.isEmpty treats both null and "" as unbound; any non-empty serial, even a
        // single space, counts as bound.
        if (TextUtils.isEmpty(bean.getSn())) {
            holder.status.setText("未绑定");
            // Text and colour are set together in each branch, so a recycled row does not keep the
            // other state's colour.
            holder.status.setTextColor(context.getResources().getColor(R.color.black_text2));
        } else {
            holder.status.setText("已绑定");
            holder.status.setTextColor(context.getResources().getColor(R.color.green));
        }
        return convertView;
    }

    /**
     * The new list replaces the old by reference and every row's status is recomputed on redraw.
     */
    public void refreshData(List<EquipmentBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
        TextView status;
    }
}
