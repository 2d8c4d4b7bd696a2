/*
 * Connects SelectHospticalActivity to its layout: the constructor looks up the search box, area
 * label, hospital list, refresh layout and location label in the window's view tree and stores
 * them in the activity's fields. It also attaches debounced click listeners to the area label and
 * both title-bar back controls, and each one forwards to the activity's onViewClicked. unbind
 * undoes all of this by nulling the activity's fields and detaching the listeners. A second unbind
 * call throws.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHospticalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private SelectHospticalActivity target;

  /**
   * Views that only carry a click listener are kept here so unbind can detach the listener later.
   */
  private View selectAreaTxtView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SelectHospticalActivity_ViewBinding(SelectHospticalActivity target) {
    // Uses the window's decor view as the search root, so any view inside the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHospticalActivity_ViewBinding(final SelectHospticalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // ClearEditText, so a layout mismatch fails at bind time rather than later.
    target.homeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.home_fragment_search, "field 'homeFragmentSearch'", ClearEditText.class);
    // This view is both a field and a click target, so it is found once and then cast; the
    // description names both uses so a lookup error explains why the view was required.
    view = Utils.findRequiredView(source, R.id.select_area_txt, "field 'selectAreaTxt' and method 'onViewClicked'");
    target.selectAreaTxt = Utils.castView(view, R.id.select_area_txt, "field 'selectAreaTxt'", TextView.class);
    selectAreaTxtView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one tap cannot trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hospticalRecycleview = Utils.findRequiredViewAsType(source, R.id.hosptical_recycleview, "field 'hospticalRecycleview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
    // Bound only for its click, with no activity field, so just the View is kept for unbind.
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
    SelectHospticalActivity target = this.target;
    // Reading target into a local before nulling it lets the rest of unbind clear the fields while
    // marking the binder as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeFragmentSearch = null;
    target.selectAreaTxt = null;
    target.hospticalRecycleview = null;
    target.refreshLayout = null;
    target.locationTxt = null;

    // Removing the listeners breaks the reference from each view back to the activity through the
    // anonymous listener.
    selectAreaTxtView.setOnClickListener(null);
    selectAreaTxtView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
