/*
 * Binds the image, title, description and price views of a doc_work_item row onto a
 * DocWorkAdapter.ViewHolder. unbind clears them and the target, and throws if the bindings were
 * already cleared.
 */
package com.brirovel.agent.view.adapter.HealthConsult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class DocWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocWorkAdapter.ViewHolder target;

  @UiThread
  public DocWorkAdapter$ViewHolder_ViewBinding(DocWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view is not of the expected
    // type; the quoted text names the field in that error.
    target.workImg = Utils.findRequiredViewAsType(source, R.id.work_img, "field 'workImg'", ImageView.class);
    target.workTitle = Utils.findRequiredViewAsType(source, R.id.work_title, "field 'workTitle'", TextView.class);
    target.workDes = Utils.findRequiredViewAsType(source, R.id.work_des, "field 'workDes'", TextView.class);
    target.workPrice = Utils.findRequiredViewAsType(source, R.id.work_price, "field 'workPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocWorkAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workImg = null;
    target.workTitle = null;
    target.workDes = null;
    target.workPrice = null;
  }
}
