/*
 * Wires a PayActivity's views and click handlers from a view tree, and later removes them again.
 * The constructor finds each required view by id and stores it in the activity's fields. Clicks on
 * the two payment rows, the submit button and the two title-bar controls all go to the activity's
 * one onViewClicked method, through debouncing listeners. The clickable views are also kept here
 * so that unbind can detach their listeners. unbind may run only once, and it leaves the
 * activity's view fields null.
 */
package com.brirovel.agent.view.activity.healthconsult;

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

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value here means the bindings are
   * already released.
   */
  private PayActivity target;

  /**
   * This field and the four below are kept only so that unbind can remove each view's click
   * listener.
   */
  private View wxPayLayoutView;

  private View alipayPayLayoutView;

  private View payOrderSubmitButView;

  private View titleLeftButView;

  private View titleLeftImgView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.askType = Utils.findRequiredViewAsType(source, R.id.ask_type, "field 'askType'", TextView.class);
    target.askDoc = Utils.findRequiredViewAsType(source, R.id.ask_doc, "field 'askDoc'", TextView.class);
    target.payMoneyTop = Utils.findRequiredViewAsType(source, R.id.pay_money_top, "field 'payMoneyTop'", TextView.class);
    // The view is found once as a plain View and then cast to LinearLayout, so it serves both as a
    // field and as a click source; a different view type under this id fails here.
    view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'wxPayLayout' and method 'onViewClicked'");
    target.wxPayLayout = Utils.castView(view, R.id.wx_pay_layout, "field 'wxPayLayout'", LinearLayout.class);
    wxPayLayoutView = view;
    // The clicked view itself is passed on, so onViewClicked must tell the sources apart by view
    // id; debouncing keeps rapid repeated taps from all reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wxCB = Utils.findRequiredViewAsType(source, R.id.pay_order_cb_wx, "field 'wxCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.alipay_pay_layout, "field 'alipayPayLayout' and method 'onViewClicked'");
    target.alipayPayLayout = Utils.castView(view, R.id.alipay_pay_layout, "field 'alipayPayLayout'", LinearLayout.class);
    alipayPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aliCB = Utils.findRequiredViewAsType(source, R.id.pay_order_cb, "field 'aliCB'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pay_order_submit_but, "field 'payOrderSubmitBut' and method 'onViewClicked'");
    target.payOrderSubmitBut = Utils.castView(view, R.id.pay_order_submit_but, "field 'payOrderSubmitBut'", Button.class);
    payOrderSubmitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payMoneyBottom = Utils.findRequiredViewAsType(source, R.id.pay_money_bottom, "field 'payMoneyBottom'", TextView.class);
    // The title-bar controls get no activity field; only a listener is attached, and the view is
    // held for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    PayActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object stays alive.
    target.askType = null;
    target.askDoc = null;
    target.payMoneyTop = null;
    target.wxPayLayout = null;
    target.wxCB = null;
    target.alipayPayLayout = null;
    target.aliCB = null;
    target.payOrderSubmitBut = null;
    target.payMoneyBottom = null;

    // Removing each listener breaks the anonymous listener's reference back to the activity.
    wxPayLayoutView.setOnClickListener(null);
    wxPayLayoutView = null;
    alipayPayLayoutView.setOnClickListener(null);
    alipayPayLayoutView = null;
    payOrderSubmitButView.setOnClickListener(null);
    payOrderSubmitButView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
