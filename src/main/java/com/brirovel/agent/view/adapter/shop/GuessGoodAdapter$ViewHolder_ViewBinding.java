/*
 * Binds the thumbnail, name and price fields of a recommended-goods holder to views in one row.
 * Each lookup throws if its id is missing or holds a different widget type. Unbind nulls all three
 * fields, and a second unbind throws.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class GuessGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuessGoodAdapter.ViewHolder target;

  @UiThread
  public GuessGoodAdapter$ViewHolder_ViewBinding(GuessGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field names appear only in the error thrown when a lookup fails.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuessGoodAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so clearing is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on the row views.
    target.goodImg = null;
    target.name = null;
    target.price = null;
  }
}
