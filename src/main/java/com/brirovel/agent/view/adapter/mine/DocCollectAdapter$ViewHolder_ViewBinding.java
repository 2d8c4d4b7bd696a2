/*
 * Connects the six views of a DocCollectAdapter row (avatar, name, grade, hospital, subject and
 * select icon) to the matching ViewHolder fields and clears them on unbind. Lookup runs once per
 * inflated row, when the holder is created, and unbind may run only once.
 */
package com.brirovel.agent.view.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class DocCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocCollectAdapter.ViewHolder target;

  @UiThread
  public DocCollectAdapter$ViewHolder_ViewBinding(DocCollectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails construction if the id is missing or the view is of another type.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docHos = Utils.findRequiredViewAsType(source, R.id.doc_hos, "field 'docHos'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocCollectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeat unbind throws at the null check.
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docHos = null;
    target.subject = null;
    target.selectIcon = null;
  }
}
