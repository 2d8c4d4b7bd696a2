/*
 * Displays each loaded image as a CircleDrawable. The bitmap is painted through a BitmapShader
 * whose matrix stretches a source rect onto the drawable's bounds. It is drawn as a round rect
 * with radii of half its width and height, so square bounds give a circle and other bounds an
 * oval. The corner radius goes to RoundedBitmapDisplayer, and display passes the inherited margin.
 */
package com.brirovel.agent.view.wighet;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class Displayer extends RoundedBitmapDisplayer {
    public Displayer(int cornerRadius) {
        super(cornerRadius);
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageDrawable(new CircleDrawable(bitmap,margin));
    }

    public static class CircleDrawable extends Drawable {
        private final RectF mRect = new RectF();
        private final BitmapShader bitmapShader;
        private final Paint paint;
        private RectF mBitmapRect;
        private final int margin;
        public CircleDrawable(Bitmap bitmap,int margin){
            // The field is set to 0 whatever is passed, so the destination rect fills the bounds
            // while the parameter still insets the source rect.
            this.margin=0;
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // E.g. margin 10 on a 200x100 bitmap selects (10,10,190,90) as the part to show.
            mBitmapRect = new RectF (margin, margin, bitmap.getWidth() -  margin, bitmap.getHeight() -  margin);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Recomputed on every bounds change so the shader keeps matching the drawable's
            // current size.
            mRect.set (margin,  margin, bounds.width() -  margin, bounds.height() -  margin);
            Matrix
                    shaderMatrix = new Matrix();
            // FILL scales each axis on its own, e.g. 180x80 onto 100x100 scales x by about 0.56
            // and y by 1.25.
            shaderMatrix.setRectToRect(mBitmapRect, mRect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }
        @Override
        public void draw(Canvas canvas) {
            canvas.drawRoundRect (mRect, mRect.width() / 2, mRect.height() / 2, paint);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners outside the round rect are left undrawn.
            return PixelFormat.TRANSLUCENT;
        }
        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }
        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }
    }
}
