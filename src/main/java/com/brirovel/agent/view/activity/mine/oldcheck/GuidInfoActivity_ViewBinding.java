/*
 * Connects GuidInfoActivity's layout to its view fields and sends clicks on the two title-bar back
 * views to onViewClicked; unbind undoes both. Each lookup must find its id in the layout, or
 * binding fails with an exception whose message names the field or method given here.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;

public class GuidInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to tell that it has already run.
   */
  private GuidInfoActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public GuidInfoActivity_ViewBinding(GuidInfoActivity target) {
    // With no source given, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidInfoActivity_ViewBinding(final GuidInfoActivity target, View source) {
    this.target = target;

    View view;
    target.suggestDoctorRecycleview = Utils.findRequiredViewAsType(source, R.id.suggest_doctor_recycleview, "field 'suggestDoctorRecycleview'", RecyclerView.class);
    target.askRecordRecycleview = Utils.findRequiredViewAsType(source, R.id.ask_record_recycleview, "field 'askRecordRecycleview'", MyListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.resultTxt = Utils.findRequiredViewAsType(source, R.id.result_txt, "field 'resultTxt'", TextView.class);
    target.healthAppraiseTxt = Utils.findRequiredViewAsType(source, R.id.health_appraise_txt, "field 'healthAppraiseTxt'", TextView.class);
    target.healthGuidTxt = Utils.findRequiredViewAsType(source, R.id.health_guid_txt, "field 'healthGuidTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    // The debouncing listener ignores a further click until the main thread has run its reset
    // task, so a fast double tap reaches onViewClicked once.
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
    GuidInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of repeating the
    // work.
    this.target = null;

    target.suggestDoctorRecycleview = null;
    target.askRecordRecycleview = null;
    target.title = null;
    target.resultTxt = null;
    target.healthAppraiseTxt = null;
    target.healthGuidTxt = null;

    // Removing the listeners drops the anonymous handlers that hold the activity.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
