/*
 * Binds the seven views of a ranking row to the fields of RankingAdapter.ViewHolder by id and
 * clears them again. The constructor looks up each id in the source view through Butter Knife's
 * findRequiredViewAsType, which fails if a view is missing or of another type. unbind may run only
 * once: it nulls the target and every field, and a second call throws IllegalStateException.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class RankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankingAdapter.ViewHolder target;

  @UiThread
  public RankingAdapter$ViewHolder_ViewBinding(RankingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.goodOrderNum = Utils.findRequiredViewAsType(source, R.id.good_order_num, "field 'goodOrderNum'", TextView.class);
    target.goodRel = Utils.findRequiredViewAsType(source, R.id.good_rel, "field 'goodRel'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.saleCount = Utils.findRequiredViewAsType(source, R.id.sale_count, "field 'saleCount'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind sees the bindings as already
    // cleared.
    this.target = null;

    target.goodImg = null;
    target.goodOrderNum = null;
    target.goodRel = null;
    target.name = null;
    target.saleCount = null;
    target.price = null;
    target.oldPrice = null;
  }
}
