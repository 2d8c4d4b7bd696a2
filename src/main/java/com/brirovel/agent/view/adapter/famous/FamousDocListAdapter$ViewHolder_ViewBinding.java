/*
 * Connects a FamousDocListAdapter.ViewHolder to the widgets of one inflated doctor row, and later
 * releases them. The constructor resolves each field by id under the row root, and unbind nulls
 * every field so the holder stops referencing the row.
 */
package com.brirovel.agent.view.adapter.famous;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class FamousDocListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FamousDocListAdapter.ViewHolder target;

  @UiThread
  public FamousDocListAdapter$ViewHolder_ViewBinding(FamousDocListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from famous_doc_list_item or the
    // view has a different class. Any layout change must keep all nine ids and their widget types.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docName = Utils.findRequiredViewAsType(source, R.id.doc_name, "field 'docName'", TextView.class);
    target.docGrade = Utils.findRequiredViewAsType(source, R.id.doc_grade, "field 'docGrade'", TextView.class);
    target.docHos = Utils.findRequiredViewAsType(source, R.id.doc_hos, "field 'docHos'", TextView.class);
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
    target.subContent = Utils.findRequiredViewAsType(source, R.id.sub_content, "field 'subContent'", TextView.class);
    target.toSubLayout = Utils.findRequiredViewAsType(source, R.id.to_sub_layout, "field 'toSubLayout'", LinearLayout.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamousDocListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails the null check with
    // "Bindings already cleared." instead of running again.
    this.target = null;

    target.docImg = null;
    target.docName = null;
    target.docGrade = null;
    target.docHos = null;
    target.moneyTitle = null;
    target.moneyTxt = null;
    target.subContent = null;
    target.toSubLayout = null;
    target.subject = null;
  }
}
