/*
 * Fills the four view fields of CommentReplyAdapter.ViewHolder from a follow-up row, and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by name, and a
 * second unbind throws IllegalStateException.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;

public class CommentReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentReplyAdapter.ViewHolder target;

  @UiThread
  public CommentReplyAdapter$ViewHolder_ViewBinding(CommentReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if content_type is absent from the layout or is not a TextView.
    target.contentType = Utils.findRequiredViewAsType(source, R.id.content_type, "field 'contentType'", TextView.class);
    // The timeTv field is bound to the content_time id, not the time_tv id used by
    // CommentAdapter's row.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.content_time, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentReplyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentType = null;
    target.timeTv = null;
    target.contentTv = null;
    target.gridview = null;
  }
}
