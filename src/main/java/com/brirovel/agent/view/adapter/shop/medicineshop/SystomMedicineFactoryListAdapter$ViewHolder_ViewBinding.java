/*
 * Binds SystomMedicineFactoryListAdapter.ViewHolder's image, type, name, price, old price, shop
 * and top layout fields to the views with the matching ids in a row. Every lookup is required, so
 * a row missing any of these ids, or having a view of another type, fails when the holder is
 * built.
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

public class SystomMedicineFactoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystomMedicineFactoryListAdapter.ViewHolder target;

  @UiThread
  public SystomMedicineFactoryListAdapter$ViewHolder_ViewBinding(
      SystomMedicineFactoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop, "field 'shop'", TextView.class);
    // The top layout is kept as a plain View, so no type check applies to it.
    target.topLayout = Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears all seven fields once; because target is nulled first, a repeated call throws
    // IllegalStateException.
    SystomMedicineFactoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodImg = null;
    target.type = null;
    target.name = null;
    target.price = null;
    target.oldPrice = null;
    target.shop = null;
    target.topLayout = null;
  }
}
