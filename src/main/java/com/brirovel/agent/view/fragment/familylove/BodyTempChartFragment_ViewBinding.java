/*
 * Connects BodyTempChartFragment to its layout through ButterKnife's Unbinder contract: the
 * constructor finds five views by id in the inflated layout, one line chart and four text views,
 * and stores them in the fragment's fields; unbind releases them.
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

public class BodyTempChartFragment_ViewBinding implements Unbinder {
  private BodyTempChartFragment target;

  @UiThread
  public BodyTempChartFragment_ViewBinding(BodyTempChartFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view has a different type; the quoted text
    // names the field in the error.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    target.from = Utils.findRequiredViewAsType(source, R.id.from, "field 'from'", TextView.class);
    target.standard = Utils.findRequiredViewAsType(source, R.id.standard, "field 'standard'", TextView.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
    target.yDex = Utils.findRequiredViewAsType(source, R.id.y_dex, "field 'yDex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyTempChartFragment target = this.target;
    // A second call to unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field back to null drops the fragment's hold on views from the old
    // layout.
    target.chart = null;
    target.from = null;
    target.standard = null;
    target.firstTitle = null;
    target.yDex = null;
  }
}
