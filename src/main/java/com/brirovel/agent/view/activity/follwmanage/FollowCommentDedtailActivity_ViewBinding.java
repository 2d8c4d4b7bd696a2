/*
 * Binds FollowCommentDedtailActivity's rating bar, label, comment text and grid fields to views
 * under a root view. Clicks on the two title back controls go to onViewClicked through debouncing
 * listeners. unbind clears the fields, removes both listeners, and throws if called a second time.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;

public class FollowCommentDedtailActivity_ViewBinding implements Unbinder {
  private FollowCommentDedtailActivity target;

  /**
   * The back controls are kept only so that unbind can remove their listeners.
   */
  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public FollowCommentDedtailActivity_ViewBinding(FollowCommentDedtailActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowCommentDedtailActivity_ViewBinding(final FollowCommentDedtailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.rateDes = Utils.findRequiredViewAsType(source, R.id.rate_des, "field 'rateDes'", TextView.class);
    target.commnet = Utils.findRequiredViewAsType(source, R.id.commnet, "field 'commnet'", TextView.class);
    // The layout's gridview must be a MyGridView, or the lookup fails with an error naming the
    // field.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowCommentDedtailActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rat = null;
    target.rateDes = null;
    target.commnet = null;
    target.gridview = null;

    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
