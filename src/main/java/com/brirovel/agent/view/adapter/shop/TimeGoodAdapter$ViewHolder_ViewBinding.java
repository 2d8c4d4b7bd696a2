/*
 * Connects the five view fields of a TimeGoodAdapter.ViewHolder to views found by id in an
 * inflated goods item, and clears them again on unbind. The constructor does every lookup at once.
 * unbind may run only once.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class TimeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeGoodAdapter.ViewHolder target;

  @UiThread
  public TimeGoodAdapter$ViewHolder_ViewBinding(TimeGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup takes the view with this id from source and checks it against the given class.
    // The quoted text names the field in the exception raised when the view is missing or of
    // another type.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.topLayout = null;
    target.goodImg = null;
    target.name = null;
    target.price = null;
    target.oldPrice = null;
  }
}
