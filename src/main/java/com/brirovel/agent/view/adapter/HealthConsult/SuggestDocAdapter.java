/*
 * Shows suggested doctors in a RecyclerView, one row per DoctorBean, with avatar, name, job type
 * name, hospital name and a rating bar. onCreateViewHolder inflates the row and binds its views.
 * onBindViewHolder fills them for the position and wires the top layout's click to the listener
 * set by setListener, which receives only the row position. Callers map that position back to
 * their own list, and setData replaces the list and redraws every row.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.brirovel.agent.entity.healthconsult.DoctorBean;

import java.util.ArrayList;
import java.util.List;

public class SuggestDocAdapter extends RecyclerView.Adapter<SuggestDocAdapter.ViewHolder> {
    private Context context;
    private List<DoctorBean> data = new ArrayList<>();
    /**
     * Stays null until setListener is called, and clicks are dropped while it is null. It is read
     * at click time.
     */
    private onClickLister onClickLister;

    public SuggestDocAdapter(Context context, List<DoctorBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setListener(SuggestDocAdapter.onClickLister listener) {
        this.onClickLister = listener;

    }

    @NonNull
    @Override
    public SuggestDocAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here.
        View view = LayoutInflater.from(context).inflate(R.layout.suggest_doctor_list_item, parent, false);
        return new SuggestDocAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SuggestDocAdapter.ViewHolder holder, final int position) {
        DoctorBean bean = data.get(position);
        holder.docName.setText(bean.getReal_name());
        // getJob_type and getHospital are dereferenced directly, so every bean must carry both.
        holder.docGrade.setText(bean.getJob_type().getName());
        holder.docAgent.setText(bean.getHospital().getName());
        // Every row shows five stars, and no value from the bean is used for the rating.
        holder.docRat.setRating(5);
        //设置图片圆角角度
        RoundedCorners roundedCorners = new RoundedCorners(8);
        // Avatars are center-cropped and rounded with an 8 pixel radius, and gray fills the image
        // until the load finishes.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        requestOptions.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context).load(bean.getAvatar())
                .placeholder(R.color.gray)
                .dontAnimate().apply(requestOptions).into(holder.docImg);

        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickLister != null) {
                    onClickLister.onClick(position);
                }
            }
        });
    }

    /**
     * The list is replaced by reference and the whole list is redrawn; null shows no doctors.
     */
    public void setData(List<DoctorBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The default gives type 0 for every position, so all rows share one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_grade)
        TextView docGrade;
        @BindView(R.id.doc_agent)
        TextView docAgent;
        @BindView(R.id.doc_rat)
        RatingBar docRat;
        @BindView(R.id.trtc_rl_bar)
        RelativeLayout topLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击事件
     */
    public interface onClickLister {
        void onClick(int position);
    }
}
