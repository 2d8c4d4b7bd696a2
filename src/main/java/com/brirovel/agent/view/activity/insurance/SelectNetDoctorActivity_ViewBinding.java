/*
 * Looks up the doctor screen's refresh layout, doctor list and week strip by id under a root view
 * and stores them in the activity's fields. It then sends clicks on the two title-bar back views
 * to the activity's onViewClicked. unbind undoes this, so the activity no longer holds those views
 * and the back views no longer call into the activity.
 */
package com.brirovel.agent.view.activity.insurance;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyHorListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectNetDoctorActivity_ViewBinding implements Unbinder {
  private SelectNetDoctorActivity target;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public SelectNetDoctorActivity_ViewBinding(SelectNetDoctorActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNetDoctorActivity_ViewBinding(final SelectNetDoctorActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
    target.myWeek = Utils.findRequiredViewAsType(source, R.id.my_week, "field 'myWeek'", MyHorListView.class);
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on a back view reaches onViewClicked once.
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
    SelectNetDoctorActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.docList = null;
    target.myWeek = null;

    // The clickable views are kept in fields only so their listeners can be detached here.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
