/*
 * Caps a ListView's height at mMaxHeight pixels, 100 by default, by swapping the parent's height
 * spec for an AT_MOST spec.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ConstraintHeightListView extends ListView{
    private float mMaxHeight = 100f;
    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintHeightListView(Context context) {
        super(context);
    }

    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    /**
     * 当 mMaxHeight 不超过父布局给出的高度时，将高度限制为最多 mMaxHeight；否则使用原有的测量规格。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = View.MeasureSpec.getSize(heightMeasureSpec);

        // E.g. a parent size of 800 with max 300 gives AT_MOST 300; max 1000 or -1 keeps the
        // parent spec unchanged.
        int heightSpec = mMaxHeight <= expandSpec && mMaxHeight > -1 ? View.MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), View.MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
