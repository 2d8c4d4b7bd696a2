/*
 * Binds the views of VillageShopActivity to its fields and routes taps on the back icon, the
 * scroll-to-top button and the timed-goods header to onViewClicked. The constructor looks up every
 * required view under a root view and fails if one is missing or has the wrong type. unbind later
 * nulls those fields and detaches the click listeners, and may be called only once.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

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

public class VillageShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private VillageShopActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View backImgClick;
  private View toTopClick;
  private View timeLayoutClick;

  @UiThread
  public VillageShopActivity_ViewBinding(VillageShopActivity target) {
    // The activity form searches the window's decor view, so it must run after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VillageShopActivity_ViewBinding(final VillageShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the message names the field and
    // the method that depend on it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClick = view;
    // DebouncingOnClickListener ignores further taps that arrive before the first one has been
    // handled, so a quick double tap can't open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are looked up and cast in a single step.
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.main_bg, "field 'mainBg'", ImageView.class);
    target.timeGoodLayout = Utils.findRequiredViewAsType(source, R.id.time_good_layout, "field 'timeGoodLayout'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", Banner.class);
    target.bannerTopLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerTopLayout'", LinearLayout.class);
    target.mPageMenuLayout = Utils.findRequiredViewAsType(source, R.id.pagemenu, "field 'mPageMenuLayout'", PageMenuLayout.class);
    target.entranceIndicatorView = Utils.findRequiredViewAsType(source, R.id.main_home_entrance_indicator, "field 'entranceIndicatorView'", IndicatorView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'listView'", MyGridView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    toTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.villageName = Utils.findRequiredViewAsType(source, R.id.village_name, "field 'villageName'", TextView.class);
    target.timeHour = Utils.findRequiredViewAsType(source, R.id.time_hour, "field 'timeHour'", TextView.class);
    target.timeMin = Utils.findRequiredViewAsType(source, R.id.time_min, "field 'timeMin'", TextView.class);
    target.timeSec = Utils.findRequiredViewAsType(source, R.id.time_sec, "field 'timeSec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    timeLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeRecylerview = Utils.findRequiredViewAsType(source, R.id.time_recylerview, "field 'timeRecylerview'", RecyclerView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VillageShopActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the activity.
    this.target = null;

    target.backImg = null;
    target.mainBg = null;
    target.timeGoodLayout = null;
    target.bannerLayout = null;
    target.bannerTopLayout = null;
    target.mPageMenuLayout = null;
    target.entranceIndicatorView = null;
    target.listView = null;
    target.homeScrollview = null;
    target.refreshLayout = null;
    target.toTop = null;
    target.villageName = null;
    target.timeHour = null;
    target.timeMin = null;
    target.timeSec = null;
    target.timeLayout = null;
    target.timeRecylerview = null;
    target.topLayout = null;

    // Removing the listeners drops the references to the activity held by the anonymous click
    // listeners.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    toTopClick.setOnClickListener(null);
    toTopClick = null;
    timeLayoutClick.setOnClickListener(null);
    timeLayoutClick = null;
  }
}
