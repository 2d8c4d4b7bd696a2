/*
 * A ListView adapter in which each row inflates item_all_cate, fills its title from one CateBean
 * and gives its MyGridView a fresh ChirldAdapter over that bean's children on every bind. Title
 * taps and cell taps both go to the single ClickListener from setOperateListener, which is read at
 * click time. The list and colCount are shared by all rows, and setColCount and refreshData both
 * call notifyDataSetChanged so visible rows rebind with the new values.
 */
package com.brirovel.agent.view.adapter.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CateBean;
import com.brirovel.agent.view.wighet.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level categories, each a title over a grid of its third-level categories (picture and
 * name, colCount to a row). Tapping the title or a grid cell reports that category.
 */
public class AllCateAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced by the constructor or refreshData without copying; a null list makes getCount
     * return 0, so getView is never asked for a row.
     */
    private List<CateBean> lists = new ArrayList<>();
    /**
     * Grid columns per row, passed to setNumColumns on each bind; 3 until setColCount is called.
     */
    private int colCount = 3;
    /**
     * Null until setOperateListener; every click checks it, so taps before then are ignored.
     */
    private ClickListener mListener;

    public AllCateAdapter(Context context, List<CateBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public interface ClickListener {
        void addClick(CateBean bean);
    }

    public void setOperateListener(ClickListener listener) {
        this.mListener = listener;
    }

    /**
     * No range check is made; the value goes straight to setNumColumns when visible rows rebind
     * after notifyDataSetChanged.
     */
    public void setColCount(int colCount) {
        this.colCount = colCount;
        notifyDataSetChanged();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_all_cate, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.name);
            holder.gridview = convertView.findViewById(R.id.gridview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the listeners below capture this row's bean; both listeners are set again on
        // every bind, so a recycled row reports the category it now shows rather than an earlier
        // one.
        final CateBean bean = lists.get(position);
        holder.name.setText(bean.getName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.addClick(bean);
                }
            }
        });
        // Null children become an empty list and an empty grid; the same list object backs the
        // grid adapter and the item click handler, so index i is the tapped cell's position in it.
        final List<CateBean> chirlds = bean.getChirlds() == null ? new ArrayList<CateBean>() : bean.getChirlds();
        holder.gridview.setNumColumns(colCount);
        // A new child adapter per bind makes the grid rebuild all its cells whenever its row is
        // redrawn.
        holder.gridview.setAdapter(new ChirldAdapter(chirlds));
        holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (mListener != null) {
                    mListener.addClick(chirlds.get(i));
                }
            }
        });
        return convertView;
    }

    public void refreshData(List<CateBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView name;
        MyGridView gridview;
    }

    /**
     * Cells of one category's children.
     */
    private class ChirldAdapter extends BaseAdapter {
        /**
         * Never null, because getView substitutes an empty list first; as an inner class it uses
         * the outer context for inflation and Glide.
         */
        private List<CateBean> chirlds;

        ChirldAdapter(List<CateBean> chirlds) {
            this.chirlds = chirlds;
        }

        @Override
        public int getCount() {
            return chirlds.size();
        }

        @Override
        public Object getItem(int position) {
            return chirlds.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // No holder here, so the image and name views are looked up on every bind.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_all_cate_chirld, parent, false);
            }
            CateBean bean = chirlds.get(position);
            ImageView img = convertView.findViewById(R.id.img);
            TextView name = convertView.findViewById(R.id.name);
            name.setText(bean.getName());
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
            // Center-crop to the view's bounds, then round the corners with an 8-pixel radius.
            options.transform(new CenterCrop(), new RoundedCorners(8));
            // The gray color shows until the photo loads, and dontAnimate shows it without a
            // fade-in.
            Glide.with(context).load(bean.getPhoto()).placeholder(R.color.gray).dontAnimate().apply(options).into(img);
            return convertView;
        }
    }
}
