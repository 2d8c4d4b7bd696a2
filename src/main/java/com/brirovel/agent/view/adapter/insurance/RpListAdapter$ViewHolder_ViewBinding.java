/*
 * Attaches the five views of an RpListAdapter row to its ViewHolder fields and detaches them
 * again. The constructor resolves each id under the row's root view. unbind nulls the same fields
 * and may run only once.
 */
package com.brirovel.agent.view.adapter.insurance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class RpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RpListAdapter.ViewHolder target;

  @UiThread
  public RpListAdapter$ViewHolder_ViewBinding(RpListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails construction instead of leaving the field
    // null.
    target.rpTitle = Utils.findRequiredViewAsType(source, R.id.rp_title, "field 'rpTitle'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.desRel = Utils.findRequiredViewAsType(source, R.id.des_rel, "field 'desRel'", RelativeLayout.class);
    target.resultDes = Utils.findRequiredViewAsType(source, R.id.result_des, "field 'resultDes'", TextView.class);
    target.attion = Utils.findRequiredViewAsType(source, R.id.attion, "field 'attion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RpListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.rpTitle = null;
    target.num = null;
    target.desRel = null;
    target.resultDes = null;
    target.attion = null;
  }
}
