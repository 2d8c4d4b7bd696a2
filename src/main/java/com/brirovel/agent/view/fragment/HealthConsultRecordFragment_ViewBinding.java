/*
 * Binds HealthConsultRecordFragment's list, refresh layout, no-data layout and tab view from its
 * inflated view, and unbind nulls those four fields. Each lookup fails with the quoted field name
 * when the id is missing or the view has another type. A second unbind throws, because target is
 * already null by then.
 */
package com.brirovel.agent.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.FiveTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthConsultRecordFragment_ViewBinding implements Unbinder {
  private HealthConsultRecordFragment target;

  @UiThread
  public HealthConsultRecordFragment_ViewBinding(HealthConsultRecordFragment target, View source) {
    this.target = target;

    target.askRecordRecycleview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'askRecordRecycleview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataLayout'", LinearLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FiveTabView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthConsultRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind sees the bindings as already released.
    this.target = null;

    target.askRecordRecycleview = null;
    target.refreshLayout = null;
    target.noDataLayout = null;
    target.tabView = null;
  }
}
