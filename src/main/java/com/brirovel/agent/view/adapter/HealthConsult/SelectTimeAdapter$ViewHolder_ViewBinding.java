/*
 * Connects the five view fields of a SelectTimeAdapter row holder to the children of a row
 * inflated from select_time_item, and releases them again. The constructor resolves each id in the
 * given root and writes the view into the holder. unbind nulls those fields and forgets the
 * holder, so a second call throws.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.SquareLayout;

import jp.shts.android.library.TriangleLabelView;

public class SelectTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTimeAdapter.ViewHolder target;

  @UiThread
  public SelectTimeAdapter$ViewHolder_ViewBinding(SelectTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The corner label and the top layout are a library widget and an app widget, so the layout
    // must use exactly those classes at these ids or the lookup throws.
    target.corner = Utils.findRequiredViewAsType(source, R.id.corner, "field 'corner'", TriangleLabelView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", SquareLayout.class);
    target.cornerImg = Utils.findRequiredViewAsType(source, R.id.corner_img, "field 'cornerImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.state = null;
    target.time = null;
    target.corner = null;
    target.topLayout = null;
    target.cornerImg = null;
  }
}
