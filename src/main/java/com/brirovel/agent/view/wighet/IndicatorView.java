/*
 * Draws a centred row of rounded page indicators, with the current page as a bar twice as wide as
 * the others. setIndicatorCount changes how many there are and forces a new measure, while
 * setCurrentIndicator only redraws. Dot size and gap are both 5 dp, turned into pixels with the
 * screen density.
 */
package com.brirovel.agent.view.wighet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots under a paged menu; the current page is drawn as a wider green bar and the
 * others as grey dots.
 */
public class IndicatorView extends View {
    private int indicatorCount = 0;
    private int currentIndicator = 0;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.parseColor("#D8D8D8");
    private int selectColor = Color.parseColor("#0EDAA5");
    /**
     * Height of every dot and width of each unselected one, in pixels.
     */
    private float dotSize;
    /**
     * Gap between neighbouring dots, in pixels.
     */
    private float dotSpace;
    private RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 5 * density;
        dotSpace = 5 * density;
    }

    /**
     * Sets the number of dots, one a page.
     */
    public void setIndicatorCount(int count) {
        indicatorCount = count;
        // Moves the current page back to the first when it falls outside the new count, e.g.
        // current 4 with count 3 becomes 0.
        if (currentIndicator >= count) {
            currentIndicator = 0;
        }
        // The count changes the measured width, so layout is redone as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int position) {
        // Which dot is current does not change the width, so a redraw is enough.
        currentIndicator = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reserves two dot widths for each dot: 3 dots of 10 px with 10 px gaps ask for 60 + 20 =
        // 80 px, while onDraw uses 40 + 20 = 60 px and centres it.
        int width = (int) (indicatorCount * dotSize * 2 + Math.max(0, indicatorCount - 1) * dotSpace)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within an AT_MOST limit and takes an EXACTLY size as
        // given.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorCount <= 0) {
            return;
        }
        // The current dot is twice as wide as the others, so the row is centred on its full width.
        float total = (indicatorCount + 1) * dotSize + (indicatorCount - 1) * dotSpace;
        float left = (getWidth() - total) / 2f;
        // Centred vertically in whatever height the view was given.
        float top = (getHeight() - dotSize) / 2f;
        for (int i = 0; i < indicatorCount; i++) {
            float width = i == currentIndicator ? dotSize * 2 : dotSize;
            paint.setColor(i == currentIndicator ? selectColor : normalColor);
            rect.set(left, top, left + width, top + dotSize);
            // A radius of half the height makes plain dots circles and the current one a pill.
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint);
            left += width + dotSpace;
        }
    }
}
