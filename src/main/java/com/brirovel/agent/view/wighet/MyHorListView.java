/*
 * Wraps a horizontal RecyclerView in a LinearLayout to show office names in one scrolling row.
 * setTimeData swaps the backing list and redraws, and each row's colour follows its bean's select
 * flag. A tap sets the flag on the tapped bean, clears it on all others, rebinds every row, then
 * passes the tapped bean to the optional listener.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.OfficeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of office names; tapping one selects it alone, draws it green and reports it.
 */
public class MyHorListView extends LinearLayout {
    /**
     * Used to create the RecyclerView, inflate rows and read colours.
     */
    private Context context;
    private RecyclerView recyclerView;
    private HorAdapter adapter;
    /**
     * Shared by the outer view and the adapter; setTimeData swaps a null list for an empty one, so
     * it stays non-null.
     */
    private List<OfficeBean> lists = new ArrayList<>();
    private onClickListener listener;

    public MyHorListView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyHorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        recyclerView = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        adapter = new HorAdapter();
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * The strip shows this list itself, so selection flags are written into the caller's beans.
     */
    public void setTimeData(List<OfficeBean> list) {
        // Null becomes a new empty list so the adapter can call size and get without checks.
        lists = list == null ? new ArrayList<OfficeBean>() : list;
        adapter.notifyDataSetChanged();
    }

    public interface onClickListener {
        void onClick(OfficeBean bean);
    }

    private class HorAdapter extends RecyclerView.Adapter<HorAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_hor_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            OfficeBean bean = lists.get(position);
            holder.name.setText(bean.getName());
            // The colour is chosen on every bind, so a recycled row never keeps the colour of an
            // earlier item.
            if (bean.isSelect()) {
                holder.name.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.name.setTextColor(context.getResources().getColor(R.color.black_text1));
            }
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves exactly one bean selected: tapping index 2 of 4 sets the flags false,
                    // false, true, false.
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(i == position);
                    }
                    // Every row is rebound because the previous selection may be on any row.
                    notifyDataSetChanged();
                    if (listener != null) {
                        // Runs after the flags change, so the bean passed on already reports
                        // isSelect as true.
                        listener.onClick(lists.get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists == null ? 0 : lists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView name;

            ViewHolder(@NonNull View view) {
                super(view);
                name = view.findViewById(R.id.name);
            }
        }
    }
}
