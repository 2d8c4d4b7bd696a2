/*
 * RelativeLayout that measures itself with its width constraint used for both dimensions.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose height always equals its measured width.
 */
public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed twice, so the parent's height spec is discarded. For example,
        // an EXACTLY 300px width also fixes the height at 300px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
