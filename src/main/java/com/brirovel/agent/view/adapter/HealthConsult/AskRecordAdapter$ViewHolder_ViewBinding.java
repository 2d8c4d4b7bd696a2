/*
 * Binds the five views of an ask-record row onto an AskRecordAdapter.ViewHolder, the way
 * ButterKnife.bind expects. The constructor looks up each view by id in the inflated row and
 * stores it in the holder. unbind clears those fields and the stored target, and can run only
 * once.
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

import com.brirovel.agent.R;

public class AskRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AskRecordAdapter.ViewHolder target;

  @UiThread
  public AskRecordAdapter$ViewHolder_ViewBinding(AskRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has the wrong type; the
    // quoted field name appears in that error.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docContent = Utils.findRequiredViewAsType(source, R.id.doc_content, "field 'docContent'", TextView.class);
    target.askState = Utils.findRequiredViewAsType(source, R.id.ask_state, "field 'askState'", TextView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docContent = null;
    target.askState = null;
    target.docName = null;
    target.rightLayout = null;
  }
}
