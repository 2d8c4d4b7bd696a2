/*
 * Replaces the chart library's single-line X-axis label drawing. The formatted label is split on
 * newlines, and each piece is drawn below the previous one at the same x, e.g. a date over a time.
 */
package com.brirovel.agent.util.map;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis renderer that draws a label containing '\n' as several lines, one under another, e.g. a
 * date over a time.
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        if (formattedLabel == null) {
            return;
        }
        // A label without '\n' gives one line, drawn the way the base renderer would draw it.
        String[] lines = formattedLabel.split("\n");
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        // Line spacing is the paint's ascent-to-descent height without extra leading. With a
        // rotation angle, each line still shifts straight down in y rather than along the rotated
        // text.
        float lineHeight = metrics.descent - metrics.ascent;
        for (int i = 0; i < lines.length; i++) {
            Utils.drawXAxisValue(c, lines[i], x, y + i * lineHeight, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
