/*
 * Connects a HealthRecordItemView to its child views, found by id under a source view: title, yes,
 * no and search text views, a TagFlowLayout and a LinearLayout. Clicks on yes, no and search all
 * go to target.onViewClicked. The binding keeps the target and the three clickable views so that
 * unbind can clear the target's fields and remove the listeners. Unbind works once; a second call
 * throws IllegalStateException.
 */
package com.brirovel.agent.view.wighet.HealthRecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HealthRecordItemView_ViewBinding implements Unbinder {
  private HealthRecordItemView target;

  private View yesView;

  private View noView;

  private View searchView;

  @UiThread
  public HealthRecordItemView_ViewBinding(HealthRecordItemView target) {
    // Passing the target as the source means every id is looked up inside the target's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public HealthRecordItemView_ViewBinding(final HealthRecordItemView target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.yes, "field 'yesTV' and method 'onViewClicked'");
    target.yesTV = Utils.castView(view, R.id.yes, "field 'yesTV'", TextView.class);
    // Kept only so unbind can detach the listener from this same view.
    yesView = view;
    // The debouncing listener ignores a rapid second tap while the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "field 'noTV' and method 'onViewClicked'");
    target.noTV = Utils.castView(view, R.id.no, "field 'noTV'", TextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.haveLayout = Utils.findRequiredViewAsType(source, R.id.have_layout, "field 'haveLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthRecordItemView target = this.target;
    // Stops a second unbind, since the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
    target.yesTV = null;
    target.noTV = null;
    target.search = null;
    target.flowlayout = null;
    target.haveLayout = null;

    // Removing listeners stops clicks after unbind from reaching a target whose fields are now
    // null.
    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
