/*
 * Wires a MineActiveMenuSetAdapter.ViewHolder to one row's views. The constructor looks up six
 * views by id in source and assigns them to the holder, and unbind nulls those fields and drops
 * the holder.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class MineActiveMenuSetAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineActiveMenuSetAdapter.ViewHolder target;

  @UiThread
  public MineActiveMenuSetAdapter$ViewHolder_ViewBinding(MineActiveMenuSetAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the field if the id is missing or the
    // view has another class.
    target.operateImg = Utils.findRequiredViewAsType(source, R.id.operate_img, "field 'operateImg'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // nullLayout is looked up without a cast, so any View class fits, but the id must still exist.
    target.nullLayout = Utils.findRequiredView(source, R.id.null_layout, "field 'nullLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActiveMenuSetAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operateImg = null;
    target.image = null;
    target.name = null;
    target.imageLayout = null;
    target.contentLayout = null;
    target.nullLayout = null;
  }
}
