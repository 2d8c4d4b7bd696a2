/*
 * Renders a row of selectable tabs from TabBean entries, each shown as one TextView. The text is
 * the tab name, followed by the count in parentheses when the count is nonzero. Each bean's
 * isSelect flag decides the style: selected tabs get the dark green background and white text, and
 * the rest get the gray-white background and black text. A tap reports the position to the
 * listener, marks that bean selected and redraws every tab.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部Tab
 */
public class TopTabAdapter extends RecyclerView.Adapter<TopTabAdapter.ViewHolder> {
    private List<TabBean> data = new ArrayList<>();

    private Context context;//上下文

    public TopTabAdapter(Context context, List<TabBean> data) {
        this.context = context;
        this.data = data;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flow_txt)
        TextView flowTxt;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Optional. Without it, a tap still marks the tab selected.
     */
    private onClickLister onClickLister;

    public void setListener(onClickLister listener) {
        this.onClickLister = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_tab_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TabBean item = data.get(position);
        String string = "";
        // For example, a tab named A with count 0 shows "A", and with count 3 shows "A(3)".
        if (item.getCount()==0) {
            string = item.getName();
        } else {
            string = item.getName() + "(" +item.getCount() + ")" ;
        }
        holder.flowTxt.setText(string);
        if (item.isSelect()) {
            holder.flowTxt.setBackgroundResource(R.drawable.dark_green_bg);
            holder.flowTxt.setTextColor(context.getResources().getColor(R.color.white_color));
        } else {
            holder.flowTxt.setBackgroundResource(R.drawable.dark_gray_white_bg);
            holder.flowTxt.setTextColor(context.getResources().getColor(R.color.black_text));
        }
        // The callback runs first. Then the tapped bean's flag is set, and notifyDataSetChanged
        // redraws all tabs with the updated colors.
        holder.flowTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onClickLister) {
                    onClickLister.onClick(position);
                }
                item.setSelect(true);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the new list by reference and redraws all tabs.
     */
    public void setData(List<TabBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface onClickLister {
        void onClick(int position);//回传点击的那个item的position
    }
}
