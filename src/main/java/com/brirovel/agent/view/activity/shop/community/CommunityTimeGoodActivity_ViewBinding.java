/*
 * Binds the limited-time goods activity's view fields to views found under a source view, and
 * sends clicks on six views to its onViewClicked. unbind undoes both. Every lookup and listener is
 * set in the constructor, so each listed id must be in the layout when it runs. unbind may run
 * only once; it clears the activity's fields, then removes each stored view's listener so the
 * views stop reaching the activity.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityTimeGoodActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until the first unbind nulls it.
   */
  private CommunityTimeGoodActivity target;

  /**
   * This field and the five below keep the views that got click listeners, including
   * title_left_but and price_sort_layout, which have no field on the activity; unbind needs them
   * to detach the listeners.
   */
  private View view2131296414;

  private View view2131297722;

  private View view2131297837;

  private View view2131298006;

  private View view2131298005;

  private View view2131297560;

  @UiThread
  public CommunityTimeGoodActivity_ViewBinding(CommunityTimeGoodActivity target) {
    // Searches from the window's decor view, so setContentView must have run first, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTimeGoodActivity_ViewBinding(final CommunityTimeGoodActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is absent or the view is not of
    // the given class.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ed, "field 'searchET'", ClearEditText.class);
    // listview is bound as a ListView to match the activity's field; a different widget class at
    // this id fails the cast.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A view that is both a field and a click target is found once, cast for the field, and given
    // the listener on that same object.
    view = Utils.findRequiredView(source, R.id.all_good_txt, "field 'allGoodTxt' and method 'onViewClicked'");
    target.allGoodTxt = Utils.castView(view, R.id.all_good_txt, "field 'allGoodTxt'", TextView.class);
    view2131296414 = view;
    // Each listener calls the captured target parameter, so clicks keep reaching the activity
    // until unbind removes the listener.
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
    // The price label and both arrows get no listener; price taps arrive through price_sort_layout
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
    // title_left_but gets only a listener, and onViewClicked closes the activity for it just as it
    // does for title_left_img.
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131298005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CommunityTimeGoodActivity target = this.target;
    // A second unbind throws, because target is already null after the first call.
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

    // Removing each listener releases the target that the view's listener had captured.
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
    view2131297837.setOnClickListener(null);
    view2131297837 = null;
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
  }
}
