/*
 * Adapts FollowBean entries to list rows whose visible action depends on position. Even rows show
 * the comment link, odd rows show the detail link, and only the last row hides its separator. Taps
 * on either link are passed to the ClickListener given to setClickListener, and with none set they
 * do nothing. Row views are recycled through the ViewHolder kept in each view's tag, and
 * refreshData replaces the list and asks the widget to redraw.
 */
package com.brirovel.agent.view.adapter.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.follow.FollowBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowMangeAdapter extends BaseAdapter {
    private Context context;
    private List<FollowBean> lists = new ArrayList<>();
    /**
     * Read at click time rather than at bind time, so a listener set after rows are drawn still
     * receives their clicks; null means clicks are ignored.
     */
    private ClickListener clickListener;

    /**
     * Callbacks receive the FollowBean of the row whose link was tapped.
     */
    public interface ClickListener {
        void toDetail(FollowBean item);

        void toComment(FollowBean item);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public FollowMangeAdapter(Context context, List<FollowBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list yields the boxed Integer 0 instead of a FollowBean.
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_follow_manage_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both click handlers capture this item and are replaced on every bind, so a recycled row
        // always reports the bean at its current position.
        FollowBean item = lists.get(position);
        holder.toDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.toDetail(item);
                }
            }
        });
        holder.commentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.toComment(item);
                }
            }
        });
        // Even rows offer the comment action, odd rows the detail link
        if (position % 2 == 0) {
            ViewUtil.setGone(holder.toDetail);
            ViewUtil.setVisible(holder.commentText);
        } else {
            ViewUtil.setVisible(holder.toDetail);
            ViewUtil.setGone(holder.commentText);
        }
        // Both branches set visibility because a recycled view keeps the state from its previous
        // position; with three rows only position 2 hides the line.
        if (position == lists.size() - 1) {
            ViewUtil.setGone(holder.line);
        } else {
            ViewUtil.setVisible(holder.line);
        }
        return convertView;
    }

    public void refreshData(List<FollowBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.follow_time)
        TextView followTime;
        @BindView(R.id.follow_name)
        TextView followName;
        @BindView(R.id.comment_text)
        TextView commentText;
        @BindView(R.id.to_detail)
        TextView toDetail;
        @BindView(R.id.follow_method)
        TextView followMethod;
        @BindView(R.id.follow_reason)
        TextView followReason;
        @BindView(R.id.line)
        TextView line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
