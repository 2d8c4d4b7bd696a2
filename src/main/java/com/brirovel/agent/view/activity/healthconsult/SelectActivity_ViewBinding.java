/*
 * Binds SelectActivity's two lists, its doctor-card views and its top layout from a view tree.
 * Clicks on the two title-bar controls go to the activity's onViewClicked through debouncing
 * listeners. Those two views are held here so that unbind can detach their listeners. unbind nulls
 * the activity's fields and may run only once; a second call throws.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all eight of these views.
    target.fatherRecycleview = Utils.findRequiredViewAsType(source, R.id.father_recycleview, "field 'fatherRecycleview'", RecyclerView.class);
    target.chirldRecycleview = Utils.findRequiredViewAsType(source, R.id.chirld_recycleview, "field 'chirldRecycleview'", RecyclerView.class);
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docSubject = Utils.findRequiredViewAsType(source, R.id.doc_subject, "field 'docSubject'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.docInfo = Utils.findRequiredViewAsType(source, R.id.doc_info, "field 'docInfo'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // The title-bar views get no field; only their click listeners are attached, forwarding the
    // clicked view so onViewClicked can switch on its id.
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
    SelectActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fatherRecycleview = null;
    target.chirldRecycleview = null;
    target.docImg = null;
    target.docSubject = null;
    target.docType = null;
    target.docInfo = null;
    target.docName = null;
    target.topLayout = null;

    // Detaching the listeners drops the references the anonymous classes hold back to the
    // activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
