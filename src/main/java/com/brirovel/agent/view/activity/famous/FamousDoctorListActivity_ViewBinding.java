/*
 * Connects FamousDoctorListActivity's annotated view fields and its back-click handler to views in
 * the activity's layout, and undoes this in unbind. The constructor looks up each required view by
 * id and casts it to the field's type. It keeps the two title views so that their click listeners,
 * both routed to onViewClicked, can be removed later.
 */
package com.brirovel.agent.view.activity.famous;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamousDoctorListActivity_ViewBinding implements Unbinder {
  private FamousDoctorListActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public FamousDoctorListActivity_ViewBinding(FamousDoctorListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDoctorListActivity_ViewBinding(final FamousDoctorListActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws here with a message naming the field, so
    // the field is never left null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.docList = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'docList'", ListView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.home_fragment_search, "field 'searchET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after an accepted one, so a
    // quick double tap reaches onViewClicked once.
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
    FamousDoctorListActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.docList = null;
    target.searchET = null;

    // Removing the listeners stops the title views from keeping a reference to the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
