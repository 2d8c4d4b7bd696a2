/*
 * Binds every view that GoodInfoActivity needs from a view hierarchy into the activity's fields,
 * and wires each clickable one to the activity's single onViewClicked handler. The constructor
 * does all the work in one pass: it looks up each id, casts it to the declared type, stores it on
 * the target, and keeps a private reference to each clickable view. unbind reverses this later. It
 * clears the activity's fields first and then detaches every listener through those private
 * references. The binding is single use: after unbind it holds no target, and a second unbind
 * throws.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.youth.banner.Banner;

/**
 * Holds the activity and the clickable views between binding and unbinding, so it implements
 * Unbinder to give the activity one call that undoes everything.
 */
public class GoodInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind detects that it
   * already ran.
   */
  private GoodInfoActivity target;

  /**
   * Each view* field keeps the clickable view itself so unbind can remove its listener after the
   * activity's own field has already been nulled.
   */
  private View viewSelectSkuRel;

  private View viewAddToCart;

  private View viewBuyBtn;

  private View viewCouponLayout;

  private View viewParamRel;

  private View viewCommentRel;

  private View viewMoreCommentTv;

  private View viewToShopInfo;

  private View viewShopLayout;

  private View viewServiceLayout;

  private View viewCartLayout;

  private View viewCollectImg;

  private View viewToTop;

  private View viewVillageBuyBtn;

  private View viewBackImg;

  /**
   * Binds against the activity's decor view, so every id is searched in the whole window. This
   * only works once the activity has set its content view.
   */
  @UiThread
  public GoodInfoActivity_ViewBinding(GoodInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids not found under source, or found with a different class, make the Utils lookups throw. The
   * quoted field descriptions exist only to name the culprit in that exception.
   */
  @UiThread
  public GoodInfoActivity_ViewBinding(final GoodInfoActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first found as a plain View, then cast for
    // the field and kept for unbinding.
    View view;
    // Plain fields that are never clicked are found and cast in one step, with no reference kept
    // by this class.
    target.titleLeftImg = Utils.findRequiredViewAsType(source, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    target.titleLeftBut = Utils.findRequiredViewAsType(source, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", Banner.class);
    target.bannerTopLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerTopLayout'", LinearLayout.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.saleOcunt = Utils.findRequiredViewAsType(source, R.id.sale_ocunt, "field 'saleOcunt'", TextView.class);
    target.skuTitle = Utils.findRequiredViewAsType(source, R.id.sku_title, "field 'skuTitle'", TextView.class);
    target.skuInfo = Utils.findRequiredViewAsType(source, R.id.sku_info, "field 'skuInfo'", TextView.class);
    // The description names both the field and the method because this view serves as a field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.select_sku_rel, "field 'selectSkuRel' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout before assigning it, so a
    // layout change to another class fails here instead of at first use.
    target.selectSkuRel = Utils.castView(view, R.id.select_sku_rel, "field 'selectSkuRel'", RelativeLayout.class);
    // Saved before the listener is set so unbind can reach this view without going through the
    // activity.
    viewSelectSkuRel = view;
    // The debouncing base class ignores repeat clicks that arrive before the current one has been
    // handled, so one fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class forwards to the same method with itself as the
        // argument. The activity must therefore tell sources apart by view id.
        target.onViewClicked(v);
      }
    });
    target.moreInfoListview = Utils.findRequiredViewAsType(source, R.id.more_info_listview, "field 'moreInfoListview'", RecyclerView.class);
    // The scroll view uses a project widget type; if the layout declares a different class at this
    // id, the cast check fails.
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'myScrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.add_to_cart, "field 'addToCart' and method 'onViewClicked'");
    target.addToCart = Utils.castView(view, R.id.add_to_cart, "field 'addToCart'", TextView.class);
    viewAddToCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buyBtn' and method 'onViewClicked'");
    target.buyBtn = Utils.castView(view, R.id.buy_btn, "field 'buyBtn'", TextView.class);
    viewBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitle'", TextView.class);
    target.couponType = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'couponType'", TextView.class);
    // Coupon, parameter and comment rows follow the same find, cast, store and listen pattern;
    // only the id and field type differ.
    view = Utils.findRequiredView(source, R.id.coupon_layout, "field 'couponLayout' and method 'onViewClicked'");
    target.couponLayout = Utils.castView(view, R.id.coupon_layout, "field 'couponLayout'", RelativeLayout.class);
    viewCouponLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.parmaTitle = Utils.findRequiredViewAsType(source, R.id.parma_title, "field 'parmaTitle'", TextView.class);
    target.parmaInfo = Utils.findRequiredViewAsType(source, R.id.parma_info, "field 'parmaInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.param_rel, "field 'paramRel' and method 'onViewClicked'");
    target.paramRel = Utils.castView(view, R.id.param_rel, "field 'paramRel'", RelativeLayout.class);
    viewParamRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.comment_rel, "field 'commentRel' and method 'onViewClicked'");
    target.commentRel = Utils.castView(view, R.id.comment_rel, "field 'commentRel'", RelativeLayout.class);
    viewCommentRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentListview = Utils.findRequiredViewAsType(source, R.id.comment_listview, "field 'commentListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.more_comment_tv, "field 'moreCommentTv' and method 'onViewClicked'");
    target.moreCommentTv = Utils.castView(view, R.id.more_comment_tv, "field 'moreCommentTv'", TextView.class);
    viewMoreCommentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentInfoLayout = Utils.findRequiredViewAsType(source, R.id.comment_info_layout, "field 'commentInfoLayout'", LinearLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'shopTv'", TextView.class);
    // The rating bar is bound for display only; it gets no click listener and no view* reference.
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.to_shop_info, "field 'toShopInfo' and method 'onViewClicked'");
    target.toShopInfo = Utils.castView(view, R.id.to_shop_info, "field 'toShopInfo'", TextView.class);
    viewToShopInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_layout, "field 'shopLayout' and method 'onViewClicked'");
    target.shopLayout = Utils.castView(view, R.id.shop_layout, "field 'shopLayout'", LinearLayout.class);
    viewShopLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_layout, "field 'serviceLayout' and method 'onViewClicked'");
    target.serviceLayout = Utils.castView(view, R.id.service_layout, "field 'serviceLayout'", LinearLayout.class);
    viewServiceLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_layout, "field 'cartLayout' and method 'onViewClicked'");
    target.cartLayout = Utils.castView(view, R.id.cart_layout, "field 'cartLayout'", LinearLayout.class);
    viewCartLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // The ids tvHeader and llHeadr are camel case in the layout, unlike the rest, and are matched
    // exactly as written.
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.llHeadr = Utils.findRequiredViewAsType(source, R.id.llHeadr, "field 'llHeadr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collect_img, "field 'collectImg' and method 'onViewClicked'");
    target.collectImg = Utils.castView(view, R.id.collect_img, "field 'collectImg'", ImageView.class);
    viewCollectImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.promissTxt = Utils.findRequiredViewAsType(source, R.id.promiss_txt, "field 'promissTxt'", TextView.class);
    target.rebackTxt = Utils.findRequiredViewAsType(source, R.id.reback_txt, "field 'rebackTxt'", TextView.class);
    target.goodListTitle = Utils.findRequiredViewAsType(source, R.id.good_list_title, "field 'goodListTitle'", LinearLayout.class);
    target.goodListview = Utils.findRequiredViewAsType(source, R.id.good_listview, "field 'goodListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    viewToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Store info row is display only, unlike the shop and service layouts above that also forward
    // clicks.
    target.storeInfoRel = Utils.findRequiredViewAsType(source, R.id.store_info_rel, "field 'storeInfoRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.village_buy_btn, "field 'villageBuyBtn' and method 'onViewClicked'");
    target.villageBuyBtn = Utils.castView(view, R.id.village_buy_btn, "field 'villageBuyBtn'", TextView.class);
    viewVillageBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shopBuyLayout = Utils.findRequiredViewAsType(source, R.id.shop_buy_layout, "field 'shopBuyLayout'", LinearLayout.class);
    // This view is required and clickable but has no field on the activity, so viewBackImg is the
    // only reference to it anywhere in this class.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodInfoActivity target = this.target;
    // A second call finds the target already null and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the state counts as unbound even if a later step throws.
    this.target = null;

    // Nulling every bound field lets the activity drop its view references, for example when its
    // views outlive the binding.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.bannerLayout = null;
    target.bannerTopLayout = null;
    target.goodName = null;
    target.goodPrice = null;
    target.oldPrice = null;
    target.saleOcunt = null;
    target.skuTitle = null;
    target.skuInfo = null;
    target.selectSkuRel = null;
    target.moreInfoListview = null;
    target.myScrollView = null;
    target.addToCart = null;
    target.buyBtn = null;
    target.typeTv = null;
    target.couponTitle = null;
    target.couponType = null;
    target.couponLayout = null;
    target.parmaTitle = null;
    target.parmaInfo = null;
    target.paramRel = null;
    target.commentTitle = null;
    target.commentCount = null;
    target.commentRel = null;
    target.commentListview = null;
    target.moreCommentTv = null;
    target.commentInfoLayout = null;
    target.userImg = null;
    target.shopTv = null;
    target.rat = null;
    target.toShopInfo = null;
    target.shopLayout = null;
    target.serviceLayout = null;
    target.cartLayout = null;
    target.bottomLayout = null;
    target.tvHeader = null;
    target.llHeadr = null;
    target.collectImg = null;
    target.promissTxt = null;
    target.rebackTxt = null;
    target.goodListTitle = null;
    target.goodListview = null;
    target.toTop = null;
    target.storeInfoRel = null;
    target.villageBuyBtn = null;
    target.shopBuyLayout = null;

    // Listeners are removed because each anonymous listener captures the activity. A view that
    // stays alive would otherwise keep the activity reachable.
    viewSelectSkuRel.setOnClickListener(null);
    viewSelectSkuRel = null;
    viewAddToCart.setOnClickListener(null);
    viewAddToCart = null;
    viewBuyBtn.setOnClickListener(null);
    viewBuyBtn = null;
    viewCouponLayout.setOnClickListener(null);
    viewCouponLayout = null;
    viewParamRel.setOnClickListener(null);
    viewParamRel = null;
    viewCommentRel.setOnClickListener(null);
    viewCommentRel = null;
    viewMoreCommentTv.setOnClickListener(null);
    viewMoreCommentTv = null;
    viewToShopInfo.setOnClickListener(null);
    viewToShopInfo = null;
    viewShopLayout.setOnClickListener(null);
    viewShopLayout = null;
    viewServiceLayout.setOnClickListener(null);
    viewServiceLayout = null;
    viewCartLayout.setOnClickListener(null);
    viewCartLayout = null;
    viewCollectImg.setOnClickListener(null);
    viewCollectImg = null;
    viewToTop.setOnClickListener(null);
    viewToTop = null;
    viewVillageBuyBtn.setOnClickListener(null);
    viewVillageBuyBtn = null;
    // The back image is detached too even though the activity never had a field for it; its
    // listener still captured the target.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
