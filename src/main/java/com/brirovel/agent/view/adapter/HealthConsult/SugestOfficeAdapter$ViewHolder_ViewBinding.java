/*
 * Connects a SugestOfficeAdapter.ViewHolder's title and roomGv fields to the views with ids title
 * and room_gv inside a row, and can detach them again. The constructor fills both fields at once,
 * and unbind nulls them and may be called only once.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;

public class SugestOfficeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SugestOfficeAdapter.ViewHolder target;

  @UiThread
  public SugestOfficeAdapter$ViewHolder_ViewBinding(SugestOfficeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.roomGv = Utils.findRequiredViewAsType(source, R.id.room_gv, "field 'roomGv'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SugestOfficeAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.roomGv = null;
  }
}
