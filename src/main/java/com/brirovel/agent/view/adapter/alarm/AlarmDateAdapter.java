/*
 * Feeds a RecyclerView with AlarmDateBean items, one clickable item per day. onCreateViewHolder
 * inflates item_choose_week, and onBindViewHolder colors both texts green for a selected bean and
 * black otherwise, fills in the year and month-day, and wires the click. Taps only report the
 * position to the onClickLister. The caller changes the selection in its beans and passes the list
 * back through setData to redraw.
 */
package com.brirovel.agent.view.adapter.alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.alarm.AlarmDateBean;
import com.brirovel.agent.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmDateAdapter extends RecyclerView.Adapter<AlarmDateAdapter.ViewHolder> {

    private List<AlarmDateBean> data = new ArrayList<>();
    private Context context;
    private onClickLister onClickLister;

    public AlarmDateAdapter(Context context, List<AlarmDateBean> data) {
        this.context = context;
        // The list is stored by reference, so the caller's later changes show up after setData or
        // another notify.
        this.data = data;
    }

    public void setListener(onClickLister listener) {
        this.onClickLister = listener;
    }

    public interface onClickLister {
        public void onClick(int pos);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_week, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        AlarmDateBean bean = data.get(position);
        // Both branches set the colors because holders are reused. Otherwise a holder that once
        // showed a selected day would keep its green text.
        if (bean.isSelect()) {
            holder.week.setTextColor(context.getResources().getColor(R.color.green));
            holder.date.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.week.setTextColor(context.getResources().getColor(R.color.black_text1));
            holder.date.setTextColor(context.getResources().getColor(R.color.black_text1));
        }


        // position is captured at bind time. setData calls notifyDataSetChanged, which rebinds
        // every holder, so the captured value is refreshed.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLister != null) {
                    onClickLister.onClick(position);
                }
            }
        });

        // The week view gets getDay formatted with the pattern yyyy, and the date view gets it as
        // MM-dd, both through TimeUtil.formatTime.
        holder.week.setText(TimeUtil.formatTime(bean.getDay(), "yyyy"));
        holder.date.setText(TimeUtil.formatTime(bean.getDay(), "MM-dd"));

    }

    /**
     * Swaps in the new list by reference and rebinds all items.
     */
    public void setData(List<AlarmDateBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }


    /**
     * It only delegates, so every item has the default view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // There is no null guard here as in the list adapters, so data must not be null.
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.week)
        TextView week;
        @BindView(R.id.top_layout)
        LinearLayout topLayout;


        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
