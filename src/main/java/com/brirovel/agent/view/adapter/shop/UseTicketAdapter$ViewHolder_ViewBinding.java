/*
 * Connects the six view fields of a UseTicketAdapter.ViewHolder to the views with matching ids in
 * an inflated coupon item, and clears them on unbind. All six views are required: a missing or
 * wrongly typed view makes the constructor throw, with the field named in the message. unbind
 * clears the stored target first, so a second call throws IllegalStateException.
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

public class UseTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UseTicketAdapter.ViewHolder target;

  @UiThread
  public UseTicketAdapter$ViewHolder_ViewBinding(UseTicketAdapter.ViewHolder target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.operateTxt = Utils.findRequiredViewAsType(source, R.id.operate_txt, "field 'operateTxt'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.requie = Utils.findRequiredViewAsType(source, R.id.requie, "field 'requie'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    // right is looked up as a LinearLayout, while the other five views are TextViews.
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UseTicketAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.operateTxt = null;
    target.des = null;
    target.requie = null;
    target.useTime = null;
    target.right = null;
  }
}
