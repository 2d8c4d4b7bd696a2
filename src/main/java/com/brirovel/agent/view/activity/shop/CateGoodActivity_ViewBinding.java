/*
 * Links CateGoodActivity's annotated fields to the views found under a root view, and sends clicks
 * on five views to its onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. The five clickable views are also held in their own fields so that
 * unbind can detach their listeners. unbind clears everything once and throws if called again.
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

public class CateGoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CateGoodActivity target;

  /**
   * This and the four following fields hold the clickable views only so unbind can remove their
   * click listeners.
   */
  private View view2131296414;

  private View view2131297722;

  private View view2131297837;

  private View view2131298006;

  private View view2131297560;

  @UiThread
  public CateGoodActivity_ViewBinding(CateGoodActivity target) {
    // Searches the whole window, so it works only after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateGoodActivity_ViewBinding(final CateGoodActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup carries a field description used in the error raised when the view is absent or
    // of another type.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchET'", ClearEditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Views that are both fields and click targets are looked up untyped first, then cast, so one
    // view serves both roles.
    view = Utils.findRequiredView(source, R.id.all_good_txt, "field 'allGoodTxt' and method 'onViewClicked'");
    target.allGoodTxt = Utils.castView(view, R.id.all_good_txt, "field 'allGoodTxt'", TextView.class);
    view2131296414 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_count_good_txt, "field 'saleCountGoodTxt' and method 'onViewClicked'");
    target.saleCountGoodTxt = Utils.castView(view, R.id.sale_count_good_txt, "field 'saleCountGoodTxt'", TextView.class);
    view2131297722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price label is only a field; its clicks come from the enclosing price_sort_layout bound
    // below.
    target.priceSortTxt = Utils.findRequiredViewAsType(source, R.id.price_sort_txt, "field 'priceSortTxt'", TextView.class);
    target.upIcon = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'upIcon'", ImageView.class);
    target.downIcon = Utils.findRequiredViewAsType(source, R.id.down_icon, "field 'downIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.show_type_icon, "field 'showTypeIcon' and method 'onViewClicked'");
    target.showTypeIcon = Utils.castView(view, R.id.show_type_icon, "field 'showTypeIcon'", ImageView.class);
    view2131297837 = view;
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
    view2131298006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in the activity; it is kept only for its click listener.
    view = Utils.findRequiredView(source, R.id.price_sort_layout, "method 'onViewClicked'");
    view2131297560 = view;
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
    CateGoodActivity target = this.target;
    // A second call fails instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure later in unbind still marks the bindings as
    // cleared.
    this.target = null;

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

    // Detaching listeners drops the anonymous listeners that hold the activity.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
  }
}
