/*
 * Feeds a list widget with one row per QuestionEntity, showing the asker's name, a prefixed
 * question description, the creation date and a round avatar. getView reuses a recycled row when
 * it is given one and reaches its views through the ViewHolder stored as that row's tag.
 * refreshData swaps in a whole new list and asks the widget to redraw. The list is held by
 * reference, so the caller and the adapter share it.
 */
package com.brirovel.agent.view.adapter.health;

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
import com.brirovel.agent.entity.health.QuestionEntity;
import com.brirovel.agent.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestListAdapter extends BaseAdapter {
    private Context context;
    private List<QuestionEntity> lists = new ArrayList<>();

    public QuestListAdapter(Context context, List<QuestionEntity> lists) {
        this.context = context;
        this.lists = lists;
    }


    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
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
            // The new holder is stored as the row's tag, so later reuse of this row skips the view
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.problem_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QuestionEntity entity = lists.get(position);
        holder.nameTxt.setText(entity.getUser_name());
        // Uses title_describe when it is present. When it is empty, the text falls back to
        // title_head, and when both are empty it is just the prefix. For example, an empty
        // describe with head "Cough" gives the prefix followed by "Cough".
        String des = TextUtils.isEmpty(entity.getTitle_describe()) ? "问题描述：" + (TextUtils.isEmpty(entity.getTitle_head()) ? "" : entity.getTitle_head()) : "问题描述：" + entity.getTitle_describe();
        holder.desTxt.setText(des);
        // create_at is converted to a Long and handed to TimeUtil with a year-month-day pattern.
        String time = TimeUtil.formatTime(Long.valueOf(entity.getCreate_at()), "yyyy-MM-dd");
        holder.dateTxt.setText(time);
        // Loads the photo cropped to a circle and shows the default user image until it arrives.
        // dontAnimate skips the crossfade.
        Glide.with(context).load(entity.getUser_photo()).placeholder(R.mipmap.user_img_default).dontAnimate().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.img);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.des_txt)
        TextView desTxt;
        @BindView(R.id.date_txt)
        TextView dateTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference rather than copying it, then redraws. Passing null leaves the
     * widget with zero rows.
     */
    public void refreshData(List<QuestionEntity> lists) {

        this.lists = lists;

        notifyDataSetChanged();
    }
}
