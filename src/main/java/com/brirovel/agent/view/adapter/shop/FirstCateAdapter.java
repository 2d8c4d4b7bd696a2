/*
 * Lists top-level categories, one TextView per CateBean, and marks selected ones by background
 * colour. getView recycles rows through a tagged ViewHolder. It paints a white background when
 * isSelect() is true and gray otherwise. getList exposes the same list the adapter draws from, so
 * changes to its beans show after the next redraw, for example via refreshData.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CateBean;

import java.util.List;

public class FirstCateAdapter extends BaseAdapter {
    private Context context;
    private List<CateBean> list;
    /**
     * Created once in the constructor so that getView does not fetch an inflater per row.
     */
    private LayoutInflater inflater;

    public FirstCateAdapter(Context context, List<CateBean> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CateBean bean = list.get(i);
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_first_cate_list_layout, null);
            viewHolder = new ViewHolder(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        view.setTag(viewHolder);
        viewHolder.cateName.setText(bean.getName());
        // Both branches set a background because a recycled row may still carry the other state.
        if (bean.isSelect()) {
            viewHolder.cateName.setBackgroundResource(R.color.white);
        } else {
            viewHolder.cateName.setBackgroundResource(R.color.gray_bg);
        }
        return view;
    }

    public void refreshData(List<CateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<CateBean> getList() {
        return list;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView cateName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
