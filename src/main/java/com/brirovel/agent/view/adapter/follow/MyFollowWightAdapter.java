/*
 * Feeds a two-level expandable list. Each FollowTitleBean is a group whose title fills the group
 * row, and its getItems() list supplies child rows showing title, unit and content. Children are
 * not selectable, and ids are plain positions, so they are reported as unstable. Both row kinds
 * reuse views through holder objects stored in the view tag, and refreshData swaps the group list
 * and notifies the widget.
 */
package com.brirovel.agent.view.adapter.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.follow.FollowContentBean;
import com.brirovel.agent.entity.follow.FollowTitleBean;
import com.brirovel.agent.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFollowWightAdapter extends BaseExpandableListAdapter {
    Context context;
    List<FollowTitleBean> items = new ArrayList<>();

    public MyFollowWightAdapter(Context context, List<FollowTitleBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a negative position, a null or empty group list, or a group whose item
        // list is null or empty; otherwise it returns the child count. Positions past the end are
        // not checked before items.get.
        if (groupPosition > -1 && items != null && items.size() > 0) {
            if (items.get(groupPosition).getItems() != null && items.get(groupPosition).getItems().size() > 0) {
                return items.get(groupPosition).getItems().size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Bounds-checks the position and returns null for anything outside 0 to size-1 or for a
        // null list.
        return items != null && groupPosition >= 0 && groupPosition < items.size() ? items.get(groupPosition) : null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        // An empty child list gives null, but the group's item list itself must be non-null for
        // this check to run.
        if (items.get(groupPosition) != null && items.get(groupPosition).getItems().size() > 0) {
            return items.get(groupPosition).getItems().get(childPosition);
        } else {
            return null;
        }

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Group and child ids are just positions, which shift when refreshData replaces the data,
        // so they cannot be declared stable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        FollowTitleBean item = items.get(groupPosition);
        ViewGroupHolder holder = null;
        if (convertView == null) {
            holder = new ViewGroupHolder();
            // The group holder is built only for a newly inflated row; recycled rows get it back
            // from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.my_follow_title_item_layout, null);
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewGroupHolder) convertView.getTag();
        }
        holder.title.setText(item.getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        // Reached only for child positions below getChildrenCount, so the group's item list is
        // non-empty here.
        FollowContentBean item = items.get(groupPosition).getItems().get(childPosition);
        ViewChirldHolder holder = null;
        if (convertView == null) {
            holder = new ViewChirldHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_follow_content_item_layout, null);
            holder.chirld_content = convertView.findViewById(R.id.chirld_content);
            holder.chirld_line = convertView.findViewById(R.id.chirld_line);
            holder.chirld_title = convertView.findViewById(R.id.chirld_title);
            holder.chirld_unit = convertView.findViewById(R.id.chirld_unit);
            convertView.setTag(holder);
        } else {
            holder = (ViewChirldHolder) convertView.getTag();
        }
        holder.chirld_title.setText(item.getTitle());
        // A unit of "m" shows as "（m)". An empty or null unit clears the text so a recycled row
        // does not keep an older unit.
        holder.chirld_unit.setText(TextUtils.isEmpty(item.getUnit()) ? "" : "（" + item.getUnit() + ")");
        holder.chirld_content.setText(item.getContent());
        // Only the last child of a group shows the separator line
        if (childPosition==items.get(groupPosition).getItems().size()-1){
            ViewUtil.setVisible(holder.chirld_line);
        }else {
            // Hiding the line explicitly matters because a recycled child view may still show the
            // line from an earlier last-child position.
            ViewUtil.setGone(holder.chirld_line);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void refreshData(List<FollowTitleBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class ViewGroupHolder {
        TextView title;
    }

    /**
     * Caches the four child-row views found once per inflated view. chirld_line is held as a plain
     * View because only its visibility is changed.
     */
    class ViewChirldHolder {
        TextView chirld_title;
        TextView chirld_content;
        TextView chirld_unit;
        View chirld_line;
    }
}
