/*
 * Lists AddrItemBean entries as one line of text each, showing the bean's name. Recycled rows keep
 * their ViewHolder in the view tag, so only the text is reset on each call. refreshData swaps the
 * list and redraws.
 */
package com.brirovel.agent.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.AddrItemBean;

import java.util.List;

public class AddrItemAdapter extends BaseAdapter {

    private Context context;

    /**
     * Holds whatever list the caller passes, null included. getCount reads null as zero rows, so
     * getView is then never asked for a position.
     */
    private List<AddrItemBean> lists;

    public AddrItemAdapter(Context context, List<AddrItemBean> mataList) {
        this.context = context;
        this.lists = mataList;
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
        ViewHolder viewHolder = null;
        // New rows get a holder attached as the tag; recycled rows reuse it and avoid another view
        // lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_addr_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        AddrItemBean bean = lists.get(position);
        // Set on every call because a recycled row still shows its previous name.
        viewHolder.flowTxt.setText(bean.getName());

        return convertView;
    }

    public void refreshData(List<AddrItemBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.flow_txt)
        TextView flowTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
