/*
 * Connects the blood page's annotated fields to views in its layout and wires the two title-bar
 * back controls to onViewClicked. The constructor and unbind cover the same fields in the same
 * way, so a new binding must be added to both. The clickable views are kept in fields only so
 * their listeners can be removed on unbind.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BloodDetailInfoActivity_ViewBinding implements Unbinder {
  private BloodDetailInfoActivity target;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public BloodDetailInfoActivity_ViewBinding(BloodDetailInfoActivity target) {
    // The decor view is used as the root, so this form needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodDetailInfoActivity_ViewBinding(final BloodDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or its view is not of the stated class, so a
    // layout mismatch fails when the page opens.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    // Repeated taps before the first is handled are ignored, so finish runs once per gesture.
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
    BloodDetailInfoActivity target = this.target;
    // Calling unbind twice throws rather than running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.listview = null;
    target.refreshLayout = null;
    target.dataView = null;

    // Listeners are cleared so the views stop referencing the activity.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
