/*
 * Connects the six view fields of a SelectTimeNewAdapter cell holder to the children of a cell
 * inflated from select_time_item_new, and clears them on unbind. The constructor resolves each id
 * in the given root and stores the view in the holder. unbind nulls the same fields and drops the
 * holder, so only the first call succeeds.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.namelesspeople.roundlabeltextview.RoundLabelTextView;
import com.brirovel.agent.R;

public class SelectTimeNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectTimeNewAdapter.ViewHolder target;

  @UiThread
  public SelectTimeNewAdapter$ViewHolder_ViewBinding(SelectTimeNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", TextView.class);
    // The corner view must be the library's RoundLabelTextView in the layout, or the lookup fails
    // with the field name.
    target.corner = Utils.findRequiredViewAsType(source, R.id.corner, "field 'corner'", RoundLabelTextView.class);
    target.cornerImg = Utils.findRequiredViewAsType(source, R.id.corner_img, "field 'cornerImg'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeNewAdapter.ViewHolder target = this.target;
    // A repeat call finds the holder already cleared and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.time = null;
    target.date = null;
    target.week = null;
    target.corner = null;
    target.cornerImg = null;
    target.topLayout = null;
  }
}
