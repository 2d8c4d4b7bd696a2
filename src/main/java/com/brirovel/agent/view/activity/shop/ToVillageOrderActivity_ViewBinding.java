/*
 * Connects ToVillageOrderActivity's fields to views in its layout and sends clicks from the submit
 * button and two title-bar back controls to its onViewClicked. The constructor performs every
 * lookup and attaches debounced listeners. unbind, called once, nulls the activity's fields and
 * detaches those listeners through the view fields kept here.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyExpandListView;

public class ToVillageOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to reject a second call.
   */
  private ToVillageOrderActivity target;

  /**
   * Only the three clickable views are held, so unbind can still reach them to remove their
   * listeners.
   */
  private View view2131296595;

  private View view2131298006;

  private View view2131298005;

  @UiThread
  public ToVillageOrderActivity_ViewBinding(ToVillageOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToVillageOrderActivity_ViewBinding(final ToVillageOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is absent or the view has another
    // type.
    target.goodListView = Utils.findRequiredViewAsType(source, R.id.check_in_list, "field 'goodListView'", MyExpandListView.class);
    target.deliveryTypeTv = Utils.findRequiredViewAsType(source, R.id.delivery_type_tv, "field 'deliveryTypeTv'", TextView.class);
    target.selectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'selectShopTv'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // The delivery-type row is bound here as a field only; unlike the other views set up below, it
    // gets no click listener.
    target.deliverTypeLayout = Utils.findRequiredViewAsType(source, R.id.deliver_type_layout, "field 'deliverTypeLayout'", RelativeLayout.class);
    target.goodMoneyTv = Utils.findRequiredViewAsType(source, R.id.good_money_tv, "field 'goodMoneyTv'", TextView.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
    target.cartTotalMoney = Utils.findRequiredViewAsType(source, R.id.cart_total_money, "field 'cartTotalMoney'", TextView.class);
    // The submit button is stored in a field and also routes its clicks to onViewClicked, where
    // the order request is built.
    view = Utils.findRequiredView(source, R.id.cart_submit_btn, "field 'cartSubmitBtn' and method 'onViewClicked'");
    target.cartSubmitBtn = Utils.castView(view, R.id.cart_submit_btn, "field 'cartSubmitBtn'", TextView.class);
    view2131296595 = view;
    // Debouncing ignores a repeat click that arrives before the previous one has been handled, so
    // one fast double tap produces only one submitOrder call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both back controls share onViewClicked, which finishes the activity for either id.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131298006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131298005 = view;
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
    ToVillageOrderActivity target = this.target;
    // Throws if unbind already ran, since target was nulled then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodListView = null;
    target.deliveryTypeTv = null;
    target.selectShopTv = null;
    target.spinner = null;
    target.deliverTypeLayout = null;
    target.goodMoneyTv = null;
    target.allMoneyTv = null;
    target.cartTotalMoney = null;
    target.cartSubmitBtn = null;

    // Detaching the listeners removes the views' references to the anonymous listeners, which hold
    // the activity.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
  }
}
