/*
 * Binds the five views of a SystomMedicineListAdapter.ViewHolder from a row view and releases them
 * again. The constructor looks up each view by id and type and stores it in the holder's fields.
 * unbind nulls those fields and drops the holder reference, so a second unbind finds target null
 * and throws.
 */
package com.brirovel.agent.view.adapter.shop.medicineshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SystomMedicineListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystomMedicineListAdapter.ViewHolder target;

  @UiThread
  public SystomMedicineListAdapter$ViewHolder_ViewBinding(SystomMedicineListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when source has no view with the id or the view has another
    // type, and the quoted field name goes into that error.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystomMedicineListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodImg = null;
    target.type = null;
    target.name = null;
    target.unit = null;
    target.des = null;
  }
}
