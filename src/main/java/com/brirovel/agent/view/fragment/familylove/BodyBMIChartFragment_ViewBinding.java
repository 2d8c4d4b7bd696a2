/*
 * Connects BodyBMIChartFragment to its layout through ButterKnife's Unbinder contract: the
 * constructor looks up four views by id in the inflated layout and assigns them to the fragment's
 * fields, and unbind clears those fields again.
 */
package com.brirovel.agent.view.fragment.familylove;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.brirovel.agent.R;

public class BodyBMIChartFragment_ViewBinding implements Unbinder {
  private BodyBMIChartFragment target;

  @UiThread
  public BodyBMIChartFragment_ViewBinding(BodyBMIChartFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view is not of the given type; the quoted
    // field name goes into the error message.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", CombinedChart.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.yDex = Utils.findRequiredViewAsType(source, R.id.y_dex, "field 'yDex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyBMIChartFragment target = this.target;
    // Calling unbind a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.chart = null;
    target.from = null;
    target.standard = null;
    target.yDex = null;
  }
}
