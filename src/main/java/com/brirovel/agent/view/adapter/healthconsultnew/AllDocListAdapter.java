/*
 * Fills a list widget with one row per DoctorBean: name, job title, hospital, department,
 * specialty, consultation price and a round avatar. getView inflates a row only when no recycled
 * one is given; otherwise it reuses the ViewHolder kept in the row's tag. It then rewrites every
 * displayed field so values from a prior position do not remain. refreshData replaces the backing
 * list and triggers a redraw.
 */
package com.brirovel.agent.view.adapter.healthconsultnew;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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

public class AllDocListAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorBean> lists = new ArrayList<>();

    public AllDocListAdapter(Context context, List<DoctorBean> lists) {
        this.context = context;
        this.lists = lists;
    }


    public int getCount() {
        // A null list yields zero rows.
        return lists == null ? 0 : lists.size();
    }

    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.all_doc_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorBean bean = lists.get(position);
        holder.docName.setText(bean.getReal_name());
        holder.docGrade.setText(bean.getJob_type().getName());
        // The score and consultation-count labels are fixed text: the score always reads 5, and
        // the count label has no number appended.
        holder.docScore.setText("评分：5");
        holder.docType.setText("问诊量：");
        // TextUtils.isEmpty treats null and "" alike, and both show a fixed placeholder after the
        // prefix instead of an empty label.
        String subject = TextUtils.isEmpty(bean.getStrong_something()) ? "暂未填写" : bean.getStrong_something();
        holder.subject.setText("擅长：" + subject);
        // The price is appended after the yuan sign as it is, with no formatting, so 30 becomes
        // "￥30".
        holder.moneyTxt.setText("￥" + bean.getPrice());//问诊费用
        // Hospital and department may each be null. Both then show empty text, so a recycled row
        // does not keep the previous doctor's value.
        holder.docAgent.setText(bean.getHospital() == null ? "" : bean.getHospital().getName());
        holder.docOffice.setText(bean.getMedical_department() != null ? bean.getMedical_department().getName() : "");
        // The avatar is circle-cropped, with a gray placeholder while it loads. dontAnimate
        // disables the crossfade.
        Glide.with(context).load(bean.getAvatar()).placeholder(R.color.gray).apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(holder.docImg);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_grade)
        TextView docGrade;
        @BindView(R.id.doc_agent)
        TextView docAgent;
        @BindView(R.id.doc_office)
        TextView docOffice;
        @BindView(R.id.doc_score)
        TextView docScore;
        @BindView(R.id.doc_type)
        TextView docType;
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

    /**
     * Stores the given list itself and then notifies, so later edits by the caller appear after
     * the next notify.
     */
    public void refreshData(List<DoctorBean> lists) {

        this.lists = lists;

        notifyDataSetChanged();
    }
}
