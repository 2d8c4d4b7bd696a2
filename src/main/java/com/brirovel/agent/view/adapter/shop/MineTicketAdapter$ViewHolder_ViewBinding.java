/*
 * Wires a MineTicketAdapter.ViewHolder to one row's views. The constructor finds seven views by id
 * in source and assigns them to the holder, and unbind clears them and the holder reference.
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

public class MineTicketAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineTicketAdapter.ViewHolder target;

  @UiThread
  public MineTicketAdapter$ViewHolder_ViewBinding(MineTicketAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of a different class.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.operateTxt = Utils.findRequiredViewAsType(source, R.id.operate_txt, "field 'operateTxt'", TextView.class);
    target.useStore = Utils.findRequiredViewAsType(source, R.id.use_store, "field 'useStore'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.requie = Utils.findRequiredViewAsType(source, R.id.requie, "field 'requie'", TextView.class);
    target.useTime = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'useTime'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTicketAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views.
    target.money = null;
    target.operateTxt = null;
    target.useStore = null;
    target.des = null;
    target.requie = null;
    target.useTime = null;
    target.right = null;
  }
}
