/*
 * Attaches a SelectDoctorActivity to its views: the constructor finds the refresh layout, doctor
 * list and week view by id, stores them in the activity's fields, and routes both title-bar back
 * controls to the activity's onViewClicked. unbind undoes this by clearing those fields and
 * detaching the listeners. It may run only once, because the cleared target makes a second call
 * throw.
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
import com.brirovel.agent.view.wighet.MyWeekView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectDoctorActivity_ViewBinding implements Unbinder {
  private SelectDoctorActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View titleLeftImg;

  private View titleLeftBut;

  @UiThread
  public SelectDoctorActivity_ViewBinding(SelectDoctorActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDoctorActivity_ViewBinding(final SelectDoctorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
    target.myWeek = Utils.findRequiredViewAsType(source, R.id.my_week, "field 'myWeek'", MyWeekView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImg = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap reaches onViewClicked once.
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
    SelectDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails at the check above instead of acting
    // twice.
    this.target = null;

    target.refreshLayout = null;
    target.docList = null;
    target.myWeek = null;

    titleLeftImg.setOnClickListener(null);
    titleLeftImg = null;
    titleLeftBut.setOnClickListener(null);
    titleLeftBut = null;
  }
}
