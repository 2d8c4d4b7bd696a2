/*
 * Connects the order detail screen's fields to views in an already inflated layout, and sends
 * clicks from seven of those views to one handler. The constructor looks up each id under the
 * source view and stores it in a field of the activity. For clickable views it also installs a
 * debouncing listener that calls target.onViewClicked. It keeps the target and the clickable views
 * in its own fields so that unbind can later null the activity's fields and remove every listener
 * it added. The constructor must run once after the layout is set, and unbind at most once after
 * it.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how a second unbind
   * is detected and rejected.
   */
  private OrderInfoActivity target;

  /**
   * Kept only so unbind can detach this view's click listener. The other *View fields below serve
   * the same purpose for their own views.
   */
  private View cancleTvView;

  private View payTvView;

  private View confirmTvView;

  private View appraiseTvView;

  private View appraiseMoreTvView;

  /**
   * The two title views get a click listener but no activity field, so this reference is the only
   * one the binding holds.
   */
  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. This only works after the activity has set its content view; otherwise the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws straight away, with the quoted field
    // description in the message. A layout change therefore fails at bind time rather than as a
    // null later on.
    target.orderStatusTxt = Utils.findRequiredViewAsType(source, R.id.order_status_txt, "field 'orderStatusTxt'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'orderShopName'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.operatMoney = Utils.findRequiredViewAsType(source, R.id.operat_money, "field 'operatMoney'", TextView.class);
    target.checkInList = Utils.findRequiredViewAsType(source, R.id.check_in_list, "field 'checkInList'", MyListView.class);
    target.orderTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_time_txt, "field 'orderTimeTxt'", TextView.class);
    target.orderNoTxt = Utils.findRequiredViewAsType(source, R.id.order_no_txt, "field 'orderNoTxt'", TextView.class);
    target.orderNoteTxt = Utils.findRequiredViewAsType(source, R.id.order_note_txt, "field 'orderNoteTxt'", TextView.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
    target.orderDeliveryMoneyTxt = Utils.findRequiredViewAsType(source, R.id.order_delivery_money_txt, "field 'orderDeliveryMoneyTxt'", TextView.class);
    target.shopReduceTxt = Utils.findRequiredViewAsType(source, R.id.shop_reduce_txt, "field 'shopReduceTxt'", TextView.class);
    target.orderRealmoneyTv = Utils.findRequiredViewAsType(source, R.id.order_realmoney_tv, "field 'orderRealmoneyTv'", TextView.class);
    // Click-bound views are first fetched as a plain View so the same reference can serve both the
    // field cast and the listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancleTv' and method 'onViewClicked'");
    target.cancleTv = Utils.castView(view, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    cancleTvView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same method, and the activity tells the
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.orderPayTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_pay_time_txt, "field 'orderPayTimeTxt'", TextView.class);
    target.orderPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_pay_time_layout, "field 'orderPayTimeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onViewClicked'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_tv, "field 'appraiseTv' and method 'onViewClicked'");
    target.appraiseTv = Utils.castView(view, R.id.appraise_tv, "field 'appraiseTv'", TextView.class);
    appraiseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_more_tv, "field 'appraiseMoreTv' and method 'onViewClicked'");
    target.appraiseMoreTv = Utils.castView(view, R.id.appraise_more_tv, "field 'appraiseMoreTv'", TextView.class);
    appraiseMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.deliveryNameTxt = Utils.findRequiredViewAsType(source, R.id.delivery_name_txt, "field 'deliveryNameTxt'", TextView.class);
    target.deliveryNameLayout = Utils.findRequiredViewAsType(source, R.id.delivery_name_layout, "field 'deliveryNameLayout'", LinearLayout.class);
    target.deliveryNoTxt = Utils.findRequiredViewAsType(source, R.id.delivery_no_txt, "field 'deliveryNoTxt'", TextView.class);
    target.deliveryNoLayout = Utils.findRequiredViewAsType(source, R.id.delivery_no_layout, "field 'deliveryNoLayout'", LinearLayout.class);
    target.addrLayout = Utils.findRequiredViewAsType(source, R.id.addr_layout, "field 'addrLayout'", LinearLayout.class);
    target.orderTypeTxt = Utils.findRequiredViewAsType(source, R.id.order_type_txt, "field 'orderTypeTxt'", TextView.class);
    target.orderTypeLayout = Utils.findRequiredViewAsType(source, R.id.order_type_layout, "field 'orderTypeLayout'", LinearLayout.class);
    target.delivieyMoneyLayout = Utils.findRequiredViewAsType(source, R.id.deliviey_money_layout, "field 'delivieyMoneyLayout'", LinearLayout.class);
    // Bound for the click only; the description mentions just the method because no field receives
    // this view.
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
    // Copied to a local before the field is nulled, so the activity's fields can still be cleared
    // below.
    OrderInfoActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view hierarchy be collected while the activity object
    // is still referenced.
    target.orderStatusTxt = null;
    target.orderName = null;
    target.orderShopName = null;
    target.orderPhone = null;
    target.operatMoney = null;
    target.checkInList = null;
    target.orderTimeTxt = null;
    target.orderNoTxt = null;
    target.orderNoteTxt = null;
    target.allMoneyTv = null;
    target.orderDeliveryMoneyTxt = null;
    target.shopReduceTxt = null;
    target.orderRealmoneyTv = null;
    target.cancleTv = null;
    target.orderPayTimeTxt = null;
    target.orderPayTimeLayout = null;
    target.payTv = null;
    target.confirmTv = null;
    target.appraiseTv = null;
    target.appraiseMoreTv = null;
    target.bottomLayout = null;
    target.deliveryNameTxt = null;
    target.deliveryNameLayout = null;
    target.deliveryNoTxt = null;
    target.deliveryNoLayout = null;
    target.addrLayout = null;
    target.orderTypeTxt = null;
    target.orderTypeLayout = null;
    target.delivieyMoneyLayout = null;

    // Each listener holds the activity, so it is removed before the reference is dropped;
    // otherwise the view would keep the activity reachable.
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    appraiseTvView.setOnClickListener(null);
    appraiseTvView = null;
    appraiseMoreTvView.setOnClickListener(null);
    appraiseMoreTvView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
