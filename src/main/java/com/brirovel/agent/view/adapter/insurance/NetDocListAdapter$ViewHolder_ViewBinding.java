/*
 * Wires a NetDocListAdapter.ViewHolder to the views of one inflated list row and releases them
 * later. The constructor looks up each id under the given root view and stores the cast view in
 * the holder's matching field. unbind nulls those same fields and may run only once per instance.
 */
package com.brirovel.agent.view.adapter.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class NetDocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; null afterwards marks the bindings as cleared.
   */
  private NetDocListAdapter.ViewHolder target;

  @UiThread
  public NetDocListAdapter$ViewHolder_ViewBinding(NetDocListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or holds a view of another class,
    // construction fails instead of leaving a null field.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.askContent = Utils.findRequiredViewAsType(source, R.id.ask_content, "field 'askContent'", TextView.class);
    target.toSubLayout = Utils.findRequiredViewAsType(source, R.id.to_sub_layout, "field 'toSubLayout'", LinearLayout.class);
    target.docStat = Utils.findRequiredViewAsType(source, R.id.doc_stat, "field 'docStat'", TextView.class);
    target.chufangTxt = Utils.findRequiredViewAsType(source, R.id.chufang_txt, "field 'chufangTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetDocListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing fields means a second unbind call throws at the null
    // check above.
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docType = null;
    target.askContent = null;
    target.toSubLayout = null;
    target.docStat = null;
    target.chufangTxt = null;
    target.time = null;
  }
}
