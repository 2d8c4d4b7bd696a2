/*
 * Connects BaseFollowInfoActivity's two title fields, its follow view and its back-click handler
 * to views in the layout, and clears them all in unbind. Each title view is looked up once and
 * used both as a typed field and as a click source routed to onViewClicked. The binder keeps its
 * own reference to each title view so it can remove the listener later.
 */
package com.brirovel.agent.view.activity.follow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyFollowWighetView;

public class BaseFollowInfoActivity_ViewBinding implements Unbinder {
  private BaseFollowInfoActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public BaseFollowInfoActivity_ViewBinding(BaseFollowInfoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFollowInfoActivity_ViewBinding(final BaseFollowInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // The view found above is cast to ImageView for the field. A view of another type throws here
    // instead of being assigned.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener ignores clicks that follow too soon after an accepted one, so a
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing follow_view throws with a message naming the field, so setDatas never finds it
    // unbound after a successful bind.
    target.followView = Utils.findRequiredViewAsType(source, R.id.follow_view, "field 'followView'", MyFollowWighetView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFollowInfoActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.followView = null;

    // Dropping the listeners keeps the title views from holding the activity after unbinding.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
