/*
 * Attaches a SelectHealthAskDoctorActivity to its layout: the constructor finds the refresh layout
 * and doctor list by id, stores them in the activity's fields, and routes both title-bar back
 * controls to onViewClicked through debouncing listeners. unbind reverses this and may run only
 * once, because the cleared target makes a second call throw.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectHealthAskDoctorActivity_ViewBinding implements Unbinder {
  private SelectHealthAskDoctorActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity keeps no field for this
   * view.
   */
  private View titleLeftImg;

  private View titleLeftBut;

  @UiThread
  public SelectHealthAskDoctorActivity_ViewBinding(SelectHealthAskDoctorActivity target) {
    // Uses the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHealthAskDoctorActivity_ViewBinding(final SelectHealthAskDoctorActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SmartRefreshLayout, and the message names
    // the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImg = view;
    // Repeated taps are ignored until the listener's posted reset runs, so one tap finishes the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftBut = view;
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
    SelectHealthAskDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of touching released views.
    this.target = null;

    target.refreshLayout = null;
    target.docList = null;

    titleLeftImg.setOnClickListener(null);
    titleLeftImg = null;
    titleLeftBut.setOnClickListener(null);
    titleLeftBut = null;
  }
}
