/*
 * Supplies a list widget with rows built from HealthRecordBean.FamilyDisBean items. Each row shows
 * the name from the bean's data, its relationship name, and a delete control. getView inflates
 * item_health_record_wight_layout only when there is no view to reuse, caches a ViewHolder in the
 * view's tag, and refills it on every call. A delete tap only reports the row position to the
 * OnClickLisenter; the caller has to change the list and call refreshData before the row goes
 * away.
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
import com.brirovel.agent.entity.mine.HealthRecordBean;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordFamilyWightAdapter extends BaseAdapter {
    private List<HealthRecordBean.FamilyDisBean> lists = new ArrayList<>();

    private Context context;
    private OnClickLisenter lisenters;

    public HealthRecordFamilyWightAdapter(Context context, List<HealthRecordBean.FamilyDisBean> lists) {
        this.context = context;
        // The caller's list is kept by reference in place of the empty default, so later edits to
        // it show up after notifyDataSetChanged.
        this.lists = lists;
    }

    public void setLisenters(OnClickLisenter lisenters) {
        this.lisenters = lisenters;
    }

    public interface OnClickLisenter {
        public void del(int pos);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked to read it.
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
        HealthRecordFamilyWightAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_health_record_wight_layout, null);
            holder = new HealthRecordFamilyWightAdapter.ViewHolder(convertView);
            // With the holder stored in the tag, a reused convertView takes the else branch and
            // skips the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (HealthRecordFamilyWightAdapter.ViewHolder) convertView.getTag();
        }

        // No null check here: getView is only called for positions below getCount, which is zero
        // for a null list.
        HealthRecordBean.FamilyDisBean bean = lists.get(position);

        holder.title1.setText(bean.getData().getName());
        holder.title2.setText(bean.getRelationship().getName());

        // A fresh listener is set on every call, so a reused row reports its current position and
        // not the one it was created for. With no listener registered the tap does nothing.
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
     * Takes the new list by reference and makes the widget redraw every row. This is needed after
     * a del callback, because the adapter never removes items itself.
     */
    public void refreshData(List<HealthRecordBean.FamilyDisBean> lists) {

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
