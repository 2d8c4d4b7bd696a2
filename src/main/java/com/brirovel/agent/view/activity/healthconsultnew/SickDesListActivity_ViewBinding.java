/*
 * Connects SickDesListActivity's list and refresh-layout fields to its layout and sends both title
 * back controls to onViewClicked through debounced listeners. unbind() clears the fields and
 * listeners and throws if called twice.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SickDesListActivity_ViewBinding implements Unbinder {
  private SickDesListActivity target;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SickDesListActivity_ViewBinding(SickDesListActivity target) {
    // Looks up views under the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SickDesListActivity_ViewBinding(final SickDesListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back image and back button have no field, so the views are kept here only to detach
    // their listeners in unbind().
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SickDesListActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
