/*
 * Looks up the hospital screen's search box, area label, list, refresh layout and location label
 * by id under a root view and stores them in the activity's fields. It also sends clicks on the
 * area label and the two title-bar back views to the activity's onViewClicked. unbind clears those
 * fields and detaches the three listeners, so the views stop calling into the activity.
 */
package com.brirovel.agent.view.activity.insurance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectNetHospticalActivity_ViewBinding implements Unbinder {
  private SelectNetHospticalActivity target;

  private View view7f0905eb;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public SelectNetHospticalActivity_ViewBinding(SelectNetHospticalActivity target) {
    // Uses the decor view as the root, so the content view must already be set for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNetHospticalActivity_ViewBinding(final SelectNetHospticalActivity target,
      View source) {
    this.target = target;

    View view;
    target.homeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.home_fragment_search, "field 'homeFragmentSearch'", EditText.class);
    // The area label is both a field and a click target. It is looked up once as a plain View,
    // cast to TextView for the field, and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.select_area_txt, "field 'selectAreaTxt' and method 'onViewClicked'");
    target.selectAreaTxt = Utils.castView(view, R.id.select_area_txt, "field 'selectAreaTxt'", TextView.class);
    view7f0905eb = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so repeated taps
    // produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hospticalRecycleview = Utils.findRequiredViewAsType(source, R.id.hosptical_recycleview, "field 'hospticalRecycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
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
    SelectNetHospticalActivity target = this.target;
    // The first unbind clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFragmentSearch = null;
    target.selectAreaTxt = null;
    target.hospticalRecycleview = null;
    target.refreshLayout = null;
    target.locationTxt = null;

    // Each stored clickable view has its listener removed so it no longer references the activity
    // after unbinding.
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
