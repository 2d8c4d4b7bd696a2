/*
 * Binds the store-goods activity's view fields to views found under a source view, and sends
 * clicks on five of those views to its onViewClicked. unbind undoes both. The constructor does
 * every lookup and sets every listener at once, so each listed id must already be in the layout
 * when it runs. unbind may run only once; it clears the activity's fields and removes the stored
 * views' listeners so the views stop reaching the activity.
 */
package com.brirovel.agent.view.activity.shop.community;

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

public class CommunityStoreGoodActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set from construction until the first unbind.
   */
  private CommunityStoreGoodActivity target;

  /**
   * This field and the four below keep the views that got click listeners, so unbind can detach
   * those listeners later.
   */
  private View view2131296414;

  private View view2131297722;

  private View view2131297837;

  private View view2131298006;

  private View view2131297560;

  @UiThread
  public CommunityStoreGoodActivity_ViewBinding(CommunityStoreGoodActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityStoreGoodActivity_ViewBinding(final CommunityStoreGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view is not
    // of the given class, rather than leaving the field null.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchET'", ClearEditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A view that is both a field and a click target is found once untyped, then cast for the
    // field, and that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.all_good_txt, "field 'allGoodTxt' and method 'onViewClicked'");
    target.allGoodTxt = Utils.castView(view, R.id.all_good_txt, "field 'allGoodTxt'", TextView.class);
    view2131296414 = view;
    // The listener calls the final target parameter, not this.target, so clicks keep reaching the
    // activity until unbind removes the listener.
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
    // priceSortTxt and the two arrow icons get no listener; taps on the price area are handled
    // through price_sort_layout below.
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
    // price_sort_layout has no field on the activity; it is stored only so that unbind can remove
    // its listener.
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
    CommunityStoreGoodActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to the views.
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

    // Removing each listener drops the view's reference to the activity through the captured
    // target.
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
