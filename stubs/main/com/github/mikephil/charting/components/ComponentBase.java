// Stand-in for MPAndroidChart 3.1's ComponentBase: what every chart part shares (text look, on/off).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Text size stays in dp, clamped to 6 to 24, while the library converts it to pixels, so
 * getTextSize returns dp here.
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected Typeface mTypeface;
    /**
     * In dp.
     */
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float sizeDp) {
        mTextSize = Math.max(6f, Math.min(24f, sizeDp));
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
