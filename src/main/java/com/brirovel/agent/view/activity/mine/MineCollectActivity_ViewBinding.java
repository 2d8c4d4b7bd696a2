/*
 * Finds each injected view of MineCollectActivity by id, casts it to the field's type and stores
 * it on the activity. It also routes clicks on del_tv and the three title buttons to
 * onViewClicked. findRequiredView fails when an id is absent, so a layout without one of these ids
 * breaks at bind time. unbind reverses the wiring by nulling the fields and detaching the
 * listeners, and it may run only once.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.TwoBlackTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineCollectActivity_ViewBinding implements Unbinder {
  private MineCollectActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; the title buttons have no
   * fields of their own on the activity.
   */
  private View delTvView;

  private View titleLeftImgView;

  private View titleLeftButView;

  private View titleRightButView;

  @UiThread
  public MineCollectActivity_ViewBinding(MineCollectActivity target) {
    // Searches from the window decor view, so ids anywhere in the activity window are found,
    // including those in the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCollectActivity_ViewBinding(final MineCollectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.del_tv, "field 'del_tv' and method 'onViewClicked'");
    target.del_tv = Utils.castView(view, R.id.del_tv, "field 'del_tv'", TextView.class);
    delTvView = view;
    // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.delLayout = Utils.findRequiredViewAsType(source, R.id.del_layout, "field 'delLayout'", RelativeLayout.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.del_all_cb, "field 'checkAll'", CheckBox.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.tabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'tabview'", TwoBlackTabView.class);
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
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    titleRightButView = view;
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
    MineCollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.del_tv = null;
    target.delLayout = null;
    target.checkAll = null;
    target.mListview = null;
    target.tabview = null;
    target.refreshLayout = null;

    delTvView.setOnClickListener(null);
    delTvView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleRightButView.setOnClickListener(null);
    titleRightButView = null;
  }
}
