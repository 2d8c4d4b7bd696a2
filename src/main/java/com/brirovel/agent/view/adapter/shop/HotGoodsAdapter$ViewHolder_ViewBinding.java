/*
 * Wires a HotGoodsAdapter.ViewHolder to the views of one row. The constructor looks up each view
 * by id in source and stores it in the holder. unbind clears those fields and the holder
 * reference, and ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.namelesspeople.roundlabeltextview.RoundLabelTextView;
import com.brirovel.agent.R;

public class HotGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotGoodsAdapter.ViewHolder target;

  @UiThread
  public HotGoodsAdapter$ViewHolder_ViewBinding(HotGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // source or the view is not of the given class.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.corner = Utils.findRequiredViewAsType(source, R.id.corner, "field 'corner'", RoundLabelTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodImg = null;
    target.name = null;
    target.price = null;
    target.oldPrice = null;
    target.corner = null;
  }
}
