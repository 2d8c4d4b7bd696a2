/*
 * Connects FamousDocInfoActivity to its layout. It looks up seven display views by id into the
 * activity's fields and binds the to_top and submit views both as fields and as click sources. It
 * also attaches click handlers to the two left title controls. All four clicks land in
 * onViewClicked, which dispatches on the view id, and unbind clears the fields and listeners in
 * one pass and may be called only once.
 */
package com.brirovel.agent.view.activity.famous;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyScrollView;

public class FamousDocInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind checks it and then clears it.
   */
  private FamousDocInfoActivity target;

  /**
   * These four hold the clickable views so unbind can remove their listeners; nothing else reads
   * them.
   */
  private View view7f0906eb;

  private View view7f09067e;

  private View view7f0906d5;

  private View view7f0906d6;

  @UiThread
  public FamousDocInfoActivity_ViewBinding(FamousDocInfoActivity target) {
    // Binding against the decor view means any id in the activity's window can be found, including
    // the title bar controls.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamousDocInfoActivity_ViewBinding(final FamousDocInfoActivity target, View source) {
    this.target = target;

    View view;
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docAgentOffice = Utils.findRequiredViewAsType(source, R.id.doc_agent_office, "field 'docAgentOffice'", TextView.class);
    target.docDirection = Utils.findRequiredViewAsType(source, R.id.doc_direction, "field 'docDirection'", TextView.class);
    target.docIntroduce = Utils.findRequiredViewAsType(source, R.id.doc_introduce, "field 'docIntroduce'", TextView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    // One lookup serves both roles here: the view is cast to ImageView for the toTop field and
    // also reused as the click source.
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    view7f0906eb = view;
    // Each tap goes through a debouncing listener that swallows a follow-up tap arriving too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f09067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left title controls are bound only for clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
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
    FamousDocInfoActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docAgentOffice = null;
    target.docDirection = null;
    target.docIntroduce = null;
    target.homeScrollview = null;
    target.toTop = null;
    target.submit = null;

    // Listeners are removed before the references are dropped, so the views keep no path back to
    // the activity.
    view7f0906eb.setOnClickListener(null);
    view7f0906eb = null;
    view7f09067e.setOnClickListener(null);
    view7f09067e = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
  }
}
