/*
 * Feeds a list view of DocWorBean items, each row showing a title, a description, a price line and
 * an image loaded with Glide. getView inflates a row only when no recycled view is offered, and
 * keeps the ViewHolder in the view's tag. refreshData replaces the list and redraws.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DocWorBean;

import java.util.ArrayList;
import java.util.List;

public class DocWorkAdapter extends BaseAdapter {

    private List<DocWorBean> lists = new ArrayList<>();
    private Context context;

    public DocWorkAdapter(Context context, List<DocWorBean> lists) {
        this.context = context;
        this.lists = lists;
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
            view = LayoutInflater.from(context).inflate(R.layout.doc_work_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        DocWorBean bean = lists.get(i);
        holder.workTitle.setText(bean.getTitle());
        holder.workDes.setText(bean.getDes());
        // Only the exact string -1 selects the not-available text. Any other value, such as 30, is
        // shown with the per-visit suffix as 30元/次.
        if("-1".equals(bean.getPrice())){
            holder.workPrice.setText("医生未开通");
        }else {
            holder.workPrice.setText(bean.getPrice() + "元/次");
        }


        // The gray placeholder fills the view until the image from getResId() is loaded.
        Glide.with(context).load(bean.getResId())
                .placeholder(R.color.gray)
                .dontAnimate()                            //去除显示动画
                .into(holder.workImg);
        return view;
    }

    /**
     * Keeps the given list itself, not a copy; a null list shows no rows.
     */
    public void refreshData(List<DocWorBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.work_img)
        ImageView workImg;
        @BindView(R.id.work_title)
        TextView workTitle;
        @BindView(R.id.work_des)
        TextView workDes;
        @BindView(R.id.work_price)
        TextView workPrice;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
