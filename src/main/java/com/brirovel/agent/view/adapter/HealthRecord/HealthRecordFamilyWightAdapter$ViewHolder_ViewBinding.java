/*
 * Links a HealthRecordFamilyWightAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up three TextViews by id and stores them in the holder's fields, and unbind
 * clears them again. ButterKnife.bind in the holder's constructor reaches this class.
 */
package com.brirovel.agent.view.adapter.HealthRecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class HealthRecordFamilyWightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthRecordFamilyWightAdapter.ViewHolder target;

  @UiThread
  public HealthRecordFamilyWightAdapter$ViewHolder_ViewBinding(
      HealthRecordFamilyWightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, and the quoted field
    // name goes into that error message.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.name, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.time, "field 'title2'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordFamilyWightAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title1 = null;
    target.title2 = null;
    target.del = null;
  }
}
