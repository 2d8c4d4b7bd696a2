/*
 * Links an AlarmDateAdapter.ViewHolder to one item's views. The constructor finds the date and
 * week TextViews and the top_layout LinearLayout by id and stores them in the holder, and unbind
 * clears those fields. ButterKnife.bind in the holder's constructor reaches this class.
 */
package com.brirovel.agent.view.adapter.alarm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class AlarmDateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmDateAdapter.ViewHolder target;

  @UiThread
  public AlarmDateAdapter$ViewHolder_ViewBinding(AlarmDateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the error.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmDateAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.week = null;
    target.topLayout = null;
  }
}
