/*
 * Binds OldCheckListActivity's list and refresh-layout fields. It also sends clicks on the two
 * title-bar back controls to onViewClicked through debouncing listeners. Lookups are required, so
 * a missing view throws during binding; unbind clears the fields and detaches both listeners.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OldCheckListActivity_ViewBinding implements Unbinder {
  private OldCheckListActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public OldCheckListActivity_ViewBinding(OldCheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldCheckListActivity_ViewBinding(final OldCheckListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    OldCheckListActivity target = this.target;
    // Throws if unbind was already called, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later access to them fails.
    target.listview = null;
    target.refreshLayout = null;

    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
