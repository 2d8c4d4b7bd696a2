// Stand-in for MPAndroidChart 3.1's XAxisRenderer: picks the x label values and draws the labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /**
     * Puts into the axis' mEntries the label values from min to max: about labelCount of them,
     * a whole number of granularity steps apart when granularity is on.
     */
    public void computeAxis(float min, float max) {
        float range = max - min;
        if (range <= 0f) {
            mXAxis.mEntries = new float[]{min};
            return;
        }
        // An even split by label count. MPAndroidChart rounds this step to a round figure and only
        // raises it to the granularity, not to a multiple of it.
        float interval = range / mXAxis.getLabelCount();
        if (mXAxis.isGranularityEnabled() && mXAxis.getGranularity() > 0f) {
            float granularity = mXAxis.getGranularity();
            interval = (float) Math.ceil(interval / granularity) * granularity;
        }
        float first = (float) Math.ceil(min / interval) * interval;
        int count = (int) Math.floor((max - first) / interval + 1e-4) + 1;
        float[] entries = new float[Math.max(0, count)];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = first + i * interval;
        }
        mXAxis.mEntries = entries;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float offset = Utils.convertDpToPixel(4f);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float y = top ? mViewPortHandler.contentTop() - offset : mViewPortHandler.contentBottom() + offset;
        MPPointF anchor = MPPointF.getInstance(0.5f, top ? 1f : 0f);
        for (float value : mXAxis.mEntries) {
            float x = mTrans.getPixelX(value);
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            // Labels are drawn unrotated, where MPAndroidChart turns them by the axis' label
            // rotation angle.
            drawLabel(c, mXAxis.getFormattedLabel(value), x, y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
