/*
 * Backs a list of doctors. getView inflates the shared collected-doctor row layout once per
 * recycled view and keeps its child views in a ViewHolder tag. It then fills the name, job title,
 * hospital, speciality and a circular avatar from the DoctorBean at that position. refreshData
 * swaps in a new list and redraws; the adapter holds no selection state and no listeners.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own doctors, in the row layout of the collected doctors list without its select
 * icon.
 */
public class MyOwnDoctorAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference to the caller's list; refreshData replaces it as a whole.
     */
    private List<DoctorBean> lists = new ArrayList<>();

    public MyOwnDoctorAdapter(Context context, List<DoctorBean> lists) {
        this.context = context;
        this.lists = lists;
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
        ViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.collect_doc_list_item, parent, false);
            holder = new ViewHolder();
            holder.docImg = convertView.findViewById(R.id.doc_img);
            holder.docName = convertView.findViewById(R.id.doc_name);
            holder.docGrade = convertView.findViewById(R.id.doc_grade);
            holder.docHos = convertView.findViewById(R.id.doc_hos);
            holder.subject = convertView.findViewById(R.id.subject);
            holder.selectIcon = convertView.findViewById(R.id.select_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorBean bean = lists.get(position);
        holder.docName.setText(bean.getReal_name());
        // Job type and hospital are nested objects that may be null; a null one leaves its text
        // empty instead of failing on getName.
        holder.docGrade.setText(bean.getJob_type() == null ? "" : bean.getJob_type().getName());
        holder.docHos.setText(bean.getHospital() == null ? "" : bean.getHospital().getName());
        // Both branches begin with the same "擅长：" label; the speciality follows it only when
        // non-empty, so an empty one shows the label alone.
        holder.subject.setText(!TextUtils.isEmpty(bean.getStrong_something()) ? "擅长：" + bean.getStrong_something() : "擅长：");
        // The avatar is cropped to a circle, and the default user image shows while it loads.
        Glide.with(context).load(bean.getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.docImg);
        // The shared row layout carries a select icon that this list does not use, so it is hidden
        // on each bind.
        ViewUtil.setGone(holder.selectIcon);
        return convertView;
    }

    /**
     * The new list replaces the old one by reference and all rows are redrawn.
     */
    public void refreshData(List<DoctorBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView docImg;
        TextView docName;
        TextView docGrade;
        TextView docHos;
        TextView subject;
        ImageView selectIcon;
    }
}
