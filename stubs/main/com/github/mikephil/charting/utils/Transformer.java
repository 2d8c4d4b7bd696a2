// Stand-in for MPAndroidChart 3.1's Transformer: maps chart values to pixels of the content area.
package com.github.mikephil.charting.utils;

public class Transformer {

    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * The visible value window: x from xMin over xRange, y from yMin over yRange.
     */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
    }

    public float getPixelX(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft());
    }

    public float getPixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop());
    }

    /**
     * Pixels per x unit.
     */
    public float getScaleX() {
        return (mViewPortHandler.contentRight() - mViewPortHandler.contentLeft()) / mXRange;
    }
}
