/*
 * Connects MedicineHomeActivity's annotated fields and click handler to the views in its layout,
 * and undoes that in unbind. The constructor looks up each id under the source view. It fails with
 * the given description if a required view is missing or has the wrong type, and otherwise stores
 * the view into the activity's field. For clickable ids it also installs a listener that forwards
 * to onViewClicked and keeps the view in one of this class's own View fields. unbind clears all of
 * that and may be called only once per binding.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MedicineHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used as the guard against a second unbind.
   */
  private MedicineHomeActivity target;

  /**
   * Each view that got a click listener is kept in a field like this so unbind can remove the
   * listener. back_img and more_hot_cate_layout have no activity field, so these are the only
   * references to them.
   */
  private View view7f090350;

  private View view7f09041e;

  private View view7f0905b7;

  private View view7f09034f;

  private View view7f0903df;

  private View view7f0906eb;

  private View view7f09044e;

  private View view7f090142;

  private View view7f090446;

  private View view7f0900c7;

  @UiThread
  public MedicineHomeActivity_ViewBinding(MedicineHomeActivity target) {
    // Searches the activity's whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineHomeActivity_ViewBinding(final MedicineHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.home_fragment_search, "field 'homeFragmentSearch' and method 'onViewClicked'");
    // Checks that the found view is a TextView before assigning it, failing with the field
    // description otherwise.
    target.homeFragmentSearch = Utils.castView(view, R.id.home_fragment_search, "field 'homeFragmentSearch'", TextView.class);
    view7f090350 = view;
    // The debouncing listener drops a second click arriving in quick succession. p0 is the clicked
    // view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medicine_layout, "field 'medicineLayout' and method 'onViewClicked'");
    target.medicineLayout = Utils.castView(view, R.id.medicine_layout, "field 'medicineLayout'", LinearLayout.class);
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rx_medicine_layout, "field 'foodLayout' and method 'onViewClicked'");
    target.foodLayout = Utils.castView(view, R.id.rx_medicine_layout, "field 'foodLayout'", LinearLayout.class);
    view7f0905b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_deport_layout, "field 'homeDeportLayout' and method 'onViewClicked'");
    target.homeDeportLayout = Utils.castView(view, R.id.home_deport_layout, "field 'homeDeportLayout'", LinearLayout.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.life_sevice_layout, "field 'lifeSeviceLayout' and method 'onViewClicked'");
    target.lifeSeviceLayout = Utils.castView(view, R.id.life_sevice_layout, "field 'lifeSeviceLayout'", LinearLayout.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one step, with no listener and no
    // extra field.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerLayout'", Banner.class);
    target.bannerTopLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerTopLayout'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'listView'", MyListView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.to_top, "field 'toTop' and method 'onViewClicked'");
    target.toTop = Utils.castView(view, R.id.to_top, "field 'toTop'", ImageView.class);
    view7f0906eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_btn, "field 'msgBtn' and method 'onViewClicked'");
    target.msgBtn = Utils.castView(view, R.id.msg_btn, "field 'msgBtn'", ImageView.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart_btn, "field 'cartBtn' and method 'onViewClicked'");
    target.cartBtn = Utils.castView(view, R.id.cart_btn, "field 'cartBtn'", RelativeLayout.class);
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hotCateListview = Utils.findRequiredViewAsType(source, R.id.hot_cate_listview, "field 'hotCateListview'", RecyclerView.class);
    target.cartNumTxt = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cartNumTxt'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.banner_img = Utils.findRequiredViewAsType(source, R.id.banner_img, "field 'banner_img'", ImageView.class);
    // Bound only for the click handler; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.more_hot_cate_layout, "method 'onViewClicked'");
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineHomeActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the guard above holds even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.homeFragmentSearch = null;
    target.medicineLayout = null;
    target.foodLayout = null;
    target.homeDeportLayout = null;
    target.lifeSeviceLayout = null;
    target.bannerLayout = null;
    target.bannerTopLayout = null;
    target.listView = null;
    target.homeScrollview = null;
    target.refreshLayout = null;
    target.toTop = null;
    target.msgBtn = null;
    target.cartBtn = null;
    target.hotCateListview = null;
    target.cartNumTxt = null;
    target.top = null;
    target.banner_img = null;

    // Each listener captures the activity, so removing them cuts the references from these views
    // back to it.
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
    view7f0905b7.setOnClickListener(null);
    view7f0905b7 = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0906eb.setOnClickListener(null);
    view7f0906eb = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
  }
}
