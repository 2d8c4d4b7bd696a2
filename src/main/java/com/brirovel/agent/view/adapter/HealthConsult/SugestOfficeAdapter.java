/*
 * Fills a list of offices, one row per OfficeBean, and each row shows the office name above a grid
 * of its rooms. Every getView call builds a fresh SugestOfficeRoomAdapter for that office's rooms.
 * It hooks the grid's item clicks to the listener set through setClickListener, which receives the
 * tapped room object. refreshData swaps the whole list and asks the list view to redraw.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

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
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.view.Interface.MyOnClickListener;
import com.brirovel.agent.view.wighet.MyGridView;

import java.util.List;

public class SugestOfficeAdapter extends BaseAdapter {
    private Context context;
    private List<OfficeBean> lists;
    /**
     * Optional: while it is null, room taps in every row are ignored. It is read at click time, so
     * a listener set after rows are drawn still takes effect.
     */
    private MyOnClickListener listener;

    public void setClickListener(MyOnClickListener listener) {
        this.listener = listener;
    }

    public SugestOfficeAdapter(Context context, List<OfficeBean> lists) {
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
        ViewHolder holder = null;
        // A recycled row already carries its holder in its tag, so only a brand-new row is
        // inflated and bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.suggest_office_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OfficeBean item = lists.get(position);
        holder.title.setText(item.getName());
        SugestOfficeRoomAdapter adapter=new SugestOfficeRoomAdapter(context,item.getRooms());
        holder.roomGv.setAdapter(adapter);
        // The listener closes over this row's item, so the grid position indexes that office's
        // room list. For example, tapping the third cell sends item.getRooms().get(2).
        holder.roomGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener!=null){
                    listener.onClick(item.getRooms().get(position));
                }
            }
        });
        return convertView;
    }

    public void refreshData(List<OfficeBean> data) {
        this.lists = data;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.room_gv)
        MyGridView roomGv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
