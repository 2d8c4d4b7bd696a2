/*
 * Binds FiveTabView's fifteen view fields by id from a source view. It also installs on each of
 * the five tab layouts a debouncing click listener that forwards to onViewClicked. unbind reverses
 * this by nulling the fields and removing those listeners. target is non-null from construction
 * until unbind, and a second unbind throws IllegalStateException.
 */
package com.brirovel.agent.view.wighet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class FiveTabView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private FiveTabView target;

  /**
   * Each of these keeps a clickable tab layout so unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View topLayout1View;

  private View topLayout2View;

  private View topLayout3View;

  private View topLayout4View;

  private View topLayout5View;

  @UiThread
  public FiveTabView_ViewBinding(FiveTabView target) {
    // Uses the target as its own source, the same as FiveTabView's bind call, because inflate
    // returned the view itself.
    this(target, target);
  }

  @UiThread
  public FiveTabView_ViewBinding(final FiveTabView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field from the description string;
    // the AsType variant also casts.
    target.topTv1 = Utils.findRequiredViewAsType(source, R.id.top_tv1, "field 'topTv1'", TextView.class);
    target.topLine1 = Utils.findRequiredView(source, R.id.top_line1, "field 'topLine1'");
    // A single lookup serves both the field and the click binding, and castView throws if the view
    // is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.top_layout1, "field 'topLayout1' and method 'onViewClicked'");
    target.topLayout1 = Utils.castView(view, R.id.top_layout1, "field 'topLayout1'", LinearLayout.class);
    topLayout1View = view;
    // DebouncingOnClickListener drops a quick follow-up click until the main thread re-enables
    // clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTv2 = Utils.findRequiredViewAsType(source, R.id.top_tv2, "field 'topTv2'", TextView.class);
    target.topLine2 = Utils.findRequiredView(source, R.id.top_line2, "field 'topLine2'");
    view = Utils.findRequiredView(source, R.id.top_layout2, "field 'topLayout2' and method 'onViewClicked'");
    target.topLayout2 = Utils.castView(view, R.id.top_layout2, "field 'topLayout2'", LinearLayout.class);
    topLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTv3 = Utils.findRequiredViewAsType(source, R.id.top_tv3, "field 'topTv3'", TextView.class);
    target.topLine3 = Utils.findRequiredView(source, R.id.top_line3, "field 'topLine3'");
    view = Utils.findRequiredView(source, R.id.top_layout3, "field 'topLayout3' and method 'onViewClicked'");
    target.topLayout3 = Utils.castView(view, R.id.top_layout3, "field 'topLayout3'", LinearLayout.class);
    topLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTv4 = Utils.findRequiredViewAsType(source, R.id.top_tv4, "field 'topTv4'", TextView.class);
    target.topLine4 = Utils.findRequiredView(source, R.id.top_line4, "field 'topLine4'");
    view = Utils.findRequiredView(source, R.id.top_layout4, "field 'topLayout4' and method 'onViewClicked'");
    target.topLayout4 = Utils.castView(view, R.id.top_layout4, "field 'topLayout4'", LinearLayout.class);
    topLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTv5 = Utils.findRequiredViewAsType(source, R.id.top_tv5, "field 'topTv5'", TextView.class);
    target.topLine5 = Utils.findRequiredView(source, R.id.top_line5, "field 'topLine5'");
    view = Utils.findRequiredView(source, R.id.top_layout5, "field 'topLayout5' and method 'onViewClicked'");
    target.topLayout5 = Utils.castView(view, R.id.top_layout5, "field 'topLayout5'", LinearLayout.class);
    topLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveTabView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the guard.
    this.target = null;

    // Nulls every bound field, so FiveTabView methods that touch these views fail if called after
    // unbind.
    target.topTv1 = null;
    target.topLine1 = null;
    target.topLayout1 = null;
    target.topTv2 = null;
    target.topLine2 = null;
    target.topLayout2 = null;
    target.topTv3 = null;
    target.topLine3 = null;
    target.topLayout3 = null;
    target.topTv4 = null;
    target.topLine4 = null;
    target.topLayout4 = null;
    target.topTv5 = null;
    target.topLine5 = null;
    target.topLayout5 = null;

    // Removing the listeners drops the anonymous classes that refer to the target.
    topLayout1View.setOnClickListener(null);
    topLayout1View = null;
    topLayout2View.setOnClickListener(null);
    topLayout2View = null;
    topLayout3View.setOnClickListener(null);
    topLayout3View = null;
    topLayout4View.setOnClickListener(null);
    topLayout4View = null;
    topLayout5View.setOnClickListener(null);
    topLayout5View = null;
  }
}
