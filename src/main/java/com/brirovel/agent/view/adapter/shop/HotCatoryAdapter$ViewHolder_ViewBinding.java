/*
 * Binds the name text, selection marker and clickable container of a category holder to views in
 * one row. The name field reads the view with id name. Unbind nulls all three fields and may run
 * only once.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class HotCatoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotCatoryAdapter.ViewHolder target;

  @UiThread
  public HotCatoryAdapter$ViewHolder_ViewBinding(HotCatoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cateName = Utils.findRequiredViewAsType(source, R.id.name, "field 'cateName'", TextView.class);
    // The marker is kept as a plain View, so it is looked up without a type check.
    target.selectFlag = Utils.findRequiredView(source, R.id.select_flag, "field 'selectFlag'");
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCatoryAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateName = null;
    target.selectFlag = null;
    target.topLayout = null;
  }
}
