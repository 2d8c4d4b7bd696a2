// Stand-in for the signature pad library's PaintActivity: draw a signature, save it, return its path.
package android.king.signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.king.signature.config.PenConfig;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Extras: "background" (int colour of the saved picture, default white), "crop" (boolean: cut the
 * picture down to the strokes), "format" ("PNG" or "JPEG"). Result: RESULT_OK with "path", the
 * saved file's absolute path.
 */
public class PaintActivity extends Activity {

    private PaintView paintView;
    private int background;
    private boolean crop;
    private String format;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        background = getIntent().getIntExtra("background", Color.WHITE);
        crop = getIntent().getBooleanExtra("crop", false);
        format = getIntent().getStringExtra("format");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(PenConfig.THEME_COLOR);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int barHeight = (int) (48 * getResources().getDisplayMetrics().density);
        bar.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }), new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(button("清除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paintView.clear();
            }
        }), new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(button("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        }), new LinearLayout.LayoutParams(0, barHeight, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        paintView = new PaintView(this);
        paintView.setBackgroundColor(background);
        root.addView(paintView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(listener);
        return view;
    }

    private void save() {
        if (paintView.isEmpty()) {
            Toast.makeText(this, "请先签名", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean png = format == null || !format.toUpperCase().startsWith("JP");
        Bitmap bitmap = paintView.toBitmap(background, crop);
        File dir = getExternalFilesDir("signature");
        if (dir == null) {
            dir = new File(getFilesDir(), "signature");
        }
        dir.mkdirs();
        File file = new File(dir, "sign_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra("path", file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Records each finger stroke as a path and draws them in black.
     */
    public static class PaintView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<Path> strokes = new ArrayList<>();
        private Path current;

        public PaintView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Path();
                    current.moveTo(x, y);
                    current.lineTo(x + 0.1f, y);
                    strokes.add(current);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        current.lineTo(x, y);
                    }
                    break;
                default:
                    current = null;
                    break;
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Path stroke : strokes) {
                canvas.drawPath(stroke, paint);
            }
        }

        public void clear() {
            strokes.clear();
            invalidate();
        }

        public boolean isEmpty() {
            return strokes.isEmpty();
        }

        /**
         * The strokes on the given background; cropped to the strokes plus a margin when asked.
         */
        public Bitmap toBitmap(int background, boolean crop) {
            int width = Math.max(1, getWidth());
            int height = Math.max(1, getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(background);
            onDraw(canvas);
            if (!crop) {
                return bitmap;
            }
            RectF bounds = null;
            for (Path stroke : strokes) {
                RectF r = new RectF();
                stroke.computeBounds(r, true);
                if (bounds == null) {
                    bounds = r;
                } else {
                    bounds.union(r);
                }
            }
            float margin = paint.getStrokeWidth() * 2;
            int left = (int) Math.max(0, bounds.left - margin);
            int top = (int) Math.max(0, bounds.top - margin);
            int right = (int) Math.min(width, bounds.right + margin);
            int bottom = (int) Math.min(height, bounds.bottom + margin);
            if (right <= left || bottom <= top) {
                return bitmap;
            }
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        }
    }
}
