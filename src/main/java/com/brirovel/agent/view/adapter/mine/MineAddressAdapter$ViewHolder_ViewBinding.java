/*
 * Connects a MineAddressAdapter.ViewHolder to the views of one inflated address row. The
 * constructor finds each required view by id in source and assigns it, cast to the expected widget
 * type, to the matching holder field. unbind nulls those fields and the stored target, so each
 * binding can be released only once.
 */
package com.brirovel.agent.view.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class MineAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null to mark the binding as cleared.
   */
  private MineAddressAdapter.ViewHolder target;

  @UiThread
  public MineAddressAdapter$ViewHolder_ViewBinding(MineAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from the layout or the view has a different type, this throws, naming
    // the quoted field.
    target.addressItemName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'addressItemName'", TextView.class);
    target.addressItemPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'addressItemPhone'", TextView.class);
    target.isDefault = Utils.findRequiredViewAsType(source, R.id.is_default, "field 'isDefault'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.addressItemAddr = Utils.findRequiredViewAsType(source, R.id.address_item_addr, "field 'addressItemAddr'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressItemName = null;
    target.addressItemPhone = null;
    target.isDefault = null;
    target.typeTv = null;
    target.addressItemAddr = null;
    target.edit = null;
  }
}
