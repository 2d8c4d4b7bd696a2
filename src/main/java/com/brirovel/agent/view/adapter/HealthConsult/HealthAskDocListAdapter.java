/*
 * Feeds a ListView-style widget with one row per DoctorBean, showing name, job type, specialty,
 * price and a circular avatar. getView inflates a row only when no recycled view is offered. It
 * keeps the row's ViewHolder in the view tag so that later reuses skip the lookups. A tap on a
 * row's sub-layout passes that row's bean to the listener given through setListener. refreshData
 * swaps the whole list and asks the widget to redraw.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.text.TextUtils;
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

public class HealthAskDocListAdapter extends BaseAdapter {
    private Context context;
    private onClickListener listener;
    /**
     * The constructor or refreshData replaces this empty list with the caller's list, which may be
     * null; getCount treats null as zero rows.
     */
    private List<DoctorBean> lists = new ArrayList<>();
    public HealthAskDocListAdapter(Context context, List<DoctorBean> data) {
        this.context = context;
        this.lists = data;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The holder is stored as the view's tag so that a recycled row brings its bound child
            // views with it.
            convertView = LayoutInflater.from(context).inflate(R.layout.health_ask_doc_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getJob_type() must not return null for any bean, because its name is read directly. An
        // empty or null price falls back to an empty string, so only the currency sign shows.
        DoctorBean bean = lists.get(position);
        viewHolder.docName.setText(bean.getReal_name());
        viewHolder.docGrade.setText(bean.getJob_type().getName());
        // The score and consultation-count texts are fixed here and are not read from the bean.
        viewHolder.docScore.setText("评分：5");
        viewHolder.docType.setText("问诊量：");
        viewHolder.subject.setText("擅长：" + bean.getStrong_something());
        viewHolder.moneyTxt.setText("￥" + (TextUtils.isEmpty(bean.getPrice())?"":bean.getPrice()));

        // Glide shows the gray placeholder until the avatar loads, crops the image to a circle and
        // skips the fade-in animation.
        Glide.with(context).load(bean.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(viewHolder.docImg);
        // A new click listener is set on every bind, so a recycled row reports the bean it
        // currently shows. When no listener has been set, the tap is ignored.
        viewHolder.toSubLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toSub(bean);
                }
            }
        });


        return convertView;
    }

    /**
     * The list is kept by reference, so later changes made to it by the caller appear on the next
     * redraw.
     */
    public void refreshData(List<DoctorBean> data) {
        this.lists = data;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row's child views by id.
     */
    static class ViewHolder {
        @BindView(R.id.sub_content)
        TextView subContent;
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
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.money_txt)
        TextView moneyTxt;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    /**
     * Callback for a tap on a row's sub-layout; it receives the doctor shown in that row.
     */
    public interface onClickListener {
        void toSub(DoctorBean bean);

    }
}
