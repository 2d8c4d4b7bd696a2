/*
 * Binds the five row widgets of a store-collection holder by looking each one up by id in the
 * given root view, and clears them again on unbind. The constructor must run before unbind. Unbind
 * may run only once, because a second call finds the target already cleared and throws.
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

public class MyStoreCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyStoreCollectAdapter.ViewHolder target;

  @UiThread
  public MyStoreCollectAdapter$ViewHolder_ViewBinding(MyStoreCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class, and the
    // quoted text names the field in that error.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are nulled, so any repeated unbind throws
    // at the check above instead of touching the released holder again.
    this.target = null;

    target.goodImg = null;
    target.name = null;
    target.des = null;
    target.phone = null;
    target.selectIcon = null;
  }
}
