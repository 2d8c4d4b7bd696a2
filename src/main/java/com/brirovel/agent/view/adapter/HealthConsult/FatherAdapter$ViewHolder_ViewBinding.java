/*
 * Binds the name text, icon and top layout of a select_bean_item row onto a
 * FatherAdapter.ViewHolder; unbind clears all three fields and the target.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class FatherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FatherAdapter.ViewHolder target;

  @UiThread
  public FatherAdapter$ViewHolder_ViewBinding(FatherAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the field name in its
    // message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FatherAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.topLayout = null;
  }
}
