/*
 * Binds the single image field of the picture holder to the detail_img view in an item view,
 * throwing if that view is missing or is not an ImageView. Unbind nulls the field and may run only
 * once.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class GoodInfoPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodInfoPicAdapter.ViewHolder target;

  @UiThread
  public GoodInfoPicAdapter$ViewHolder_ViewBinding(GoodInfoPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodInfoPicAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImg = null;
  }
}
