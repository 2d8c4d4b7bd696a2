/*
 * Looks up each view the fragment uses in the inflated layout, assigns it to the matching field,
 * and sends clicks on the search field, scroll-to-top, message, cart and center banner views to
 * onViewClicked. It keeps its own reference to each clickable view so unbind can detach the
 * listeners, and unbind clears every field it set. unbind may be called only once per binding.
 */
package com.brirovel.agent.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.IndicatorView;
import com.brirovel.agent.view.wighet.MyGridView;
import com.brirovel.agent.view.wighet.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

public class ShopFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings are already
   * released.
   */
  private ShopFragment target;

  /**
   * Kept only so unbind can remove the click listener from the search view.
   */
  private View homeFragmentSearchView;

  private View toTopView;

  private View msgBtnView;

  private View cartBtnView;

  private View bannerImgView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.home_fragment_search, "field 'homeFragmentSearch' and method 'onViewClicked'");
    target.homeFragmentSearch = Utils.castView(view, R.id.home_fragment_search, "field 'homeFragmentSearch'", TextView.class);
    homeFragmentSearchView = view;
    // Debouncing listeners drop a second tap that comes right after the first, so one press does
    // not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only needs a typed field and no click handling, so one lookup with a type check is
    // enough.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", Banner.class);
    target.bannerTopLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerTopLayout'", LinearLayout.class);
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'listView'", MyGridView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    toTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_btn, "field 'msgBtn' and method 'onViewClicked'");
    target.msgBtn = Utils.castView(view, R.id.msg_btn, "field 'msgBtn'", ImageView.class);
    msgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_cart, "field 'cartBtn' and method 'onViewClicked'");
    target.cartBtn = Utils.castView(view, R.id.to_cart, "field 'cartBtn'", ImageView.class);
    cartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart count text and the top bar are field-only bindings, like the banner views above.
    target.cartNumTxt = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cartNumTxt'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // banner_img is both a field and a click source, so the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.banner_img, "field 'banner_img' and method 'onViewClicked'");
    target.banner_img = Utils.castView(view, R.id.banner_img, "field 'banner_img'", ImageView.class);
    bannerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotTitle = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'hotTitle'", TextView.class);
    target.hotTitleLayout = Utils.findRequiredViewAsType(source, R.id.hot_title_layout, "field 'hotTitleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so any later unbind call fails fast at the check above.
    this.target = null;

    // Nulling the fields lets the views be garbage-collected while the fragment itself lives on.
    target.homeFragmentSearch = null;
    target.bannerLayout = null;
    target.bannerTopLayout = null;
    target.mPageMenuLayout = null;
    target.entranceIndicatorView = null;
    target.listView = null;
    target.homeScrollview = null;
    target.refreshLayout = null;
    target.toTop = null;
    target.msgBtn = null;
    target.cartBtn = null;
    target.cartNumTxt = null;
    target.top = null;
    target.banner_img = null;
    target.hotTitle = null;
    target.hotTitleLayout = null;

    // Each listener is removed before its reference is dropped, so the old views no longer call
    // back into the fragment.
    homeFragmentSearchView.setOnClickListener(null);
    homeFragmentSearchView = null;
    toTopView.setOnClickListener(null);
    toTopView = null;
    msgBtnView.setOnClickListener(null);
    msgBtnView = null;
    cartBtnView.setOnClickListener(null);
    cartBtnView = null;
    bannerImgView.setOnClickListener(null);
    bannerImgView = null;
  }
}
