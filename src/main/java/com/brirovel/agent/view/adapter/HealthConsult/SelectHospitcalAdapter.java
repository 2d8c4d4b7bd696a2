/*
 * Supplies a RecyclerView with one item per hospital entry, showing the organization name,
 * hospital type and level, and a photo with rounded corners. onCreateViewHolder inflates the item
 * and binds its views through the holder. onBindViewHolder fills those views from the list and
 * routes a tap on the top layout to the listener. setData replaces the list and rebinds every
 * item.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectHospitcalAdapter extends RecyclerView.Adapter<SelectHospitcalAdapter.ViewHolder>{
    private Context context;
    /**
     * The constructor argument replaces this list; getItemCount calls size() on it, so it must not
     * be null.
     */
    private List<HospitalListBean.ListBean> data = new ArrayList<>();
    private onClickLister onClickLister;

    public SelectHospitcalAdapter(Context context, List<HospitalListBean.ListBean> data){
        this.context = context;
        this.data = data;
    }

    public void setListener(onClickLister onClickLister){
        this.onClickLister = onClickLister;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_hosptical_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // getHospital_type() and getHospital_level() must both be non-null for every entry,
        // because their names are read directly.
        final HospitalListBean.ListBean bean = data.get(position);
        holder.docName.setText(bean.getOrganization_name());
        holder.docSubject.setText(bean.getHospital_type().getName());
        holder.docType.setText(bean.getHospital_level().getName());

        // The photo is center-cropped and given 8-pixel rounded corners; the result_normal color
        // shows until the image loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context).load(bean.getPhoto())
                        .placeholder(R.color.result_normal)
                        .dontAnimate()
                        .apply(options)
                        .into(holder.docImg);

        // The listener receives the position captured when the item was bound, not a lookup of the
        // entry. With no listener set, the tap does nothing.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLister != null){
                    onClickLister.onClick(position);
                }
            }
        });

    }

    /**
     * Only the reference is kept, and notifyDataSetChanged rebinds all items instead of updating
     * single ones.
     */
    public void setData(List<HospitalListBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Every item returns the default view type, so all items share one holder layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
            return data.size();
    }

    /**
     * ButterKnife.bind fills these fields from the item view by id when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_type)
        TextView docType;
        @BindView(R.id.doc_subject)
        TextView docSubject;
        @BindView(R.id.top_layout)
        RelativeLayout topLayout;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tap on an item; it receives the item's position as captured at bind time.
     */
    public interface onClickLister{
        void onClick(int position);
    }
}
