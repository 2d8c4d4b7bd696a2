/*
 * Feeds a list view of consultation records, where each row shows a doctor's name, a description,
 * a rounded avatar and a background picked by the record's type. getView inflates a row only when
 * no recycled view is offered, and keeps its ViewHolder in the view's tag so later calls skip the
 * id lookups. refreshData swaps the backing list and makes the list view redraw its rows.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.AskRecordListBean;

import java.util.ArrayList;
import java.util.List;

public class AskRecordAdapter extends BaseAdapter {

    /**
     * The constructor and refreshData store the caller's list itself, not a copy, so edits the
     * caller makes show up on the next redraw.
     */
    private List<AskRecordListBean.ListBean> lists = new ArrayList<>();
    private Context context;

    public AskRecordAdapter(Context context, List<AskRecordListBean.ListBean> lists) {
        this.context = context;
        this.lists = lists;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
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
            view = LayoutInflater.from(context).inflate(R.layout.ask_record_list_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        AskRecordListBean.ListBean bean = lists.get(i);
        holder.docName.setText(bean.getDoctor_name());
        holder.docContent.setText(bean.getDescribe());
        // Type values 2 and 1 each get their own background; any other value, for example 0 or 3,
        // gets the third image. getType() must not return null.
        if (bean.getType().getValue() == 2){
            holder.rightLayout.setBackgroundResource(R.mipmap.ask_see_cion);
        }else if(bean.getType().getValue() == 1){
            holder.rightLayout.setBackgroundResource(R.mipmap.ask_icon);
        }else{
            holder.rightLayout.setBackgroundResource(R.mipmap.net_icon);
        }


        // Center-crop the avatar to fill the view, then round its corners with a radius of 8
        // pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));

        // The placeholder shows while the avatar loads; Glide ties the request to the ImageView,
        // so a recycled row's earlier load is replaced by this one.
        Glide.with(context).load(bean.getDoctor_avatar())
                .placeholder(R.mipmap.default_img)
                .dontAnimate()                            //去除显示动画
                .apply(options)
                .into(holder.docImg);
        return view;
    }

    public void refreshData(List<AskRecordListBean.ListBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_content)
        TextView docContent;
        @BindView(R.id.ask_state)
        TextView askState;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.right_layout)
        RelativeLayout rightLayout;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
