/*
 * Feeds a list widget with rows of selectTimeItemBean items, using the same row layout as the
 * family adapter: a name, a second text column, and a delete control. getView reuses views through
 * a ViewHolder kept in the tag. The isString flag decides whether the second column holds plain
 * text or a formatted date. Delete taps go to the OnClickLisenter by position, and the list
 * changes only when the caller passes a new one to refreshData.
 */
package com.brirovel.agent.view.adapter.HealthRecord;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.selectTimeItemBean;
import com.brirovel.agent.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordWightAdapter extends BaseAdapter {
    private List<selectTimeItemBean> lists = new ArrayList<>();
    private Context context;
    /**
     * Picks the content of the second column. It is false by default, which gives formatted dates.
     */
    private boolean isString = false;
    private OnClickLisenter lisenters;

    public HealthRecordWightAdapter(Context context, List<selectTimeItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    /**
     * Does not notify the widget, so call it before rows are drawn or follow it with refreshData.
     */
    public void setIsString(boolean isString) {
        this.isString = isString;
    }

    public void setLisenters(OnClickLisenter lisenters) {
        this.lisenters = lisenters;
    }

    public interface OnClickLisenter {
        public void del(int pos);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, and that keeps getView from indexing it.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_health_record_wight_layout, null);
            holder = new ViewHolder(convertView);
            // Caching the holder in the tag lets the else branch reuse it without new lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        selectTimeItemBean bean = lists.get(position);

        holder.title1.setText(bean.getName());
        // When true, getTitle3 is shown as is. Otherwise getTime goes through TimeUtil.formatTime
        // with the pattern yyyy-MM-dd.
        if (isString) {
            holder.title2.setText(bean.getTitle3());
        } else {
            holder.title2.setText(TimeUtil.formatTime(bean.getTime(), "yyyy-MM-dd"));
        }

        // The listener is replaced on every bind, so a reused row reports its current position.
        // Without a registered listener the tap is ignored.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters != null) {
                    lisenters.del(position);
                }
            }
        });


        return convertView;
    }

    /**
     * Replaces the list reference and redraws all rows. Callers use it after handling a del
     * callback, because the adapter does not remove items.
     */
    public void refreshData(List<selectTimeItemBean> lists) {

        this.lists = lists;
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.name)
        TextView title1;
        @BindView(R.id.time)
        TextView title2;
        @BindView(R.id.del)
        TextView del;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
