/*
 * Connects HeartElcDetailInfoActivity's layout to its view fields and sends clicks on the image
 * and the two title-bar back views to onViewClicked, with unbind reversing both. Every view is
 * required: a missing id fails binding with an exception that quotes the description passed here.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.ImageView;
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

public class HeartElcDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks bindings that are already cleared.
   */
  private HeartElcDetailInfoActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f09026e;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public HeartElcDetailInfoActivity_ViewBinding(HeartElcDetailInfoActivity target) {
    // With no source given, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartElcDetailInfoActivity_ViewBinding(final HeartElcDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The image is both a field and a click target, so it is found once as a plain View and then
    // cast to ImageView for the field, while the listener goes on the uncast view.
    view = Utils.findRequiredView(source, R.id.ecg_img, "field 'ecgImg' and method 'onViewClicked'");
    target.ecgImg = Utils.castView(view, R.id.ecg_img, "field 'ecgImg'", ImageView.class);
    view7f09026e = view;
    // The debouncing listener ignores a further click until the main thread has run its reset
    // task, so a quick second tap on the image does not open a second preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartElcDetailInfoActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.ecgImg = null;
    target.listview = null;
    target.refreshLayout = null;
    target.dataView = null;

    // Detaching the listeners drops the anonymous handlers, which hold the activity.
    view7f09026e.setOnClickListener(null);
    view7f09026e = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
