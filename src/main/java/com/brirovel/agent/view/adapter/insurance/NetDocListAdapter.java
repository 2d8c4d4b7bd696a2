/*
 * Shows DoctorBean rows, each with a round avatar, a name, a fixed label, a status badge and a
 * tappable area that hands the row's bean to a registered listener. getView reuses recycled row
 * views through the ViewHolder kept in each view's tag, so every value that differs between rows
 * is set again on each call. refreshData swaps the backing list and redraws. A null list counts as
 * empty.
 */
package com.brirovel.agent.view.adapter.insurance;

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

public class NetDocListAdapter extends BaseAdapter {

    /**
     * The constructor and refreshData overwrite this with the list the caller passes in.
     */
    private List<DoctorBean> lists = new ArrayList<>();

    private Context context;

    /**
     * Optional; taps are ignored while it is null.
     */
    private onClickListener listener;

    public NetDocListAdapter(Context context, List<DoctorBean> beans) {
        this.context = context;
        this.lists = beans;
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
        ViewHolder holder;
        // On first use a row is inflated and its holder is stored as the tag. Recycled rows fetch
        // the holder back instead of searching their views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.net_doc_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorBean item = lists.get(position);
        holder.docName.setText(item.getReal_name());
        holder.docType.setText("问诊量：");
        // A gray placeholder shows until the image loads, and the image is then cropped to a
        // circle. dontAnimate avoids a fade when a recycled row switches avatars.
        Glide.with(context).load(item.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.docImg);


        // A new listener is made on each call and captures this row's item, so a recycled row
        // reports the bean it now shows.
        holder.toSubLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.toSub(item);
            }
        });

        // The badge follows position parity: rows 0 and 2 get green text and background, rows 1
        // and 3 get dark text on gray. Both branches set text, color and background, so a recycled
        // row keeps none of its previous look.
        if (position % 2 == 0) {
            holder.docStat.setText("在线");
            holder.docStat.setTextColor(context.getResources().getColor(R.color.green));
            holder.docStat.setBackground(context.getResources().getDrawable(R.drawable.light_green_bg_small));
        }else {
            holder.docStat.setText("离线");
            holder.docStat.setTextColor(context.getResources().getColor(R.color.black_text));
            holder.docStat.setBackground(context.getResources().getDrawable(R.drawable.light_gray_bg_small));
        }

        return convertView;
    }

    public void refreshData(List<DoctorBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_type)
        TextView docType;
        @BindView(R.id.ask_content)
        TextView askContent;
        @BindView(R.id.to_sub_layout)
        LinearLayout toSubLayout;
        @BindView(R.id.doc_stat)
        TextView docStat;
        @BindView(R.id.chufang_txt)
        TextView chufangTxt;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives taps on a row's sub layout, with that row's bean.
     */
    public interface onClickListener {
        public void toSub(DoctorBean bean);
    }
}
