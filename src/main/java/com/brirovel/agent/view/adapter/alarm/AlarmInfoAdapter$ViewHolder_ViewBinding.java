/*
 * Links an AlarmInfoAdapter.ViewHolder to the eight TextViews of one alarm row: the time, three
 * value and title pairs, and a "more" link. The constructor looks each one up by id and assigns it
 * to the holder, and unbind nulls them all so the holder drops its view references. The holder
 * triggers this class through ButterKnife.bind.
 */
package com.brirovel.agent.view.adapter.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class AlarmInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmInfoAdapter.ViewHolder target;

  @UiThread
  public AlarmInfoAdapter$ViewHolder_ViewBinding(AlarmInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView. The quoted field name
    // identifies which one failed.
    target.alarmTime = Utils.findRequiredViewAsType(source, R.id.alarm_time, "field 'alarmTime'", TextView.class);
    target.leftValue = Utils.findRequiredViewAsType(source, R.id.left_value, "field 'leftValue'", TextView.class);
    target.centerValue = Utils.findRequiredViewAsType(source, R.id.center_value, "field 'centerValue'", TextView.class);
    target.rightValue = Utils.findRequiredViewAsType(source, R.id.right_value, "field 'rightValue'", TextView.class);
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'leftTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.toMoreData = Utils.findRequiredViewAsType(source, R.id.to_more_data, "field 'toMoreData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInfoAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so calling unbind again throws here and does not null
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmTime = null;
    target.leftValue = null;
    target.centerValue = null;
    target.rightValue = null;
    target.leftTitle = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.toMoreData = null;
  }
}
