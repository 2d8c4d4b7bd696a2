/*
 * Binds the category name TextView of FirstCateAdapter.ViewHolder from the row's name id, and
 * clears it on unbind. ButterKnife.bind in the holder finds this class by name, and unbinding
 * twice throws.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class FirstCateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstCateAdapter.ViewHolder target;

  @UiThread
  public FirstCateAdapter$ViewHolder_ViewBinding(FirstCateAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cateName = Utils.findRequiredViewAsType(source, R.id.name, "field 'cateName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstCateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cateName = null;
  }
}
