/*
 * Binds the eight view fields of a review-row holder to the views inside one inflated row, and
 * clears them again on unbind. The constructor looks up each id under the given source view, so
 * that view must contain every id with a matching widget type. Unbinding is allowed once; a second
 * call throws.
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

public class GoodInfoCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and null afterwards marks the bindings as
   * cleared.
   */
  private GoodInfoCommentAdapter.ViewHolder target;

  @UiThread
  public GoodInfoCommentAdapter$ViewHolder_ViewBinding(GoodInfoCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name goes into that error message.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.skuInfo = Utils.findRequiredViewAsType(source, R.id.sku_info, "field 'skuInfo'", TextView.class);
    target.comment_reply_txt = Utils.findRequiredViewAsType(source, R.id.comment_reply_txt, "field 'comment_reply_txt'", TextView.class);
    target.shopReplyTxt = Utils.findRequiredViewAsType(source, R.id.shop_reply_txt, "field 'shopReplyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodInfoCommentAdapter.ViewHolder target = this.target;
    // Reading the field and then nulling it makes a repeated unbind fail at once instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.userImg = null;
    target.userName = null;
    target.rat = null;
    target.timeTv = null;
    target.contentTv = null;
    target.skuInfo = null;
    target.comment_reply_txt = null;
    target.shopReplyTxt = null;
  }
}
