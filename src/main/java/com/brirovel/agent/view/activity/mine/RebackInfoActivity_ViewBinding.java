/*
 * Wires RebackInfoActivity's annotated view fields and its two back-control click handlers to the
 * inflated layout; ButterKnife.bind(this) in the activity uses this class. The constructor looks
 * up each view by id under the given root and assigns it to the matching field. It also attaches
 * listeners that forward clicks to onViewClicked. The two clickable views are kept so unbind can
 * detach their listeners, and unbind clears every field so the activity stops pointing at its
 * views.
 */
package com.brirovel.agent.view.activity.mine;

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
import com.brirovel.agent.view.wighet.MyGridView;

public class RebackInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private RebackInfoActivity target;

  /**
   * The back image view, kept only so unbind can remove its listener.
   */
  private View view7f0906d6;

  /**
   * The back button, kept only so unbind can remove its listener.
   */
  private View view7f0906d5;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole activity layout.
   */
  @UiThread
  public RebackInfoActivity_ViewBinding(RebackInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebackInfoActivity_ViewBinding(final RebackInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing or its view is not
    // of the given type. A layout that drops one of these ids therefore fails at bind time rather
    // than later.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.reabckStep = Utils.findRequiredViewAsType(source, R.id.reabck_step, "field 'reabckStep'", TextView.class);
    target.rebackTime = Utils.findRequiredViewAsType(source, R.id.reback_time, "field 'rebackTime'", TextView.class);
    target.rebackPerson = Utils.findRequiredViewAsType(source, R.id.reback_person, "field 'rebackPerson'", TextView.class);
    target.rebackNote = Utils.findRequiredViewAsType(source, R.id.reback_note, "field 'rebackNote'", TextView.class);
    target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.good_name = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'good_name'", TextView.class);
    target.good_sku = Utils.findRequiredViewAsType(source, R.id.good_sku, "field 'good_sku'", TextView.class);
    target.good_price = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'good_price'", TextView.class);
    target.good_count = Utils.findRequiredViewAsType(source, R.id.good_count, "field 'good_count'", TextView.class);
    target.rebackType = Utils.findRequiredViewAsType(source, R.id.reback_type, "field 'rebackType'", TextView.class);
    target.rebackNumber = Utils.findRequiredViewAsType(source, R.id.reback_number, "field 'rebackNumber'", TextView.class);
    target.rebackReason = Utils.findRequiredViewAsType(source, R.id.reback_reason, "field 'rebackReason'", TextView.class);
    target.rebackDes = Utils.findRequiredViewAsType(source, R.id.reback_des, "field 'rebackDes'", TextView.class);
    target.rebackCreateTime = Utils.findRequiredViewAsType(source, R.id.reback_create_time, "field 'rebackCreateTime'", TextView.class);
    target.rebackInfoLayout = Utils.findRequiredViewAsType(source, R.id.reback_info, "field 'rebackInfoLayout'", LinearLayout.class);
    target.rebackMoney = Utils.findRequiredViewAsType(source, R.id.reback_money, "field 'rebackMoney'", TextView.class);
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on back
    // reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button gets the same forwarding listener, and both ids end up at the same switch
    // case.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5 = view;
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
    RebackInfoActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.gridview = null;
    target.reabckStep = null;
    target.rebackTime = null;
    target.rebackPerson = null;
    target.rebackNote = null;
    target.goodTitle = null;
    target.goodImg = null;
    target.good_name = null;
    target.good_sku = null;
    target.good_price = null;
    target.good_count = null;
    target.rebackType = null;
    target.rebackNumber = null;
    target.rebackReason = null;
    target.rebackDes = null;
    target.rebackCreateTime = null;
    target.rebackInfoLayout = null;
    target.rebackMoney = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
