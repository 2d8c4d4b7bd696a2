/*
 * Shows each answer string in its own row, a single TextView per row. A new row is inflated once
 * and its TextView kept in a ViewHolder in the tag, so recycled rows skip the lookup. refreshData
 * swaps the list and makes the list view rebind.
 */
package com.brirovel.agent.view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers to a question, one text per row.
 */
public class AnswerItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> lists = new ArrayList<>();

    public AnswerItemAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView never runs on it.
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
        // Only a new row is inflated; a recycled one brings its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);
            holder = new ViewHolder();
            holder.content = convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on each bind, so a reused row never shows the answer it held before.
        holder.content.setText(lists.get(position));
        return convertView;
    }

    /**
     * The list is kept as given, not copied, and every visible row is redrawn.
     */
    public void refreshData(List<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView content;
    }
}
