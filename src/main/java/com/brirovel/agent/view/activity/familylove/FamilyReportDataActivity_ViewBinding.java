/*
 * Wires FamilyReportDataActivity's four view fields and its back handler to views found under a
 * source view, and reverses that in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must be set before binding. Both title-bar back views call
 * onViewClicked through DebouncingOnClickListener. They are kept in view1 and view2 so unbind can
 * detach them.
 */
package com.brirovel.agent.view.activity.familylove;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.CenterTabView;

public class FamilyReportDataActivity_ViewBinding implements Unbinder {
  private FamilyReportDataActivity target;

  private View view1;

  private View view2;

  @UiThread
  public FamilyReportDataActivity_ViewBinding(FamilyReportDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyReportDataActivity_ViewBinding(final FamilyReportDataActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has a different type, and the message names the
    // field.
    target.frmelayout = Utils.findRequiredViewAsType(source, R.id.frmelayout_container, "field 'frmelayout'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.first_title, "field 'firstTitle'", TextView.class);
    target.centerTab = Utils.findRequiredViewAsType(source, R.id.center_tab, "field 'centerTab'", CenterTabView.class);
    // The same local variable is reused for both clickable views, while view1 and view2 keep each
    // one for unbind.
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
    FamilyReportDataActivity target = this.target;
    // A second unbind throws here, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frmelayout = null;
    target.banner = null;
    target.firstTitle = null;
    target.centerTab = null;

    // Detaching the listeners drops the inner classes' reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
