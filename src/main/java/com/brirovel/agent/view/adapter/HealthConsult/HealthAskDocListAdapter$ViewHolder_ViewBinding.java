/*
 * Connects each view field of a HealthAskDocListAdapter row holder to its child view in an
 * inflated row, and clears those references later. The constructor looks up ten views by resource
 * id in the given root and assigns them straight into the holder. unbind drops the holder and
 * nulls the same fields. Construct it once per row view, then call unbind at most once.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class HealthAskDocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HealthAskDocListAdapter.ViewHolder target;

  @UiThread
  public HealthAskDocListAdapter$ViewHolder_ViewBinding(HealthAskDocListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // class, so the row layout must hold all ten ids with these view types.
    target.subContent = Utils.findRequiredViewAsType(source, R.id.sub_content, "field 'subContent'", TextView.class);
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docScore = Utils.findRequiredViewAsType(source, R.id.doc_score, "field 'docScore'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.toSubLayout = Utils.findRequiredViewAsType(source, R.id.to_sub_layout, "field 'toSubLayout'", LinearLayout.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthAskDocListAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields makes a second unbind call hit the null check above
    // and throw instead of running again.
    this.target = null;

    target.subContent = null;
    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docScore = null;
    target.docType = null;
    target.toSubLayout = null;
    target.subject = null;
    target.moneyTxt = null;
    target.time = null;
  }
}
