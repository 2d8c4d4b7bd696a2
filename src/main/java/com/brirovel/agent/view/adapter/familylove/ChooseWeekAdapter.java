/*
 * Colors each date cell from its TimeBean's select flag and sets its weekday and short date on
 * every bind. A tap changes no state here: it only passes the cell's position to the listener. For
 * a new selection to show, the caller has to update the beans' flags and then call setData or a
 * notify method, since the colors are read only while binding.
 */
package com.brirovel.agent.view.adapter.familylove;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for a strip of selectable dates: the weekday of the date's name
 * ("yyyy-MM-dd") over its short date ("MM-dd"); the selected date is drawn in green.
 */
public class ChooseWeekAdapter extends RecyclerView.Adapter<ChooseWeekAdapter.ViewHolder> {

    private List<TimeBean> data = new ArrayList<>();
    private Context context;
    /**
     * Optional; while it is null, taps are ignored.
     */
    private onClickLister onClickLister;

    public ChooseWeekAdapter(Context context, List<TimeBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(onClickLister listener) {
        this.onClickLister = listener;
    }

    public interface onClickLister {
        void onClick(int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, because RecyclerView attaches the holder's
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_week, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TimeBean bean = data.get(position);
        // Both TextViews are colored in each branch, so a recycled holder never keeps the previous
        // date's selected color.
        if (bean.isSelect()) {
            holder.week.setTextColor(context.getResources().getColor(R.color.green));
            holder.date.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.week.setTextColor(context.getResources().getColor(R.color.black_text1));
            holder.date.setTextColor(context.getResources().getColor(R.color.black_text1));
        }
        // The listener captures the position given to this bind and reports that index into the
        // current data list.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLister != null) {
                    onClickLister.onClick(position);
                }
            }
        });
        // The bean's name is handed to Utils.getWeek with the pattern yyyy-MM-dd, so names need
        // that form for the weekday to come out.
        holder.week.setText(Utils.getWeek(bean.getName(), "yyyy-MM-dd"));
        holder.date.setText(bean.getShortDate());
    }

    /**
     * Rebinds every cell, which is also how changed select flags reach the screen.
     */
    public void setData(List<TimeBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so onBindViewHolder is never reached with no data.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView week;
        LinearLayout topLayout;

        /**
         * The three views are looked up once per holder and reused on each bind.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            date = view.findViewById(R.id.date);
            week = view.findViewById(R.id.week);
            topLayout = view.findViewById(R.id.top_layout);
        }
    }
}
