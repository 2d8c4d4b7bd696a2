/*
 * Binds CollectHosActivity's annotated fields to the views found in its window and forwards clicks
 * on the delete button and the title controls to onViewClicked. Every clickable view is stored in
 * a field of its own, so that unbind can remove its listener later. unbind also nulls the
 * activity's bound fields, and it may be called only once.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectHosActivity_ViewBinding implements Unbinder {
  private CollectHosActivity target;

  private View view7f0906da;

  private View view7f0906d5;

  private View view7f09021a;

  private View view7f0906d6;

  @UiThread
  public CollectHosActivity_ViewBinding(CollectHosActivity target) {
    // The decor view is the root of the activity's window, so lookups cover the whole screen,
    // including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectHosActivity_ViewBinding(final CollectHosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if del_btn is absent, so a layout
    // mismatch surfaces as soon as binding runs.
    view = Utils.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'onViewClicked'");
    target.delBtn = Utils.castView(view, R.id.del_btn, "field 'delBtn'", TextView.class);
    view7f09021a = view;
    // The debouncing listener ignores a click that closely follows another, so one rapid double
    // tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view7f0906da = view;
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
    CollectHosActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of dereferencing
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delBtn = null;
    target.mListview = null;
    target.refreshLayout = null;

    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
  }
}
