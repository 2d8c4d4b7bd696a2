/*
 * Renders one test result per row for any BioChemistryBean subtype given as the type parameter.
 * getView recycles rows through a ViewHolder tag and sets all four columns on every bind. The
 * value colour switches between the normal and the red text colour, and the range column is
 * blanked when both bounds are zero. refreshData replaces the list and redraws.
 */
package com.brirovel.agent.view.adapter.mine.oldcheck;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.BioChemistryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Biochemistry test results, one item a row: name, value with its abnormal mark, unit and
 * reference range. The blood and urine results use the same rows.
 */
public class BioChemstryInfoAdapter<T extends BioChemistryBean> extends BaseAdapter {
    private Context context;
    /**
     * Typed to T so subclasses pass their own bean lists; getView needs only the BioChemistryBean
     * getters.
     */
    private List<T> lists = new ArrayList<>();

    public BioChemstryInfoAdapter(Context context, List<T> lists) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_result, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.value = convertView.findViewById(R.id.value);
            holder.unit = convertView.findViewById(R.id.unit);
            holder.range = convertView.findViewById(R.id.range);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Read as the base type, because only BioChemistryBean getters are used below.
        BioChemistryBean bean = lists.get(position);
        holder.name.setText(bean.getItemName());
        // A non-empty unusual mark (for example an up or down arrow) follows the value in red.
        if (TextUtils.isEmpty(bean.getUnusual())) {
            holder.value.setText(bean.getTestValue());
            // The colour is set in both branches because a recycled row may still carry red from
            // an abnormal result.
            holder.value.setTextColor(context.getResources().getColor(R.color.black_text1));
        } else {
            // The value and the mark are joined by a space, so a value of 5.6 with a mark X shows
            // as "5.6 X".
            holder.value.setText(bean.getTestValue() + " " + bean.getUnusual());
            holder.value.setTextColor(context.getResources().getColor(R.color.red_text));
        }
        holder.unit.setText(bean.getUnit());
        // Both bounds 0 means the result has no reference range.
        if (bean.getDefaultLow() == 0 && bean.getDefaultHigh() == 0) {
            holder.range.setText("");
        } else {
            // The bounds are joined by a hyphen in their default Java string form, so a range with
            // only one zero bound, such as low 0 and high 5, still shows.
            holder.range.setText(bean.getDefaultLow() + "-" + bean.getDefaultHigh());
        }
        return convertView;
    }

    public void refreshData(List<T> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
        TextView value;
        TextView unit;
        TextView range;
    }
}
