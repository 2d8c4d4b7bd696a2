/*
 * Connects HospitalInfoActivity's annotated fields to the views in its layout and sends clicks on
 * the five clickable views to onViewClicked. The constructor looks up each view by id under the
 * source view, stores it on the activity, and keeps each clickable view in a field of its own.
 * unbind later nulls the activity's fields and detaches those listeners. Bindings can be cleared
 * only once.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HospitalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private HospitalInfoActivity target;

  /**
   * Clickable views are held here only so that unbind can remove their listeners.
   */
  private View view7f0902e5;

  private View view7f0902e4;

  private View view7f0906d5;

  private View view7f0906d6;

  private View view7f0906db;

  @UiThread
  public HospitalInfoActivity_ViewBinding(HospitalInfoActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalInfoActivity_ViewBinding(final HospitalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The string
    // names the field in that error.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    // go_ask is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.go_ask, "field 'askImg' and method 'onViewClicked'");
    target.askImg = Utils.castView(view, R.id.go_ask, "field 'askImg'", LinearLayout.class);
    view7f0902e5 = view;
    // A DebouncingOnClickListener ignores further clicks until it is re-enabled on the main
    // thread. A rapid double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hosAddr = Utils.findRequiredViewAsType(source, R.id.hos_addr, "field 'hosAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goMap, "field 'goMap' and method 'onViewClicked'");
    target.goMap = Utils.castView(view, R.id.goMap, "field 'goMap'", TextView.class);
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hosDes = Utils.findRequiredViewAsType(source, R.id.hos_des, "field 'hosDes'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.piontTxt = Utils.findRequiredViewAsType(source, R.id.piont_txt, "field 'piontTxt'", TextView.class);
    // title_left_but has no field; only its click listener is bound.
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
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    view7f0906db = view;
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
    HospitalInfoActivity target = this.target;
    // A second unbind throws instead of writing to views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docType = null;
    target.docGrade = null;
    target.num1 = null;
    target.num2 = null;
    target.askImg = null;
    target.hosAddr = null;
    target.goMap = null;
    target.hosDes = null;
    target.mFlowLayout = null;
    target.piontTxt = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener.
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906db.setOnClickListener(null);
    view7f0906db = null;
  }
}
