/*
 * Binds editable drug rows of a medicine reminder, each with a numbered title, a drug name field,
 * a usage field and a delete mark. Two text watchers are attached once per row view and find the
 * bean to write into through the EditText tags, which getView resets on every bind. The delete
 * mark only reports the adapter's list and the tapped position to the ClickListener; the adapter
 * removes nothing itself, so the listener has to change the list and call refreshData or
 * notifyDataSetChanged for the rows to update.
 */
package com.brirovel.agent.view.adapter.familylove;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.MedicineRemind;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Editable drug rows of a medicine reminder: a drug name and its usage per row. What the user
 * types is written straight into the row's bean, so getLists returns the edited rows. The delete
 * mark shows only while there is more than one row.
 */
public class AddMedicineRemindAdapter extends BaseAdapter {
    private Context context;
    private List<MedicineRemind.DrugBean> lists = new ArrayList<>();
    /**
     * Optional; while it is null, taps on the delete mark do nothing.
     */
    private ClickListener clickListener;

    public AddMedicineRemindAdapter(Context context, List<MedicineRemind.DrugBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns the very list the watchers write into, so its beans hold what the user has typed so
     * far.
     */
    public List<MedicineRemind.DrugBean> getLists() {
        return lists;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Watchers are added only when a row view is created; adding them on each bind would stack
        // several watchers on a recycled EditText.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_medicine_remind, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.drugName = convertView.findViewById(R.id.drug_name_ed);
            holder.content = convertView.findViewById(R.id.content_ed);
            holder.del = convertView.findViewById(R.id.del_txt);
            // The watchers write into whichever bean the row shows now, read from the tag the
            // bind sets, so a recycled row never writes into its earlier bean.
            holder.drugName.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    MedicineRemind.DrugBean bean = (MedicineRemind.DrugBean) holder.drugName.getTag();
                    if (bean != null) {
                        bean.setDrug_name(s.toString());
                    }
                }
            });
            holder.content.addTextChangedListener(new SimpleWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    MedicineRemind.DrugBean bean = (MedicineRemind.DrugBean) holder.content.getTag();
                    if (bean != null) {
                        bean.setContent(s.toString());
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The bean is read by position from the current list, so it must match the size getCount
        // reported.
        MedicineRemind.DrugBean bean = lists.get(position);
        // The tags are cleared while the texts are set, so filling the row does not write back.
        holder.drugName.setTag(null);
        holder.content.setTag(null);
        holder.drugName.setText(bean.getDrug_name());
        holder.content.setText(bean.getContent());
        holder.drugName.setTag(bean);
        holder.content.setTag(bean);
        // The title is the literal prefix plus the 1-based position: position 0 shows 药品1 and
        // position 2 shows 药品3, so titles renumber whenever rows are removed.
        holder.title.setText("药品" + (position + 1));
        // With one row the delete mark is gone, so the last row cannot be deleted here; with two
        // rows both show it.
        if (lists.size() > 1) {
            ViewUtil.setVisible(holder.del);
        } else {
            ViewUtil.setGone(holder.del);
        }
        // Set again on each bind so the click reports the position this view shows now.
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(lists, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Replacing the list also changes what getLists returns and which beans the watchers write
     * into after the rebind.
     */
    public void refreshData(List<MedicineRemind.DrugBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * 删除药品的回调
     */
    public interface ClickListener {
        /**
         * list is the adapter's own list, and position is the index of the row whose delete mark
         * was tapped.
         */
        void onClick(List<MedicineRemind.DrugBean> list, int position);
    }

    static class ViewHolder {
        TextView title;
        EditText drugName;
        EditText content;
        TextView del;
    }

    /**
     * Empty before and during callbacks, so each row watcher only overrides afterTextChanged.
     */
    private abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
