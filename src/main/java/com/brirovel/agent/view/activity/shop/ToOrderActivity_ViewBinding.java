/*
 * Connects a ToOrderActivity's view fields to the views in its layout and sends clicks from five
 * views (the address row, the delivery-type row, the submit button and two title-bar back
 * controls) to the activity's single onViewClicked handler. The constructor looks up every view
 * and attaches debounced listeners. unbind must be called once afterwards: it clears the
 * activity's fields and detaches those listeners. The view fields declared here keep the clickable
 * views reachable so unbind can detach their listeners after the activity's own references are
 * gone.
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

public class ToOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private ToOrderActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. The two title-bar controls
   * further down have no matching field in the activity at all.
   */
  private View view2131296390;

  private View view2131296801;

  private View view2131296595;

  private View view2131298006;

  private View view2131298005;

  @UiThread
  public ToOrderActivity_ViewBinding(ToOrderActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToOrderActivity_ViewBinding(final ToOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the field description, if the id is absent from
    // source or the view has another type, so a layout missing any of these ids fails at bind time
    // rather than later with a null.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.addressItemName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'addressItemName'", TextView.class);
    target.addressItemPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'addressItemPhone'", TextView.class);
    target.addressItemAddr = Utils.findRequiredViewAsType(source, R.id.address_item_addr, "field 'addressItemAddr'", TextView.class);
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // click listener, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.addr_rel, "field 'addrRel' and method 'onViewClicked'");
    target.addrRel = Utils.castView(view, R.id.addr_rel, "field 'addrRel'", RelativeLayout.class);
    view2131296390 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has finished
    // handling the previous one, across all such listeners, so a quick double tap on submit
    // reaches onViewClicked once.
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
    view2131296801 = view;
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
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title-bar controls are bound for clicks only; their views are held just in the fields here.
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
    ToOrderActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views once the binding
    // ends.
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

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
  }
}
