// Stand-in for TriangleLabelView: a corner triangle with a short label (android:text) across it.
package jp.shts.android.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleLabelView extends View {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final Paint trianglePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";

    public TriangleLabelView(Context context) {
        this(context, null);
    }

    public TriangleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trianglePaint.setColor(Color.parseColor("#0EDAA5"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        if (attrs != null) {
            int res = attrs.getAttributeResourceValue(ANDROID, "text", 0);
            String value = res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID, "text");
            text = value == null ? "" : value;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /**
     * The triangle fills the top-right half; the label runs along its diagonal.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // This stub always draws the triangle in the top-right corner, in one fixed color, with
        // the android:text label. The library's view takes its corner, its background color and
        // its primary and secondary texts from its own attributes.
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, trianglePaint);
        if (text.length() > 0) {
            int save = canvas.save();
            canvas.rotate(45, w / 2f, h / 2f);
            canvas.drawText(text, w / 2f, h / 2f - h / 6f, textPaint);
            canvas.restoreToCount(save);
        }
    }
}
