/*
 * Connects the activity's ButterKnife fields and click handler to views in its layout, and
 * releases them again. The constructor looks up each required view by id, casts it to its field's
 * type and stores it on the target. Five views also get a DebouncingOnClickListener that forwards
 * to onViewClicked. Those five are kept in fields so unbind can first null every target field and
 * then detach their listeners.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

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

public class ToMedicineOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released, so a second unbind
   * throws.
   */
  private ToMedicineOrderActivity target;

  /**
   * These views carry click listeners and are kept only so unbind can detach them.
   */
  private View view7f090086;
  private View view7f0906d6;
  private View view7f090221;
  private View view7f090153;
  private View view7f0906d5;

  @UiThread
  public ToMedicineOrderActivity_ViewBinding(ToMedicineOrderActivity target) {
    // Binds against the window's decor view, so ids resolve anywhere in the content. For that
    // reason setContentView must already have run, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToMedicineOrderActivity_ViewBinding(final ToMedicineOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The description string names the
    // field in the error message.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.addressItemName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'addressItemName'", TextView.class);
    target.addressItemPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'addressItemPhone'", TextView.class);
    target.addressItemAddr = Utils.findRequiredViewAsType(source, R.id.address_item_addr, "field 'addressItemAddr'", TextView.class);
    // addr_rel is both a field and a click source, so it is found once, cast, and given a
    // listener. deliver_type_layout and cart_submit_btn follow the same pattern.
    view = Utils.findRequiredView(source, R.id.addr_rel, "field 'addrRel' and method 'onViewClicked'");
    target.addrRel = Utils.castView(view, R.id.addr_rel, "field 'addrRel'", RelativeLayout.class);
    view7f090086 = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap does not open the address picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodListView = Utils.findRequiredViewAsType(source, R.id.check_in_list, "field 'goodListView'", MyExpandListView.class);
    target.deliveryTypeTv = Utils.findRequiredViewAsType(source, R.id.delivery_type_tv, "field 'deliveryTypeTv'", TextView.class);
    target.selectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'selectShopTv'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.deliver_type_layout, "field 'deliverTypeLayout' and method 'onViewClicked'");
    target.deliverTypeLayout = Utils.castView(view, R.id.deliver_type_layout, "field 'deliverTypeLayout'", RelativeLayout.class);
    view7f090221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodMoneyTv = Utils.findRequiredViewAsType(source, R.id.good_money_tv, "field 'goodMoneyTv'", TextView.class);
    target.deliveryMoneyTv = Utils.findRequiredViewAsType(source, R.id.delivery_money_tv, "field 'deliveryMoneyTv'", TextView.class);
    target.allMoneyTv = Utils.findRequiredViewAsType(source, R.id.all_money_tv, "field 'allMoneyTv'", TextView.class);
    target.cartTotalMoney = Utils.findRequiredViewAsType(source, R.id.cart_total_money, "field 'cartTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_submit_btn, "field 'cartSubmitBtn' and method 'onViewClicked'");
    target.cartSubmitBtn = Utils.castView(view, R.id.cart_submit_btn, "field 'cartSubmitBtn'", TextView.class);
    view7f090153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title views have no field, only the click method, so they are just found and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5 = view;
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
    ToMedicineOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.addressItemName = null;
    target.addressItemPhone = null;
    target.addressItemAddr = null;
    target.addrRel = null;
    target.goodListView = null;
    target.deliveryTypeTv = null;
    target.selectShopTv = null;
    target.spinner = null;
    target.deliverTypeLayout = null;
    target.goodMoneyTv = null;
    target.deliveryMoneyTv = null;
    target.allMoneyTv = null;
    target.cartTotalMoney = null;
    target.cartSubmitBtn = null;

    // Detaching the listeners drops the anonymous classes' references to the activity.
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f090221.setOnClickListener(null);
    view7f090221 = null;
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
