// Stand-in for MPAndroidChart 3.1's CombinedChart: bars and lines in one chart, in a set order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineDataSet;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] mDrawOrder = new DrawOrder[]{
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER
    };
    private boolean mDrawBarShadow = false;
    private boolean mHighlightFullBarEnabled = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Which kinds of data are drawn first; only bars and lines exist in this stand-in.
     */
    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    /**
     * Kept for the callers; this stand-in draws no bar shadow.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * Kept for the callers; this stand-in draws no highlight.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    protected float dataXMin() {
        BarData bars = mData.getBarData();
        float min = mData.getXMin();
        return bars == null || bars.getEntryCount() == 0 ? min : Math.min(min, bars.getXMin() - bars.getBarWidth() / 2);
    }

    @Override
    protected float dataXMax() {
        BarData bars = mData.getBarData();
        float max = mData.getXMax();
        return bars == null || bars.getEntryCount() == 0 ? max : Math.max(max, bars.getXMax() + bars.getBarWidth() / 2);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && mData.getBarData() != null) {
                drawBarData(canvas, mData.getBarData());
            } else if (order == DrawOrder.LINE && mData.getLineData() != null) {
                for (LineDataSet set : mData.getLineData().getDataSets()) {
                    drawLineDataSet(canvas, set);
                }
            }
        }
    }
}
