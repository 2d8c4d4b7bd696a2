/*
 * Backs a RecyclerView of selectable name rows built from a list of SelectBean items.
 * onCreateViewHolder inflates a row against the parent without attaching it, and onBindViewHolder
 * fills it. The icon is always hidden, and the name turns green when the item is selected and
 * black otherwise. Taps on a row go to the listener set by setListener, and setData swaps the list
 * and rebinds every row.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.SelectBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ChirldAdapter extends RecyclerView.Adapter<ChirldAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself; it must be non-null, since getItemCount reads its size with
     * no check.
     */
    private List<SelectBean> data = new ArrayList<>();
    private Context context;
    private onClickLister onClickLister;

    public ChirldAdapter(Context context, List<SelectBean> data) {
        this.context = context;
        this.data = data;
    }

    public interface onClickLister{
        void onClick(int postion);
    }

    public void setListener(onClickLister listener){
        this.onClickLister = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_bean_item,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder bindingViewHolder, final int position) {
        SelectBean bean = data.get(position);
        bindingViewHolder.name.setText(bean.getName());

        // Hidden on every bind, whatever the selection state.
        ViewUtil.setGone(bindingViewHolder.img);
        if(bean.isSelect()){
            bindingViewHolder.name.setTextColor(context.getResources().getColor(R.color.green));
        }else {
            bindingViewHolder.name.setTextColor(context.getResources().getColor(R.color.black_text));
        }

        // A new listener is set on each bind, so a recycled row reports the position it was last
        // bound to. With no listener set, a tap is ignored.
        bindingViewHolder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickLister != null){
                    onClickLister.onClick(position);
                }
            }
        });
    }

    public void setData(List<SelectBean> data){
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



    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.top_layout)
        LinearLayout topLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
