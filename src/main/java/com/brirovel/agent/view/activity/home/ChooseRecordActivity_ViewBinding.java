/*
 * Binds the views of a ChooseRecordActivity and sends clicks on four of them to the activity's
 * single onViewClicked(View) handler, which receives the clicked view. The constructor looks up
 * each view by id under the source view and stores typed references in the activity's fields. It
 * also keeps each clickable view in a field of its own so unbind can later remove its listener.
 * unbind may run only once, because it clears the target reference and a second call throws.
 */
package com.brirovel.agent.view.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class ChooseRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChooseRecordActivity target;

  private View caseHistoryLayoutView;

  private View healthReportView;

  private View recordLayoutView;

  private View titleLeftImgView;

  @UiThread
  public ChooseRecordActivity_ViewBinding(ChooseRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseRecordActivity_ViewBinding(final ChooseRecordActivity target, View source) {
    this.target = target;

    target.titleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    View view;
    // The description string names both the field and the handler, so a missing view yields an
    // error saying what needed it.
    view = Utils.findRequiredView(source, R.id.case_history_layout, "field 'caseHistoryLayout' and method 'onViewClicked'");
    target.caseHistoryLayout = Utils.castView(view, R.id.case_history_layout, "field 'caseHistoryLayout'", RelativeLayout.class);
    caseHistoryLayoutView = view;
    // The anonymous listener captures the final target, so it holds the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.health_report, "field 'healthReport' and method 'onViewClicked'");
    target.healthReport = Utils.castView(view, R.id.health_report, "field 'healthReport'", RelativeLayout.class);
    healthReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_layout, "field 'recordLayout' and method 'onViewClicked'");
    target.recordLayout = Utils.castView(view, R.id.record_layout, "field 'recordLayout'", RelativeLayout.class);
    recordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'topLayout'", RelativeLayout.class);
    // title_left_img has no field in the activity, so only its click is wired and the view is kept
    // here just for unbinding.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    ChooseRecordActivity target = this.target;
    // Guards against a second unbind, since target is nulled right below and the view fields would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContentTv = null;
    target.caseHistoryLayout = null;
    target.healthReport = null;
    target.recordLayout = null;
    target.topLayout = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // captured target.
    caseHistoryLayoutView.setOnClickListener(null);
    caseHistoryLayoutView = null;
    healthReportView.setOnClickListener(null);
    healthReportView = null;
    recordLayoutView.setOnClickListener(null);
    recordLayoutView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
