package com.brirovel.agent.view.adapter;

import android.content.Context;
import android.view.View;

/**
 * The picture grid of GridImageAdapter for screens with one grid per row of a list: it carries
 * the row index it was built with and passes it back in every callback.
 */
public class GridImageAdapter1 extends GridImageAdapter {
    private final int row;

    /**
     * 点击添加图片和删除图片的回调
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int row);

        void onDelPicClick(int position, int row);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v, int row);
    }

    public GridImageAdapter1(Context context, final onAddPicClickListener mOnAddPicClickListener, final int row) {
        super(context, mOnAddPicClickListener == null ? null : new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                mOnAddPicClickListener.onAddPicClick(row);
            }

            @Override
            public void onDelPicClick(int position) {
                mOnAddPicClickListener.onDelPicClick(position, row);
            }
        });
        this.row = row;
    }

    public void setOnItemClickListener(final OnItemClickListener l) {
        setOnItemClickListener(l == null ? null : (GridImageAdapter.OnItemClickListener) (position, v) -> l.onItemClick(position, v, row));
    }
}
