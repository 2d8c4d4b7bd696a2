/*
 * Wires a QuestListAdapter row holder to its row views. The constructor looks up four views by id
 * in the inflated row and stores them in the holder's fields, and unbind() clears them again.
 * Binding must happen before unbind, and unbind is valid only once.
 */
package com.brirovel.agent.view.adapter.health;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class QuestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestListAdapter.ViewHolder target;

  @UiThread
  public QuestListAdapter$ViewHolder_ViewBinding(QuestListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted string names the field in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameTxt = null;
    target.desTxt = null;
    target.dateTxt = null;
  }
}
