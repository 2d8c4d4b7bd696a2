/*
 * Copies the six views a BloodPressChartFragment needs from its inflated layout into the
 * fragment's fields, and clears them again in unbind. A missing or wrongly typed view makes the
 * constructor throw through findRequiredViewAsType.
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
import com.brirovel.agent.view.wighet.CenterTabView;

public class BloodPressChartFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets this to null to mark the bindings as released.
     */
    private BloodPressChartFragment target;

    @UiThread
    public BloodPressChartFragment_ViewBinding(BloodPressChartFragment target, View source) {
        this.target = target;

        // The quoted string names the field in the error thrown when the id is absent.
        target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
        target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
        target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
        target.yDex = Utils.findRequiredViewAsType(source, R.id.y_dex, "field 'yDex'", TextView.class);
        target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
        target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab, "field 'centerTab'", CenterTabView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BloodPressChartFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.from = null;
        target.standard = null;
        target.yDex = null;
        target.firstTitle = null;
        target.centerTab = null;
    }
}
