/*
 * Connects MineAskActivity to its layout. The constructor looks up the record list, the refresh
 * layout and the tab view and assigns them to the activity's fields. It also sends clicks on both
 * title-bar back controls to onViewClicked. Those two views are kept so unbind can detach their
 * listeners, and unbind then clears every field and rejects a second call.
 */
package com.brirovel.agent.view.activity.mine;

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

public class MineAskActivity_ViewBinding implements Unbinder {
  private MineAskActivity target;

  /**
   * Held only so unbind can remove this back control's listener.
   */
  private View view7f0801fe;

  private View view7f0800e7;

  @UiThread
  public MineAskActivity_ViewBinding(MineAskActivity target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAskActivity_ViewBinding(final MineAskActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type.
    target.askRecordRecycleview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'askRecordRecycleview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FiveTabView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0801fe = view;
    // The debouncing listener drops repeat taps in quick succession, so finish is not called
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0800e7 = view;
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
    MineAskActivity target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askRecordRecycleview = null;
    target.refreshLayout = null;
    target.tabView = null;

    // Listeners are detached first so a late click cannot call a released activity.
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
  }
}
