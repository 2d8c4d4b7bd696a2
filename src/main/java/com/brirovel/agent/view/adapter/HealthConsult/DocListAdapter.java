/*
 * Feeds a list view of doctors, where each row shows the doctor's name, job title, specialty,
 * price and a circular avatar, and one part of the row passes the doctor to a listener. getView
 * reuses a recycled row's ViewHolder from its tag, or inflates a new row and stores a holder
 * there. refreshData swaps in a new list and redraws. setListener may be called before or after
 * rows are shown, because the click handlers read the field at tap time.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorBean;

import java.util.ArrayList;
import java.util.List;

public class DocListAdapter extends BaseAdapter {

    private List<DoctorBean> lists = new ArrayList<>();
    private Context context;
    private onClickListener listener;

    public DocListAdapter(Context context, List<DoctorBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public interface onClickListener{
        void toSub(DoctorBean item);
    }


    public void setListener(onClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 :lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists == null ? 0 :lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.doc_list_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        // Marked final so the click handler below can keep the item for this row.
        final DoctorBean item = lists.get(i);
        holder.docName.setText(item.getReal_name());
        // getJob_type() must not be null for any item, or binding the row throws.
        holder.docGrade.setText(item.getJob_type().getName());
        holder.docScore.setText("评分：5");
        holder.docType.setText("问诊量：");
        // String concatenation shows a null specialty or price as the text null after its prefix;
        // a price of 50 shows as ￥50.
        holder.subject.setText("擅长：" + item.getStrong_something());
        holder.moneyTxt.setText("￥" + item.getPrice());

        Glide.with(context).load(item.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()                            //去除显示动画
                .into(holder.docImg);
        // Set again on every call, so a recycled row hands over the doctor it now shows, not the
        // one it first showed.
        holder.toSubLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.toSub(item);
                }
            }
        });
        return view;
    }

    public void refreshData(List<DoctorBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_grade)
        TextView docGrade;
        @BindView(R.id.doc_score)
        TextView docScore;
        @BindView(R.id.doc_type)
        TextView docType;
        @BindView(R.id.to_sub_layout)
        LinearLayout toSubLayout;
        @BindView(R.id.sub_content)
        TextView subContent;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.money_txt)
        TextView moneyTxt;
        @BindView(R.id.time)
        TextView time;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
