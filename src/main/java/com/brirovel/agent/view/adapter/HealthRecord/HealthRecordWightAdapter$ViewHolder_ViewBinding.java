/*
 * Links a HealthRecordWightAdapter.ViewHolder to one row's views. The constructor finds the name,
 * time and del TextViews by id and assigns them to the holder, and unbind sets them back to null.
 * The holder triggers this class through ButterKnife.bind.
 */
package com.brirovel.agent.view.adapter.HealthRecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class HealthRecordWightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthRecordWightAdapter.ViewHolder target;

  @UiThread
  public HealthRecordWightAdapter$ViewHolder_ViewBinding(HealthRecordWightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not a TextView, and the message names
    // the target field.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.name, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.time, "field 'title2'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordWightAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.title2 = null;
    target.del = null;
  }
}
