/*
 * Connects the five view fields of a SelectHospitcalAdapter item holder to the children of its
 * inflated item view, and clears them on unbind. The constructor resolves each id in the given
 * root and stores the view in the holder. unbind nulls the same fields and drops the holder, so it
 * can succeed only once.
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

public class SelectHospitcalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectHospitcalAdapter.ViewHolder target;

  @UiThread
  public SelectHospitcalAdapter$ViewHolder_ViewBinding(SelectHospitcalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, throws at once with the field name, so
    // select_hosptical_item must provide all five views.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docSubject = Utils.findRequiredViewAsType(source, R.id.doc_subject, "field 'docSubject'", TextView.class);
    target.docType = Utils.findRequiredViewAsType(source, R.id.doc_type, "field 'docType'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHospitcalAdapter.ViewHolder target = this.target;
    // A second call after clearing throws instead of repeating the work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docSubject = null;
    target.docType = null;
    target.topLayout = null;
  }
}
