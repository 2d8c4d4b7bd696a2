/*
 * A ListView adapter in which each row inflates item_store_cate, shows a ShopCateFahterBean's
 * group_name and fills its MyGridView with a new ChirldAdapter over the bean's lists, whose
 * entries are the same bean type. Only grid cells are clickable: a tap passes the child bean,
 * never the group, to the ClickListener set by setOperateListener. The group list is shared state
 * that refreshData replaces before rebinding visible rows.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.ShopCateFahterBean;
import com.brirovel.agent.view.wighet.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's category groups, each its group name over a grid of its categories; tapping a
 * category reports that category, whose id filters the store's goods.
 */
public class StoreCateAdapter extends BaseAdapter {
    private Context context;
    private List<ShopCateFahterBean> lists = new ArrayList<>();
    /**
     * Null until setOperateListener; cell taps check it and are dropped while it is null.
     */
    private ClickListener mListener;

    public StoreCateAdapter(Context context, List<ShopCateFahterBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public interface ClickListener {
        void doClick(ShopCateFahterBean bean);
    }

    public void setOperateListener(ClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never reached with it.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_store_cate, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.gridview = convertView.findViewById(R.id.gridview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopCateFahterBean bean = lists.get(position);
        holder.name.setText(bean.getGroup_name());
        // A null lists value becomes an empty list and an empty grid; this one list object backs
        // both the grid adapter and the click handler, so index i maps to the tapped cell.
        final List<ShopCateFahterBean> chirlds = bean.getLists() == null ? new ArrayList<ShopCateFahterBean>() : bean.getLists();
        // No column count is set here, so the grid keeps what its layout declares; a new adapter
        // per bind rebuilds the cells whenever the row is redrawn.
        holder.gridview.setAdapter(new ChirldAdapter(chirlds));
        holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (mListener != null) {
                    mListener.doClick(chirlds.get(i));
                }
            }
        });
        return convertView;
    }

    public void refreshData(List<ShopCateFahterBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
        MyGridView gridview;
    }

    /**
     * Names of one group's categories.
     */
    private class ChirldAdapter extends BaseAdapter {
        /**
         * Never null, because getView replaces a null list with an empty one before constructing
         * this adapter.
         */
        private List<ShopCateFahterBean> chirlds;

        ChirldAdapter(List<ShopCateFahterBean> chirlds) {
            this.chirlds = chirlds;
        }

        @Override
        public int getCount() {
            return chirlds.size();
        }

        @Override
        public Object getItem(int position) {
            return chirlds.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Without a holder, the name view is looked up again on each bind; as an inner class
            // it inflates with the outer context.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_store_cate_chirld, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.name)).setText(chirlds.get(position).getName());
            return convertView;
        }
    }
}
