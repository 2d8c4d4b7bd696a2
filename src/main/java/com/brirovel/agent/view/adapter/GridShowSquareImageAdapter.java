package com.brirovel.agent.view.adapter;

import android.content.Context;

import com.brirovel.agent.R;

import java.util.List;

/**
 * Grid of picture addresses shown read-only in square cells; taps are handled by the grid's item
 * listener.
 */
public class GridShowSquareImageAdapter extends GridShowImageAdapter {

    public GridShowSquareImageAdapter(Context context, List<String> lists) {
        super(context, lists, R.layout.item_grid_show_square_image);
    }
}
