/*
 * Connects FamilyRecordActivity's annotated view fields and its click handler to views found under
 * a source view, and undoes that in unbind. The one-argument constructor searches the activity
 * window's decor view, so the content view must be set first. Both title-bar back views call
 * onViewClicked through debouncing listeners. They are kept in view1 and view2 so unbind can
 * detach those listeners.
 */
package com.brirovel.agent.view.activity.familylove;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FamilyRecordActivity_ViewBinding implements Unbinder {
  private FamilyRecordActivity target;

  private View view1;

  private View view2;

  @UiThread
  public FamilyRecordActivity_ViewBinding(FamilyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyRecordActivity_ViewBinding(final FamilyRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or has another type, and the message names the
    // field. The layout must therefore contain every bound id.
    target.fileLists = Utils.findRequiredViewAsType(source, R.id.doc_list, "field 'fileLists'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyRecordActivity target = this.target;
    // unbind may run only once. target is cleared before the fields, so a second call hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileLists = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
