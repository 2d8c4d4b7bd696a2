/*
 * Lists health articles from PreachBean.NewsBean entries, each row holding two TextViews. A new
 * row is inflated once and its views are kept in a ViewHolder in the tag, so recycled rows skip
 * the lookups. refreshData swaps the list object and makes the list view rebind every visible row.
 */
package com.brirovel.agent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.PreachBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Health article rows: the title with its release time under it.
 */
public class HomeArticleAdapter extends BaseAdapter {
    private Context context;
    private List<PreachBean.NewsBean> lists = new ArrayList<>();

    public HomeArticleAdapter(Context context, List<PreachBean.NewsBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView is never called on a null list.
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
        // Inflate and find both TextViews only for a new row; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_article, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.time = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on each bind, so a recycled row shows only the current article.
        PreachBean.NewsBean bean = lists.get(position);
        holder.title.setText(bean.getPropaganda_title());
        // The release time is shown exactly as the bean returns it; no formatting happens here.
        holder.time.setText(bean.getPropaganda_release_time());
        return convertView;
    }

    /**
     * Keeps the given list object; later changes to it show after refreshData or
     * notifyDataSetChanged.
     */
    public void refreshData(List<PreachBean.NewsBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView title;
        TextView time;
    }
}
