/*
 * Shows one cell per picture plus, below the limit, an add cell, whose position equals the list
 * size and which has its own view type. Binding an add cell wires the add callback and hides the
 * delete mark; binding a picture loads its best available path with Glide and wires the delete and
 * item-click handlers. Delete reads the holder's current position, removes that picture, posts the
 * matching removal and insert events, then reports the index through onDelPicClick.
 */
package com.brirovel.agent.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.util.ViewUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of chosen pictures with a delete mark on each and, while fewer than selectMax are chosen,
 * a trailing add cell. Deleting removes the picture from the list the adapter was given, so the
 * caller's list shrinks too, and then reports the removed position.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private Context context;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine pictures unless setSelectMax changes it; at the limit the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加图片和删除图片的回调
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDelPicClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. With selectMax 9, three pictures give 4 cells (the last is
        // the add cell), and nine give 9 cells with no add cell.
        int size = list == null ? 0 : list.size();
        return size < selectMax ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * When the list is full the count equals the size, so no bound position reaches it and every
     * cell is a picture.
     */
    private boolean isShowAddItem(int position) {
        int size = list == null ? 0 : list.size();
        return position == size;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.fiv.setImageResource(R.mipmap.add_big_icon);
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            ViewUtil.setInVisible(holder.delImg);
            return;
        }
        ViewUtil.setVisible(holder.delImg);
        holder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than taken from the bound position,
                // because earlier removals shift cells without rebinding them; NO_POSITION means
                // the cell is already being removed, so the tap is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // A full grid gets its add cell back at the end.
                    if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                    // Cells from the removed index onward are redrawn for their new positions.
                    notifyItemRangeChanged(index, list.size() + 1);
                    if (mOnAddPicClickListener != null) {
                        // The index passed is the one just removed, and the list no longer holds
                        // that picture.
                        mOnAddPicClickListener.onDelPicClick(index);
                    }
                }
            }
        });
        // A picture cell's position is below the list size, so this lookup is in range.
        LocalMedia media = list.get(position);
        // The compressed file is shown when there is one, else the original, else the uploaded
        // address.
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                : !TextUtils.isEmpty(media.getPath()) ? media.getPath() : media.getUrl();
        // Pictures are center-cropped with corners of radius 8, and a gray placeholder shows while
        // they load.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.transform(new CenterCrop(), new RoundedCorners(8));
        Glide.with(context)
                .load(path)
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(holder.fiv);
        holder.fiv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // Also reads the position at tap time, so the listener gets the picture's
                    // present index after earlier deletions.
                    mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    /**
     * Both cell kinds inflate the same item layout; only the image and the delete mark are looked
     * up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        ImageView delImg;

        ViewHolder(@NonNull View view) {
            super(view);
            fiv = view.findViewById(R.id.grid_img);
            delImg = view.findViewById(R.id.grid_del);
        }
    }
}
