/*
 * Generated ButterKnife binder that fills FollowManageListActivity's listview and refreshLayout
 * fields from a view tree and routes both title-bar back controls to onViewClicked. The
 * one-argument constructor binds against the activity's decor view. unbind reverses every
 * assignment and may run only once.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowManageListActivity_ViewBinding implements Unbinder {
  private FollowManageListActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public FollowManageListActivity_ViewBinding(FollowManageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowManageListActivity_ViewBinding(final FollowManageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // DebouncingOnClickListener ignores clicks that come before its pending reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    FollowManageListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;

    // Removing the listeners stops the title views from keeping the activity reachable through the
    // click callbacks.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
