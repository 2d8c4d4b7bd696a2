/*
 * Decorates a RecyclerView with one solid bar per item. getItemOffsets reserves mDividerHeight
 * pixels on one edge of every child, and onDraw paints a rectangle of that thickness into the gap,
 * using one shared Paint. Both steps branch on the same mOrientation value, so the space reserved
 * and the space painted always sit on the same edge.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid divider between RecyclerView items. HORIZONTAL draws a line under each item (rows laid
 * out one below another), VERTICAL draws a line to the right of each item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mDividerHeight;
    private int mOrientation;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Only the two LinearLayoutManager constants pass this check. Any other value throws
        // before any field is set.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        // This one thickness, in pixels, is used both for the reserved offset and for the drawn
        // rectangle. A value of 0 reserves no space.
        mDividerHeight = dividerHeight;
        // The Paint is created once here and reused for every rectangle drawn in onDraw.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // Space is reserved only at the bottom of each item. For example, dividerHeight 2
            // gives every item outRect (0,0,0,2), and that includes the last item.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            // Only VERTICAL reaches this branch, because the constructor rejects every other
            // value. It reserves the space on the right edge.
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * The bar spans the parent's width inside its left and right padding. Only the children
     * currently attached, as counted by getChildCount, get a bar.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the child's bottom margin, where getItemOffsets left the gap.
            // Example: child bottom 100, bottomMargin 8 and dividerHeight 2 give a bar from y 108
            // to y 110.
            int top = child.getBottom() + params.bottomMargin;
            canvas.drawRect(left, top, right, top + mDividerHeight, mPaint);
        }
    }

    /**
     * This mirrors drawHorizontal. Each bar runs the parent's padded height and begins at the
     * child's right edge plus its right margin.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            canvas.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
        }
    }
}
