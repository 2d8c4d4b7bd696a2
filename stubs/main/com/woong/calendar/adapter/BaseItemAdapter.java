// Stand-in for the woong calendar's BaseItemAdapter: makes and fills the day cells.
package com.woong.calendar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;

public abstract class BaseItemAdapter {

    /**
     * Cell types passed to bindView.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SELECTED = 1;
    public static final int TYPE_TODAY = 2;

    protected final Context context;

    public BaseItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * @param type TYPE_SELECTED for the picked day, TYPE_TODAY for today when not picked, else
     *             TYPE_NORMAL
     */
    public abstract void bindView(Date date, View view, int type);

    public abstract View getView(int position, View convertView, ViewGroup parent);
}
