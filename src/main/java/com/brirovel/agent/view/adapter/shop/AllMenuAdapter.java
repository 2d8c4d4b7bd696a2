/*
 * A ListView adapter in which each row inflates item_all_menu, shows an AllMenuSetBean's title and
 * gives its MyGridView a new MineActiveMenuSetAdapter over that group's menus. The grid adapter's
 * onAdd and onRemove are forwarded to addClick and delClick of the one ClickListener set through
 * setOperateListener, so a single listener hears add and remove requests from every group.
 * refreshData swaps the list and rebinds visible rows.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.ActiveMenuSetBean;
import com.brirovel.agent.entity.shop.AllMenuSetBean;
import com.brirovel.agent.view.wighet.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of menu entries, each a title over a grid of its entries drawn by
 * MineActiveMenuSetAdapter in its add mode: in edit mode active entries show a tick and the others
 * an add mark that reports the entry.
 */
public class AllMenuAdapter extends BaseAdapter {
    private Context context;
    private List<AllMenuSetBean> lists = new ArrayList<>();
    /**
     * Null until setOperateListener; the forwarding callbacks read it at click time, so a listener
     * set after binding still receives events, and with none set the events are dropped.
     */
    private ClickListener mListener;

    public AllMenuAdapter(Context context, List<AllMenuSetBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public interface ClickListener {
        void addClick(ActiveMenuSetBean bean);

        void delClick(ActiveMenuSetBean bean);
    }

    public void setOperateListener(ClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never called for it.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_all_menu, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.gridview = convertView.findViewById(R.id.gridview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllMenuSetBean bean = lists.get(position);
        holder.title.setText(bean.getTitle());
        // Built anew on every bind, so a recycled row never keeps the previous group's grid; the
        // menus list is handed over as it stands.
        MineActiveMenuSetAdapter adapter = new MineActiveMenuSetAdapter(context, bean.getMenusBean());
        adapter.needActive(true);
        adapter.setOperateListener(new MineActiveMenuSetAdapter.OperateListener() {
            @Override
            public void onAdd(ActiveMenuSetBean itemBean) {
                if (mListener != null) {
                    mListener.addClick(itemBean);
                }
            }

            @Override
            public void onRemove(ActiveMenuSetBean itemBean) {
                if (mListener != null) {
                    mListener.delClick(itemBean);
                }
            }
        });
        holder.gridview.setAdapter(adapter);
        return convertView;
    }

    public void refreshData(List<AllMenuSetBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView title;
        MyGridView gridview;
    }
}
