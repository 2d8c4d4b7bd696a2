/*
 * Gives the screen size in pixels from the application's display metrics, and converts dp to
 * pixels.
 */
package com.brirovel.agent.util;

import android.content.Context;
import android.util.TypedValue;

import com.brirovel.agent.AgentApplication;

public class ScreenUtils {

    public static int getScreenWidth() {
        return AgentApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AgentApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }

    public static float getPxFromDp(Context context, int dp) {
        // Scales by display density, e.g. 10 dp on a density-3.0 screen gives 30.0 px; the float
        // is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
