/*
 * Wires the payment screen of PayGoodActivity. It looks up the two pay-option rows and their check
 * boxes, the submit button, the bottom amount text and the two title-bar back controls in the
 * given root view, then stores them in the activity's fields. Every click is routed to the
 * activity's single onViewClicked handler, which tells the views apart by id. Each clickable view
 * is also kept in this object so that unbind can detach its listener later. unbind may run only
 * once.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class PayGoodActivity_ViewBinding implements Unbinder {
  private PayGoodActivity target;

  /**
   * Views held only so unbind can remove their listeners. The two title-bar views are never stored
   * on the activity itself.
   */
  private View wxPayLayoutClick;
  private View alipayPayLayoutClick;
  private View payOrderSubmitButClick;
  private View titleLeftButClick;
  private View titleLeftImgClick;

  @UiThread
  public PayGoodActivity_ViewBinding(PayGoodActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's current content view. setContentView has to run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayGoodActivity_ViewBinding(final PayGoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the id is missing
    // instead of returning null. The description names both the field and the handler tied to the
    // view.
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'wxPayLayout' and method 'onViewClicked'");
    target.wxPayLayout = Utils.castView(view, R.id.wx_pay_layout, "field 'wxPayLayout'", LinearLayout.class);
    wxPayLayoutClick = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Check boxes are bound as fields only and get no click listener here.
    target.wxCB = Utils.findRequiredViewAsType(source, R.id.pay_order_cb_wx, "field 'wxCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.alipay_pay_layout, "field 'alipayPayLayout' and method 'onViewClicked'");
    target.alipayPayLayout = Utils.castView(view, R.id.alipay_pay_layout, "field 'alipayPayLayout'", LinearLayout.class);
    alipayPayLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aliCB = Utils.findRequiredViewAsType(source, R.id.pay_order_cb, "field 'aliCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pay_order_submit_but, "field 'payOrderSubmitBut' and method 'onViewClicked'");
    target.payOrderSubmitBut = Utils.castView(view, R.id.pay_order_submit_but, "field 'payOrderSubmitBut'", Button.class);
    payOrderSubmitButClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payMoneyBottom = Utils.findRequiredViewAsType(source, R.id.pay_money_bottom, "field 'payMoneyBottom'", TextView.class);
    // The title-bar button is bound for clicks only and has no matching activity field.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgClick = view;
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
    PayGoodActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops referencing the views after unbinding.
    target.wxPayLayout = null;
    target.wxCB = null;
    target.alipayPayLayout = null;
    target.aliCB = null;
    target.payOrderSubmitBut = null;
    target.payMoneyBottom = null;

    // Removes each listener so the views no longer hold the anonymous listeners that capture
    // target.
    wxPayLayoutClick.setOnClickListener(null);
    wxPayLayoutClick = null;
    alipayPayLayoutClick.setOnClickListener(null);
    alipayPayLayoutClick = null;
    payOrderSubmitButClick.setOnClickListener(null);
    payOrderSubmitButClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
  }
}
