/*
 * Fills the room grid of one office, one cell per OfficeBean.OfficeRoomBean, with the department
 * name and an icon. A cell's icon comes from a local drawable id on the bean. When that id is 0,
 * it comes from the bean's photo, loaded through Glide instead. Cells are recycled through a
 * ViewHolder kept in each cell's tag, and refreshData replaces the list and redraws.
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
import com.brirovel.agent.entity.healthconsult.OfficeBean;

import java.util.List;

public class SugestOfficeRoomAdapter extends BaseAdapter {
    private Context context;
    private List<OfficeBean.OfficeRoomBean> lists;

    public SugestOfficeRoomAdapter(Context context, List<OfficeBean.OfficeRoomBean> lists) {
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_suggest_office_rooms_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OfficeBean.OfficeRoomBean bean = lists.get(position);
        holder.entranceName.setText(bean.getDepartment_name());
        // A bare number is taken as scaled pixels, so the name is 16sp in every cell.
        holder .entranceName.setTextSize(16);
        // A recycled cell may still have a Glide load in progress from its previous room. Clearing
        // it stops that load from overwriting the local icon set next.
        if (bean.getResID() != 0) {
            Glide.with(context).clear(holder.entranceImage);
            holder.entranceImage.setImageResource(bean.getResID());
        } else {
            // Gray shows until the photo arrives, and dontAnimate keeps the photo from fading in
            // when it replaces the placeholder.
            Glide.with(context).load(bean.getPhoto())
                    .placeholder(R.color.gray)
                    .dontAnimate().into(holder.entranceImage);
        }
        return convertView;
    }

    public void refreshData(List<OfficeBean.OfficeRoomBean> data) {
        this.lists = data;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.entrance_image)
        ImageView entranceImage;
        @BindView(R.id.entrance_name)
        TextView entranceName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
