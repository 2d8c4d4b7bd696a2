/*
 * Draws each option of a question with a check image and a name, and makes the options behave as a
 * single choice. The checked state lives in each ExamBean.QuestionBean, not in the views: a tap
 * sets the flag on the tapped bean, clears it on all others and redraws. getView then paints the
 * image and text color from that flag, so the views always follow the beans.
 */
package com.brirovel.agent.view.adapter.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.exam.ExamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one single-choice question. Tapping an option checks it and unchecks the others;
 * the choice is kept on the option beans, where the exam screen reads it on submit.
 */
public class QuestionItemAdapter extends BaseAdapter {
    private Context context;
    private List<ExamBean.QuestionBean> lists = new ArrayList<>();

    /**
     * The list comes first and the context second, the reverse of the other adapters here.
     */
    public QuestionItemAdapter(List<ExamBean.QuestionBean> lists, Context context) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and given a holder; a recycled row reads its holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question, parent, false);
            holder = new ViewHolder();
            holder.topLayout = convertView.findViewById(R.id.top_layout);
            holder.checkImg = convertView.findViewById(R.id.check_img);
            holder.name = convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExamBean.QuestionBean bean = lists.get(position);
        holder.name.setText(bean.getName());
        // Checked rows get check_true and green text, the rest check_false and black_text1; both
        // branches set image and color so a recycled row drops its earlier state.
        if (bean.isCheck()) {
            holder.checkImg.setImageResource(R.mipmap.check_true);
            holder.name.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.checkImg.setImageResource(R.mipmap.check_false);
            holder.name.setTextColor(context.getResources().getColor(R.color.black_text1));
        }
        // A new listener is set on every bind so that it captures this row's current position, not
        // the one the recycled view had before.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For three options with the second tapped, beans 0 and 2 become unchecked and
                // bean 1 checked, so after any tap exactly one option is checked.
                for (int i = 0; i < lists.size(); i++) {
                    lists.get(i).setCheck(i == position);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * The new beans bring their own check flags; nothing of the earlier choice is carried over.
     */
    public void refreshData(List<ExamBean.QuestionBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        LinearLayout topLayout;
        ImageView checkImg;
        TextView name;
    }
}
