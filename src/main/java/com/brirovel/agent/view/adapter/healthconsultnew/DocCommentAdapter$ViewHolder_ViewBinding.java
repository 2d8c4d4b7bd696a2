/*
 * Binds DocCommentAdapter's row holder to the comment row's name, rating bar, content and time
 * views, which it looks up by id in the inflated row. unbind() releases them. Construction must
 * come before unbind, which is valid only once.
 */
package com.brirovel.agent.view.adapter.healthconsultnew;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class DocCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocCommentAdapter.ViewHolder target;

  @UiThread
  public DocCommentAdapter$ViewHolder_ViewBinding(DocCommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The rating view must be a RatingBar; any other class at that id throws.
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.conten = Utils.findRequiredViewAsType(source, R.id.conten, "field 'conten'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocCommentAdapter.ViewHolder target = this.target;
    // Throws when an earlier unbind has already cleared the binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.rat = null;
    target.conten = null;
    target.time = null;
  }
}
