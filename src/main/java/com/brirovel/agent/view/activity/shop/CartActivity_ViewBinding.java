/*
 * Connects CartActivity's annotated fields to views under a root view. It also routes clicks on
 * the submit, delete, title-right and two title-left views to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the root. Every
 * clickable view is kept in a field so unbind can detach its listener. unbind then nulls the
 * activity's view fields and may be called only once.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private CartActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners they were given.
   */
  private View view7f0906d6;

  private View view7f090145;

  private View view7f090153;

  private View view7f0906da;

  private View view7f0906d5;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.cart_listview, "field 'listview'", ExpandableListView.class);
    target.checkAll = Utils.findRequiredViewAsType(source, R.id.cart_cb_all, "field 'checkAll'", CheckBox.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.cart_total_money, "field 'moneyTxt'", TextView.class);
    // Looked up once because this view is both a bound field and a click target: it is cast into
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.cart_submit_btn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.cart_submit_btn, "field 'subBtn'", TextView.class);
    view7f090153 = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartCollectBtn = Utils.findRequiredViewAsType(source, R.id.cart_collect_btn, "field 'cartCollectBtn'", Button.class);
    view = Utils.findRequiredView(source, R.id.cart_del_btn, "field 'delBtn' and method 'onViewClicked'");
    target.delBtn = Utils.castView(view, R.id.cart_del_btn, "field 'delBtn'", TextView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.cart_bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_but, "field 'titleRightBut' and method 'onViewClicked'");
    target.titleRightBut = Utils.castView(view, R.id.title_right_but, "field 'titleRightBut'", TextView.class);
    view7f0906da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cart_bottom_fenge is declared as a plain View, so no cast is needed.
    target.cart_bottom_fenge = Utils.findRequiredView(source, R.id.cart_bottom_fenge, "field 'cart_bottom_fenge'");
    // The title-left image and button have no field in the activity, only the shared click
    // handler.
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
    CartActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.checkAll = null;
    target.moneyTxt = null;
    target.subBtn = null;
    target.cartCollectBtn = null;
    target.delBtn = null;
    target.bottomLayout = null;
    target.titleRightBut = null;
    target.cart_bottom_fenge = null;

    // Removing each listener drops that view's reference back to the activity before the view
    // fields are cleared.
    view7f090153.setOnClickListener(null);
    view7f090153 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
