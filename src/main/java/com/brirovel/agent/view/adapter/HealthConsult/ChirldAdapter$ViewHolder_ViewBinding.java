/*
 * Binds the name text, icon and clickable top layout of a select_bean_item row onto a
 * ChirldAdapter.ViewHolder. unbind clears the three fields and the target, and a second call
 * throws because the target is already null.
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

public class ChirldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChirldAdapter.ViewHolder target;

  @UiThread
  public ChirldAdapter$ViewHolder_ViewBinding(ChirldAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, naming the field in the
    // message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChirldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.img = null;
    target.topLayout = null;
  }
}
