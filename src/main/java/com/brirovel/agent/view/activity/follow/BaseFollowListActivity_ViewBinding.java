/*
 * Connects BaseFollowListActivity's list, refresh layout and tab view fields and its back-click
 * handler to views in the layout, and clears them in unbind. Each required view is looked up by id
 * and cast to the field's type. The two title views are kept so their onViewClicked listeners can
 * be removed when unbinding.
 */
package com.brirovel.agent.view.activity.follow;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.FiveTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseFollowListActivity_ViewBinding implements Unbinder {
  private BaseFollowListActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public BaseFollowListActivity_ViewBinding(BaseFollowListActivity target) {
    // The decor view serves as the root, so the layout must be set first, as onCreate does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFollowListActivity_ViewBinding(final BaseFollowListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here with the field's name, so no field is
    // silently left null.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'mListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FiveTabView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // The debouncing listener ignores clicks that arrive too soon after an accepted one, so finish
    // is reached once per quick double tap.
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
    BaseFollowListActivity target = this.target;
    // unbind is one-shot. After target is nulled, a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.refreshLayout = null;
    target.tabView = null;

    // Clearing the listeners stops the title views from referencing the activity once unbound.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
