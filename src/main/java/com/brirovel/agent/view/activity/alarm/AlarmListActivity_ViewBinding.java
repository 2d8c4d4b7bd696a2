/*
 * Wires AlarmListActivity's three view fields and its click handler to views found under a root
 * view, and undoes that in unbind. The constructor looks each id up as a required view, assigns
 * the fields directly on the activity, and keeps the three clickable views in fields so unbind can
 * detach their listeners. unbind clears the target first, so it can run only once.
 */
package com.brirovel.agent.view.activity.alarm;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyAlarmDataView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmListActivity_ViewBinding implements Unbinder {
  private AlarmListActivity target;

  private View view7f0700ba;

  private View view7f07009a;

  private View view7f0700b9;

  @UiThread
  public AlarmListActivity_ViewBinding(AlarmListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmListActivity_ViewBinding(final AlarmListActivity target, View source) {
    this.target = target;

    View view;
    // Fields are written directly on the target, which is why the activity declares them with
    // package access.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
    target.myWeek = Utils.findRequiredViewAsType(source, R.id.my_week, "field 'myWeek'", MyAlarmDataView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0700ba = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f07009a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_btn, "method 'onViewClicked'");
    view7f0700b9 = view;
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
    AlarmListActivity target = this.target;
    // A second unbind throws, since the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.docList = null;
    target.myWeek = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    view7f0700ba.setOnClickListener(null);
    view7f0700ba = null;
    view7f07009a.setOnClickListener(null);
    view7f07009a = null;
    view7f0700b9.setOnClickListener(null);
    view7f0700b9 = null;
  }
}
