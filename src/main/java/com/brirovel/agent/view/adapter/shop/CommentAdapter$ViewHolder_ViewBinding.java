/*
 * Copies the row views of a comment list item into the fields of CommentAdapter.ViewHolder, and
 * clears them again. ButterKnife.bind, called from the holder's constructor, finds this class by
 * the holder's class name plus "_ViewBinding" and runs its constructor. unbind may then run once.
 * The holder's fields are package-private, so this class has to stay in the same package to assign
 * them.
 */
package com.brirovel.agent.view.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind call can be detected and
   * rejected.
   */
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the stated
    // class. The quoted field name only appears in that error message.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.skuInfo = Utils.findRequiredViewAsType(source, R.id.sku_info, "field 'skuInfo'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.comment_reply_txt = Utils.findRequiredViewAsType(source, R.id.comment_reply_txt, "field 'comment_reply_txt'", TextView.class);
    target.replyGridview = Utils.findRequiredViewAsType(source, R.id.reply_gridview, "field 'replyGridview'", MyGridView.class);
    target.shopReplyTxt = Utils.findRequiredViewAsType(source, R.id.shop_reply_txt, "field 'shopReplyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Clearing the reference before nulling the fields means every unbind after the first one ends
    // here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userName = null;
    target.timeTv = null;
    target.rat = null;
    target.skuInfo = null;
    target.contentTv = null;
    target.gridview = null;
    target.comment_reply_txt = null;
    target.replyGridview = null;
    target.shopReplyTxt = null;
  }
}
