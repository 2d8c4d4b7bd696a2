/*
 * Shows medicine products in a RecyclerView as either a list or a grid, chosen by one type field
 * that getItemViewType returns for every position. Binding sets only the type badge, by position
 * parity, and a tap on the top layout reports the position to onClickLister. setData swaps in a
 * new list and redraws.
 */
package com.brirovel.agent.view.adapter.shop.medicineshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.medicineshop.SystomMedicineFactoryBean;

import java.util.ArrayList;
import java.util.List;

public class SystomMedicineFactoryListAdapter extends RecyclerView.Adapter<SystomMedicineFactoryListAdapter.ViewHolder> {
    private List<SystomMedicineFactoryBean> datas;
    private Context context;
    private onClickLister onClickLister;

    public void setListener(SystomMedicineFactoryListAdapter.onClickLister listener) {
        onClickLister = listener;
    }

    /**
     * Shared view type for all rows: 1 selects the list layout, any other value the grid layout.
     */
    private int type = 1;

    public SystomMedicineFactoryListAdapter(Context context, List<SystomMedicineFactoryBean> datas) {
        // The empty list is replaced by the argument two lines down, so the adapter holds the
        // caller's list itself.
        this.datas = new ArrayList<>();
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row RecyclerView layout params.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_systom_medicine_factory_layout, parent,false);
            return new ViewHolder(view);
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_systom_medicine_factory_layout_grid, parent,false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final SystomMedicineFactoryBean bean = datas.get(position);
        // Even positions get the OTC badge in green and odd ones the other label in red, so
        // position 0 shows OTC and position 1 the other.
        if(position%2==0){
            holder.type.setText("OTC");
            holder.type.setBackgroundResource(R.drawable.light_green_bg_small);
            holder.type.setTextColor(context.getResources().getColor(R.color.green));
        }else{
            holder.type.setText("处方");
            holder.type.setBackgroundResource(R.drawable.light_red_bg_small);
            holder.type.setTextColor(context.getResources().getColor(R.color.red_text));
        }
        // The listener is set again on every bind and reports the position captured at bind time.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickLister!=null){
                    onClickLister.onClick(position);
                }
            }
        });
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.good_img)
        ImageView goodImg;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.old_price)
        TextView oldPrice;
        @BindView(R.id.shop)
        TextView shop;
        @BindView(R.id.top_layout)
        View topLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setData(List<SystomMedicineFactoryBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * No redraw happens here; setData or another notify call makes the list request holders of the
     * new type.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        return  type;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from datas, so the list given to the constructor or setData
        // must not be null.
        return datas.size();
    }

    public interface onClickLister{
        void onClick(int position);
    }
}
