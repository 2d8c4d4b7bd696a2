/*
 * Connects SelectOfficeActivity to its layout. It finds the hospital photo, the name, type and
 * level labels, the info view and the department ListView, and stores them in the activity's
 * fields. The info view and both title-bar back controls get debounced listeners that forward to
 * onViewClicked. unbind nulls those fields and detaches the listeners, and a second call throws.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SelectOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binder as already used up.
   */
  private SelectOfficeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View docInfoView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SelectOfficeActivity_ViewBinding(SelectOfficeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOfficeActivity_ViewBinding(final SelectOfficeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different type throws here, naming the field in the message.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docSubject = Utils.findRequiredViewAsType(source, R.id.doc_subject, "field 'docSubject'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    // doc_info is needed both as a field and as a click source, so the generic View is found once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.doc_info, "field 'docInfo' and method 'onViewClicked'");
    target.docInfo = Utils.castView(view, R.id.doc_info, "field 'docInfo'", TextView.class);
    docInfoView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a quick double
    // tap opens HospitalInfoActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chirldRecycleview = Utils.findRequiredViewAsType(source, R.id.chirld_recycleview, "field 'chirldRecycleview'", ListView.class);
    // Bound only for its click, with no field, so the View is stored directly.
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
    SelectOfficeActivity target = this.target;
    // Guards against unbinding twice, since the fields and listeners would already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docSubject = null;
    target.docType = null;
    target.docInfo = null;
    target.chirldRecycleview = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    docInfoView.setOnClickListener(null);
    docInfoView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
