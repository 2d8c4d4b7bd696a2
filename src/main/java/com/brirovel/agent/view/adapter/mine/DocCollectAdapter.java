/*
 * Shows collected doctors with avatar, name, job type, hospital and a profile line, and lets the
 * user tick rows to pick a subset. The selection flag lives in each CollectDocBean rather than in
 * the adapter, so it survives view recycling and redraws. showSelect only changes whether the tick
 * icons are visible. getSelect reads the ticked beans back as user ids, and refreshData replaces
 * the list together with whatever flags its beans carry.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.CollectDocBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏医生列表
 */

public class DocCollectAdapter extends BaseAdapter {

    private List<CollectDocBean> lists = new ArrayList<>();

    private Context context;

    /**
     * Visibility flag only; setting it to false hides the tick icons without clearing any bean's
     * selection.
     */
    private boolean showSelect = false;

    public DocCollectAdapter(Context context, List<CollectDocBean> list) {
        this.context = context;
        this.lists = list;
    }
    
    /**
     * Redraws at once so every visible row picks up the new visibility.
     */
    public void showSelect(boolean showSelect){
        this.showSelect = showSelect;
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.collect_doc_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CollectDocBean bean = lists.get(position);
        holder.docName.setText(bean.getReal_name());
        holder.docGrade.setText(bean.getJob_type().getName());
        // A null hospital shows an empty string, so the row never keeps the previous row's text.
        holder.docHos.setText(bean.getHospital() == null ? "" : bean.getHospital().getName());
        
        // The prefix is always shown. An empty or null description leaves just the prefix, since
        // TextUtils.isEmpty covers both cases.
        holder.subject.setText(!TextUtils.isEmpty(bean.getDoctor_describe()) ? "简介："+bean.getDoctor_describe() : "简介：");

        Glide.with(context).load(bean.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.docImg);
        
        // Both branches run on every call, so a recycled row never keeps the visibility of the row
        // it last showed.
        if (showSelect){
            ViewUtil.setVisible(holder.selectIcon);
        }else {
            ViewUtil.setGone(holder.selectIcon);
        }

        if (bean.isSelect()){
            holder.selectIcon.setImageResource(R.mipmap.check_true);
        }else {
            holder.selectIcon.setImageResource(R.mipmap.check_false);
        }

        // A click flips the stored flag of the bean at this position and redraws, and the icon
        // image is then chosen from the bean again. Example: an unticked bean at position 3
        // becomes ticked and shows check_true after the redraw.
        holder.selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lists.get(position).setSelect(!lists.get(position).isSelect());
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Returns the user ids of ticked beans in list order, or an empty list when nothing is ticked.
     */
    public List<String> getSelect(){
        List<String> selectList = new ArrayList<>();
        for (CollectDocBean bean : lists){
            if (bean.isSelect()){
                selectList.add(bean.getUser_id());
            }
        }
        return selectList;
    }

    public void refreshData(List<CollectDocBean> collectDocBeans){
        this.lists = collectDocBeans;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_grade)
        TextView docGrade;
        @BindView(R.id.doc_hos)
        TextView docHos;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.select_icon)
        ImageView selectIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
