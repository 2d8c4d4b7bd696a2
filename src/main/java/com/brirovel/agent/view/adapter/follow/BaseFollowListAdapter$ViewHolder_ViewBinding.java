/*
 * Binds the six views of a BaseFollowListAdapter.ViewHolder. The constructor looks up each id
 * inside the source row and stores the view in the matching holder field, and unbind sets those
 * fields back to null. Each instance is meant to be constructed and then unbound once, since a
 * second unbind throws.
 */
package com.brirovel.agent.view.adapter.follow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class BaseFollowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseFollowListAdapter.ViewHolder target;

  @UiThread
  public BaseFollowListAdapter$ViewHolder_ViewBinding(BaseFollowListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from source or
    // the view is not of the given class, so the row layout must contain all six ids.
    target.timeYear = Utils.findRequiredViewAsType(source, R.id.time_year, "field 'timeYear'", TextView.class);
    target.timeMonth = Utils.findRequiredViewAsType(source, R.id.time_month, "field 'timeMonth'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFollowListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeYear = null;
    target.timeMonth = null;
    target.timeLayout = null;
    target.agentTv = null;
    target.nameTv = null;
    target.des = null;
  }
}
