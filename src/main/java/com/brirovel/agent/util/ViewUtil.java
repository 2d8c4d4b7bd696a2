/*
 * Null-safe visibility setters, and helpers that give a view a solid rounded background,
 * optionally with a border, from color text and dp sizes.
 */
package com.brirovel.agent.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ViewUtil {

    public static void setGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setInVisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置圆角背景，radius单位为dp
     */
    public static void setCornerViewDrawbleBg(View view, String color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        // Color.parseColor reads forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on other text; unlike the setters above, these helpers do not
        // accept a null view.
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(ScreenUtils.getPxFromDp(view.getContext(), radius));
        view.setBackground(drawable);
    }

    /**
     * 设置带边框的圆角背景，strokeWidth与radius单位为dp
     */
    public static void setCornerViewDrawbleBg(View view, String color, String strokeColor, int strokeWidth, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(color));
        // The stroke width is truncated to whole pixels while the radius stays fractional, e.g. 1
        // dp at density 2.5 gives a 2 px border.
        drawable.setStroke((int) ScreenUtils.getPxFromDp(view.getContext(), strokeWidth), Color.parseColor(strokeColor));
        drawable.setCornerRadius(ScreenUtils.getPxFromDp(view.getContext(), radius));
        view.setBackground(drawable);
    }
}
