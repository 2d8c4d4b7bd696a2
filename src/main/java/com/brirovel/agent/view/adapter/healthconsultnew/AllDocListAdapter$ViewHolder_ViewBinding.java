/*
 * Connects an AllDocListAdapter row holder to the ten views of a doctor row. The constructor finds
 * each view by id in the inflated row and assigns it to the matching holder field, and unbind()
 * later nulls every field. The holder keeps its views only between construction and unbind, and
 * unbind may be called once.
 */
package com.brirovel.agent.view.adapter.healthconsultnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class AllDocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllDocListAdapter.ViewHolder target;

  @UiThread
  public AllDocListAdapter$ViewHolder_ViewBinding(AllDocListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has the wrong class, so a layout mismatch surfaces at bind time.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docAgent = Utils.findRequiredViewAsType(source, R.id.doc_agent, "field 'docAgent'", TextView.class);
    target.docOffice = Utils.findRequiredViewAsType(source, R.id.doc_office, "field 'docOffice'", TextView.class);
    target.docScore = Utils.findRequiredViewAsType(source, R.id.doc_score, "field 'docScore'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDocListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: target is cleared on the next line, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the holder's references to the row views.
    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docAgent = null;
    target.docOffice = null;
    target.docScore = null;
    target.docType = null;
    target.subject = null;
    target.moneyTxt = null;
    target.time = null;
  }
}
