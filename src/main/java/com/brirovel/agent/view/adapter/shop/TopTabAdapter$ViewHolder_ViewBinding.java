/*
 * Connects the single flowTxt field of a TopTabAdapter.ViewHolder to the flow_txt view of a tab
 * item and nulls it on unbind. A second unbind throws, because the first one clears the stored
 * target.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class TopTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopTabAdapter.ViewHolder target;

  @UiThread
  public TopTabAdapter$ViewHolder_ViewBinding(TopTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.flowTxt = Utils.findRequiredViewAsType(source, R.id.flow_txt, "field 'flowTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowTxt = null;
  }
}
