/*
 * Binds the single text view of an AddrItemAdapter row to its holder's flowTxt field and clears it
 * on unbind. A second unbind call throws.
 */
package com.brirovel.agent.view.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class AddrItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddrItemAdapter.ViewHolder target;

  @UiThread
  public AddrItemAdapter$ViewHolder_ViewBinding(AddrItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Construction fails when the row lacks flow_txt or that view is not a TextView.
    target.flowTxt = Utils.findRequiredViewAsType(source, R.id.flow_txt, "field 'flowTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddrItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowTxt = null;
  }
}
