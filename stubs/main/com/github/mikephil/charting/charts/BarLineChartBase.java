// Stand-in for MPAndroidChart 3.1's BarLineChartBase: axes, grid, legend, scrolling and the drawing of lines and bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The x window shown is the axis range (custom or from the data) divided by the zoom of the
 * viewport (at least range / visibleXRangeMaximum), starting at the lowest visible x that
 * moveViewToX and horizontal drags move.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mHighlightPerDragEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawGridBackground = false;
    private float mExtraBottomOffset = 0f;
    private float mVisibleXRangeMaximum = 0f;
    private float mLowestVisibleX = -Float.MAX_VALUE;
    private boolean mScrollable;
    private float mLastTouchX;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mDefaultValueFormat = new DecimalFormat("###,###,##0.0");

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---------------------------------------------------------------- members the callers use

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Kept for the callers; this stand-in has no pinch zoom (the viewport's matrix zooms).
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * Kept for the callers; this stand-in has no pinch zoom.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /**
     * Kept for the callers; this stand-in draws no highlight.
     */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    /**
     * Kept for the callers; a drag here stops when the finger does.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * In dp.
     */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /**
     * Scrolls so that the window starts at xValue (as far as the range allows).
     */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        invalidate();
    }

    // ---------------------------------------------------------------- drawing

    protected float dataXMin() {
        return mData.getXMin();
    }

    protected float dataXMax() {
        return mData.getXMax();
    }

    /**
     * Draws the data sets inside the content area.
     */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());

        float xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : dataXMin();
        float xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : dataXMax();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        mXAxis.mAxisMinimum = xMin;
        mXAxis.mAxisMaximum = xMax;
        float range = xMax - xMin;
        float scale = Math.max(1f, mViewPortHandler.getScaleX());
        if (mVisibleXRangeMaximum > 0f && range / scale > mVisibleXRangeMaximum) {
            scale = range / mVisibleXRangeMaximum;
        }
        float visible = range / scale;
        mScrollable = visible < range;
        mLowestVisibleX = Math.max(xMin, Math.min(mLowestVisibleX, xMax - visible));

        computeYAxis(mAxisLeft);
        computeYAxis(mAxisRight);

        List<List<Integer>> legendLines = legendLines();
        float legendHeight = legendLines.isEmpty() ? 0f : legendLines.size() * legendLineHeight() + dp(5);
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float xLabelHeight = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            axisPaint(mXAxis);
            xLabelHeight = mTextPaint.getFontMetrics().descent - mTextPaint.getFontMetrics().ascent + dp(4);
        }
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float offLeft = dp(10) + yLabelWidth(mAxisLeft);
        float offRight = dp(10) + yLabelWidth(mAxisRight);
        float offTop = dp(10) + (xTop ? xLabelHeight : 0f)
                + (legendTop && !mLegend.isDrawInsideEnabled() ? legendHeight : 0f);
        float offBottom = dp(10) + dp(mExtraBottomOffset) + (xTop ? 0f : xLabelHeight)
                + (!legendTop && !mLegend.isDrawInsideEnabled() ? legendHeight : 0f);
        mViewPortHandler.restrainViewPort(offLeft, offTop, offRight, offBottom);
        RectF content = mViewPortHandler.getContentRect();

        mLeftAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, visible,
                mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mLowestVisibleX, visible,
                mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum);
        mXAxisRenderer.computeAxis(mLowestVisibleX, mLowestVisibleX + visible);

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);
        drawXAxisLines(canvas);

        int save = canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawData(canvas);
        canvas.restoreToCount(save);

        mXAxisRenderer.renderAxisLabels(canvas);
        drawLegend(canvas, legendLines, legendTop ? dp(5) : getHeight() - legendHeight);
    }

    private void axisPaint(AxisBase axis) {
        mTextPaint.setTypeface(axis.getTypeface());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * The axis' range (custom, else the data's with 10% room) and its label values.
     */
    private void computeYAxis(YAxis axis) {
        YAxis.AxisDependency side = axis.getAxisDependency();
        boolean hasData = false;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            hasData |= set.getAxisDependency() == side && set.getEntryCount() > 0;
        }
        if (!hasData) {
            side = side == YAxis.AxisDependency.LEFT ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
        }
        float dataMin = mData.getYMin(side);
        float dataMax = mData.getYMax(side);
        float spread = Math.abs(dataMax - dataMin);
        if (spread == 0f) {
            spread = Math.max(1f, Math.abs(dataMax));
        }
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : dataMin - spread * 0.1f;
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : dataMax + spread * 0.1f;
        if (max <= min) {
            max = min + 1f;
        }
        axis.mAxisMinimum = min;
        axis.mAxisMaximum = max;
        double interval = (max - min) / axis.getLabelCount();
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        if (interval / magnitude > 5) {
            interval = 10 * magnitude;
        }
        double first = Math.ceil(min / interval) * interval;
        List<Float> values = new ArrayList<>();
        for (double v = first; v <= max + interval * 1e-4; v += interval) {
            values.add((float) v);
        }
        axis.mEntries = new float[values.size()];
        for (int i = 0; i < values.size(); i++) {
            axis.mEntries[i] = values.get(i);
        }
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        axisPaint(axis);
        float width = 0f;
        for (float value : axis.mEntries) {
            width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return width + dp(5);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            for (float value : axis.mEntries) {
                float y = trans.getPixelY(value);
                canvas.drawLine(content.left, y, content.right, y, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            float x = left ? content.left : content.right;
            canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            axisPaint(axis);
            mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = left ? content.left - dp(5) : content.right + dp(5);
            float half = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            for (float value : axis.mEntries) {
                canvas.drawText(axis.getFormattedLabel(value), x, trans.getPixelY(value) - half, mTextPaint);
            }
        }
    }

    private void drawXAxisLines(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF content = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float value : mXAxis.mEntries) {
                float x = mLeftAxisTransformer.getPixelX(value);
                canvas.drawLine(x, content.top, x, content.bottom, mPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mPaint);
        }
    }

    private String valueText(IDataSet<?> set, float value) {
        ValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value) : mDefaultValueFormat.format(value);
    }

    private void valuePaint(IDataSet<?> set) {
        mTextPaint.setTypeface(set.getValueTypeface());
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    protected void drawLineDataSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        Transformer trans = getTransformer(set.getAxisDependency());
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = trans.getPixelX(e.getX());
            float y = trans.getPixelY(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float cx = (prevX + x) / 2;
                path.cubicTo(cx, prevY, cx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor());
        canvas.drawPath(path, mPaint);

        float radius = dp(set.getCircleRadius());
        mPaint.setStyle(Paint.Style.FILL);
        if (set.isDrawValuesEnabled()) {
            valuePaint(set);
        }
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = trans.getPixelX(e.getX());
            float y = trans.getPixelY(e.getY());
            if (radius > 0f) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(x, y, radius / 2, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(valueText(set, e.getY()), x, y - radius - dp(4), mTextPaint);
            }
        }
    }

    protected void drawBarData(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2;
        for (IBarDataSet set : data.getDataSets()) {
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = trans.getPixelX(e.getX() - half);
                float right = trans.getPixelX(e.getX() + half);
                float top = trans.getPixelY(Math.max(e.getY(), 0f));
                float bottom = trans.getPixelY(Math.min(e.getY(), 0f));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                int save = canvas.save();
                canvas.clipRect(mViewPortHandler.getContentRect());
                canvas.drawRect(left, top, right, bottom, mPaint);
                canvas.restoreToCount(save);
                if (set.isDrawValuesEnabled()) {
                    valuePaint(set);
                    canvas.drawText(valueText(set, e.getY()), (left + right) / 2, top - dp(4), mTextPaint);
                }
            }
        }
    }

    // ---------------------------------------------------------------- legend

    private float legendLineHeight() {
        legendPaint();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        return metrics.descent - metrics.ascent + dp(3);
    }

    private void legendPaint() {
        mTextPaint.setTypeface(mLegend.getTypeface());
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private float legendEntryWidth(String label) {
        return dp(8) + dp(3) + mTextPaint.measureText(label) + dp(6);
    }

    /**
     * The legend's rows, each the indexes of the data sets it names.
     */
    private List<List<Integer>> legendLines() {
        List<List<Integer>> lines = new ArrayList<>();
        if (!mLegend.isEnabled()) {
            return lines;
        }
        legendPaint();
        float maxWidth = getWidth() - dp(20);
        List<Integer> line = new ArrayList<>();
        float width = 0f;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            String label = sets.get(i).getLabel();
            if (label == null) {
                continue;
            }
            float w = legendEntryWidth(label);
            boolean newLine = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (mLegend.isWordWrapEnabled() && width + w > maxWidth);
            if (!line.isEmpty() && newLine) {
                lines.add(line);
                line = new ArrayList<>();
                width = 0f;
            }
            line.add(i);
            width += w;
        }
        if (!line.isEmpty()) {
            lines.add(line);
        }
        return lines;
    }

    private void drawLegend(Canvas canvas, List<List<Integer>> lines, float top) {
        if (lines.isEmpty()) {
            return;
        }
        float lineHeight = legendLineHeight();
        legendPaint();
        float formSize = dp(8);
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        float y = top;
        for (List<Integer> line : lines) {
            float lineWidth = 0f;
            for (int index : line) {
                lineWidth += legendEntryWidth(sets.get(index).getLabel());
            }
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER:
                    x = (getWidth() - lineWidth) / 2;
                    break;
                case RIGHT:
                    x = getWidth() - dp(10) - lineWidth;
                    break;
                default:
                    x = dp(10);
                    break;
            }
            float centerY = y + lineHeight / 2;
            for (int index : line) {
                IDataSet<?> set = sets.get(index);
                mPaint.setColor(set.getColor());
                if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(dp(3));
                    canvas.drawLine(x, centerY, x + formSize, centerY, mPaint);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, centerY - formSize / 2, x + formSize, centerY + formSize / 2, mPaint);
                }
                x += formSize + dp(3);
                canvas.drawText(set.getLabel(), x, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
                x += mTextPaint.measureText(set.getLabel()) + dp(6);
            }
            y += lineHeight;
        }
    }

    // ---------------------------------------------------------------- dragging

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && mScrollable) {
                    float perUnit = mLeftAxisTransformer.getScaleX();
                    if (perUnit > 0f) {
                        mLowestVisibleX -= (event.getX() - mLastTouchX) / perUnit;
                    }
                    mLastTouchX = event.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
