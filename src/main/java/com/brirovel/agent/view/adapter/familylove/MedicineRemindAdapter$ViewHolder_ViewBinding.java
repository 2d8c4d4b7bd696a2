/*
 * Connects a MedicineRemindAdapter.ViewHolder to the widgets inside one inflated reminder row, and
 * later releases them. The constructor looks up each widget by id under the given root and stores
 * it in the holder. unbind clears those fields so the holder no longer references the row's views.
 */
package com.brirovel.agent.view.adapter.familylove;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class MedicineRemindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicineRemindAdapter.ViewHolder target;

  @UiThread
  public MedicineRemindAdapter$ViewHolder_ViewBinding(MedicineRemindAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // is not of the stated class. Layout edits must keep these ids and widget types.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.medicineContent = Utils.findRequiredViewAsType(source, R.id.medicine_content, "field 'medicineContent'", LinearLayout.class);
    target.chooseCb = Utils.findRequiredViewAsType(source, R.id.choose_cb, "field 'chooseCb'", ImageView.class);
    target.toDetail = Utils.findRequiredViewAsType(source, R.id.to_detail, "field 'toDetail'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineRemindAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are. A second unbind call therefore fails
    // the null check above instead of running twice.
    this.target = null;

    target.time = null;
    target.title = null;
    target.medicineContent = null;
    target.chooseCb = null;
    target.toDetail = null;
    target.state = null;
  }
}
