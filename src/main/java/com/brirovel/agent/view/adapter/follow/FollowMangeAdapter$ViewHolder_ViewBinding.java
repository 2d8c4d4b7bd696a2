/*
 * Binds the seven TextViews of a FollowMangeAdapter.ViewHolder. The constructor copies each view
 * found by id in the source row into the holder, and unbind nulls the fields and its own target
 * reference. Unbind must follow construction and may run only once; a repeated call throws
 * IllegalStateException.
 */
package com.brirovel.agent.view.adapter.follow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class FollowMangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowMangeAdapter.ViewHolder target;

  @UiThread
  public FollowMangeAdapter$ViewHolder_ViewBinding(FollowMangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or holds a view
    // that is not a TextView.
    target.followTime = Utils.findRequiredViewAsType(source, R.id.follow_time, "field 'followTime'", TextView.class);
    target.followName = Utils.findRequiredViewAsType(source, R.id.follow_name, "field 'followName'", TextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.comment_text, "field 'commentText'", TextView.class);
    target.toDetail = Utils.findRequiredViewAsType(source, R.id.to_detail, "field 'toDetail'", TextView.class);
    target.followMethod = Utils.findRequiredViewAsType(source, R.id.follow_method, "field 'followMethod'", TextView.class);
    target.followReason = Utils.findRequiredViewAsType(source, R.id.follow_reason, "field 'followReason'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowMangeAdapter.ViewHolder target = this.target;
    // target is cleared by the first unbind, so this guard rejects any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followTime = null;
    target.followName = null;
    target.commentText = null;
    target.toDetail = null;
    target.followMethod = null;
    target.followReason = null;
    target.line = null;
  }
}
