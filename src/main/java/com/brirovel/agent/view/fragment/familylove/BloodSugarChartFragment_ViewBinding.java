/*
 * Copies the four views a BloodSugarChartFragment uses from its layout into its fields, and nulls
 * them in unbind. A missing or mistyped view makes findRequiredViewAsType throw.
 */
package com.brirovel.agent.view.fragment.familylove;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brirovel.agent.R;

public class BloodSugarChartFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it first so that a second call is detected.
     */
    private BloodSugarChartFragment target;

    @UiThread
    public BloodSugarChartFragment_ViewBinding(BloodSugarChartFragment target, View source) {
        this.target = target;

        target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
        target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
        target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
        target.yDex = Utils.findRequiredViewAsType(source, R.id.y_dex, "field 'yDex'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodSugarChartFragment target = this.target;
        // Calling unbind twice throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.from = null;
        target.standard = null;
        target.yDex = null;
    }
}
