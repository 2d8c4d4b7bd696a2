/*
 * Binds a list of picture addresses to grid cells, each an ImageView that Glide fills with a
 * cropped, round-cornered picture. Row views are recycled: a ViewHolder kept in the view's tag
 * lets a reused cell skip the lookup of its ImageView. The cell layout is fixed at construction,
 * so a subclass can reuse this binding with its own layout. refreshData swaps the whole list and
 * makes the grid rebind.
 */
package com.brirovel.agent.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picture addresses shown read-only; taps are handled by the grid's item listener.
 */
public class GridShowImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> lists = new ArrayList<>();
    /**
     * Layout resource inflated for each new cell; it must contain an ImageView with id img, which
     * getView loads into.
     */
    private final int layout;

    public GridShowImageAdapter(Context context, List<String> lists) {
        this(context, lists, R.layout.item_grid_show_image);
    }

    /**
     * Protected so subclasses can pass their own cell layout while keeping the same binding.
     */
    protected GridShowImageAdapter(Context context, List<String> lists, int layout) {
        this.context = context;
        this.lists = lists;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no cells at all.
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
        // Only a new cell is inflated and given a holder; a recycled convertView already carries
        // its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            holder = new ViewHolder();
            holder.img = convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The options ask for a center crop followed by corners rounded with radius 8, so it is
        // the cropped picture that gets rounded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        // The gray color shows until the picture arrives, and dontAnimate skips the fade; a new
        // load into the same reused ImageView replaces its earlier request.
        Glide.with(context)
                .load(lists.get(position))
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(holder.img);
        return convertView;
    }

    /**
     * Keeps the given list object itself and rebinds every visible cell; null empties the grid
     * through getCount.
     */
    public void refreshData(List<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        ImageView img;
    }
}
