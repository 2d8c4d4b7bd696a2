/*
 * Shows doctor comments in a list widget, one row each with the commenter's name, content, time
 * text and a star rating. getView reuses a recycled row's tagged ViewHolder when one is available;
 * otherwise it inflates and binds a new one. The score string drives the rating bar. refreshData
 * swaps in a new list reference and redraws.
 */
package com.brirovel.agent.view.adapter.healthconsultnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class DocCommentAdapter extends BaseAdapter {
    private Context context;
    private List<CommentBean> lists = new ArrayList<>();

    public DocCommentAdapter(Context context, List<CommentBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.doc_comment_item, null);
            holder = new ViewHolder(convertView);
            // Tagging the row with its holder lets later reuse of the row skip the lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentBean bean = lists.get(position);
        holder.name.setText(bean.getName());
        holder.conten.setText(bean.getContent());
        // The time is shown exactly as the bean supplies it, with no formatting.
        holder.time.setText(bean.getTime());
        // The score string is parsed to a float, so "4.5" sets a rating of 4.5. A null score
        // throws NullPointerException, and non-numeric text throws NumberFormatException.
        holder.rat.setRating(Float.parseFloat(bean.getScore()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rat)
        RatingBar rat;
        @BindView(R.id.conten)
        TextView conten;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Keeps the passed list by reference. Passing null empties the view.
     */
    public void refreshData(List<CommentBean> lists) {

        this.lists = lists;

        notifyDataSetChanged();
    }
}
