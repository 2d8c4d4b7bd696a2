/*
 * Connects the activity's view fields to views in a layout and sends clicks on five views to its
 * onViewClicked. The constructor looks up each view by id, and the Utils lookups throw when a
 * required view is missing or has the wrong type. The clickable views are kept so unbind can
 * detach their listeners. unbind clears the activity's view fields and the listeners and may run
 * only once.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreGoodActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private StoreGoodActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them.
   */
  private View allGoodTxtClick;
  private View saleCountGoodTxtClick;
  private View showTypeIconClick;
  private View titleLeftImgClick;
  private View priceSortLayoutClick;

  @UiThread
  public StoreGoodActivity_ViewBinding(StoreGoodActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreGoodActivity_ViewBinding(final StoreGoodActivity target, View source) {
    this.target = target;

    View view;
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchET'", ClearEditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup both fills the field and receives the click listener; the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.all_good_txt, "field 'allGoodTxt' and method 'onViewClicked'");
    target.allGoodTxt = Utils.castView(view, R.id.all_good_txt, "field 'allGoodTxt'", TextView.class);
    allGoodTxtClick = view;
    // Drops rapid repeat clicks, then passes the view to onViewClicked, which dispatches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_count_good_txt, "field 'saleCountGoodTxt' and method 'onViewClicked'");
    target.saleCountGoodTxt = Utils.castView(view, R.id.sale_count_good_txt, "field 'saleCountGoodTxt'", TextView.class);
    saleCountGoodTxtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceSortTxt = Utils.findRequiredViewAsType(source, R.id.price_sort_txt, "field 'priceSortTxt'", TextView.class);
    target.upIcon = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'upIcon'", ImageView.class);
    target.downIcon = Utils.findRequiredViewAsType(source, R.id.down_icon, "field 'downIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.show_type_icon, "field 'showTypeIcon' and method 'onViewClicked'");
    target.showTypeIcon = Utils.castView(view, R.id.show_type_icon, "field 'showTypeIcon'", ImageView.class);
    showTypeIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataTxt = Utils.findRequiredViewAsType(source, R.id.no_data_txt, "field 'noDataTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in the activity; it is looked up only to attach the listener that
    // reaches the price-sort case.
    view = Utils.findRequiredView(source, R.id.price_sort_layout, "method 'onViewClicked'");
    priceSortLayoutClick = view;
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
    StoreGoodActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once binding ends.
    target.searchET = null;
    target.listview = null;
    target.refreshLayout = null;
    target.allGoodTxt = null;
    target.saleCountGoodTxt = null;
    target.priceSortTxt = null;
    target.upIcon = null;
    target.downIcon = null;
    target.showTypeIcon = null;
    target.noDataImg = null;
    target.noDataTxt = null;
    target.titleLeftImg = null;

    // Removing each listener drops that view's reference to the activity through the anonymous
    // listener.
    allGoodTxtClick.setOnClickListener(null);
    allGoodTxtClick = null;
    saleCountGoodTxtClick.setOnClickListener(null);
    saleCountGoodTxtClick = null;
    showTypeIconClick.setOnClickListener(null);
    showTypeIconClick = null;
    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    priceSortLayoutClick.setOnClickListener(null);
    priceSortLayoutClick = null;
  }
}
