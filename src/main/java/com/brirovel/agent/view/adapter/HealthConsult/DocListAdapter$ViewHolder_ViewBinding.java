/*
 * Binds the ten views of a doctor list row onto a DocListAdapter.ViewHolder for ButterKnife. The
 * constructor looks up each view by id in the inflated row and stores it in the matching holder
 * field. unbind nulls the target first and then each field, so a second call finds no target and
 * throws.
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

public class DocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocListAdapter.ViewHolder target;

  @UiThread
  public DocListAdapter$ViewHolder_ViewBinding(DocListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order; the first id that is missing or has the wrong view type throws,
    // naming the field, and the remaining fields stay unset.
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
    DocListAdapter.ViewHolder target = this.target;
    // Stops a second unbind from running on a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
