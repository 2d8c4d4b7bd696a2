/*
 * Supplies a RecyclerView with department tiles, each showing a name and an image taken either
 * from a local drawable resource or from a network photo. onCreateViewHolder inflates a tile
 * against the parent without attaching it and lets ButterKnife bind the holder. onBindViewHolder
 * then picks the image source for each item. setData swaps the list and redraws, and a position
 * callback can be stored through setListener.
 */
package com.brirovel.agent.view.adapter.healthconsultnew;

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

import com.bumptech.glide.Glide;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.OfficeBean;

import java.util.ArrayList;
import java.util.List;

public class OfficeRoomAdapter extends RecyclerView.Adapter<OfficeRoomAdapter.ViewHolder> {
    private Context context;
    private List<OfficeBean.OfficeRoomBean> data = new ArrayList<>();
    /**
     * Position callback; it stays null until setListener is called.
     */
    private onClickLister onClickLister;

    public OfficeRoomAdapter(Context context, List<OfficeBean.OfficeRoomBean> data) {
        this.context = context;
        this.data = data;
    }
    public void setListener(onClickLister listener){
        onClickLister=listener;
    }
    @NonNull
    @Override
    public OfficeRoomAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, as RecyclerView expects.
        View view = LayoutInflater.from(context).inflate(R.layout.all_office_rooms_item, parent, false);
        return new OfficeRoomAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfficeRoomAdapter.ViewHolder holder, final int position) {
        OfficeBean.OfficeRoomBean bean=data.get(position);
        holder.entranceName.setText(bean.getDepartment_name());
        // The size is set on every bind, in scaled pixels: 16 sp.
        holder.entranceName.setTextSize(16);
        // A non-zero resource id takes priority. Zero means there is no local image, so the photo
        // URL is loaded through Glide with a light green placeholder.
        if (bean.getResID() != 0) {
            holder.entranceImage.setImageResource(bean.getResID());

        }else{
            //网络图
            Glide.with(context).load(bean.getPhoto()).placeholder(R.color.light_geen).dontAnimate().into(holder.entranceImage);
        }

    }

    /**
     * Replaces the list reference and redraws every item.
     */
    public void setData(List<OfficeBean.OfficeRoomBean>data){
        this.data=data;
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        // Defers to the default, so all items share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so data must be non-null before the RecyclerView asks for a
        // count.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.entrance_image)
        ImageView entranceImage;
        @BindView(R.id.entrance_name)
        TextView entranceName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
    /**
     * Callback contract that receives the clicked item's position.
     */
    public interface onClickLister{
        void onClick(int position);
    }
}
