/*
 * Binds the seven widgets of an order-good row holder by looking each one up by id in the given
 * root view, and nulls them again on unbind. Every lookup is required, so a layout lacking any of
 * these ids, or holding a view of another class under one, makes the constructor throw. Unbind may
 * run only once after construction; a second call throws because the target has already been
 * cleared.
 */
package com.brirovel.agent.view.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class OrderInfoGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInfoGoodAdapter.ViewHolder target;

  @UiThread
  public OrderInfoGoodAdapter$ViewHolder_ViewBinding(OrderInfoGoodAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodDes = Utils.findRequiredViewAsType(source, R.id.good_des, "field 'goodDes'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.goodCount = Utils.findRequiredViewAsType(source, R.id.good_count, "field 'goodCount'", TextView.class);
    // The quoted name matches the holder field reback_tv exactly, so a missing view is reported
    // under that name.
    target.reback_tv = Utils.findRequiredViewAsType(source, R.id.reback_tv, "field 'reback_tv'", TextView.class);
    target.rebackInfoTv = Utils.findRequiredViewAsType(source, R.id.reback_info_tv, "field 'rebackInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check above instead of
    // nulling fields twice.
    this.target = null;

    target.goodImg = null;
    target.goodName = null;
    target.goodDes = null;
    target.goodPrice = null;
    target.goodCount = null;
    target.reback_tv = null;
    target.rebackInfoTv = null;
  }
}
