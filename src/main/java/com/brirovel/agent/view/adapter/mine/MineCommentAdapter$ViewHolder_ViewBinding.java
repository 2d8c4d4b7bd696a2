/*
 * Connects a MineCommentAdapter.ViewHolder to the views of one inflated review row: thumbnail,
 * name, time, rating, spec text, content, two photo grids and two reply texts. The constructor
 * finds each required view by id in source and assigns it, cast to the expected type, to the
 * matching holder field. unbind nulls the same fields and the stored target, so the binding can be
 * released only once.
 */
package com.brirovel.agent.view.adapter.mine;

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

public class MineCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. When this is null, unbind has already run.
   */
  private MineCommentAdapter.ViewHolder target;

  @UiThread
  public MineCommentAdapter$ViewHolder_ViewBinding(MineCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.skuInfo = Utils.findRequiredViewAsType(source, R.id.sku_info, "field 'skuInfo'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // Both photo grids are looked up as MyGridView, so the layout must declare that class for
    // these ids.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.comment_reply_txt = Utils.findRequiredViewAsType(source, R.id.comment_reply_txt, "field 'comment_reply_txt'", TextView.class);
    target.replyGridview = Utils.findRequiredViewAsType(source, R.id.reply_gridview, "field 'replyGridview'", MyGridView.class);
    target.shopReplyTxt = Utils.findRequiredViewAsType(source, R.id.shop_reply_txt, "field 'shopReplyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, before it reaches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodImg = null;
    target.goodName = null;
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
