/*
 * Finds the category screen's two list views and its two title-bar controls inside a root view,
 * stores the lists in the activity's fields, and sends clicks on either control to the activity's
 * onViewClicked; unbind later undoes all of it.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ListView;
import androidx.annotation.Nullable;
import com.brirovel.agent.R;

public class CateListActivity_ViewBinding implements Unbinder {
  private CateListActivity target;

  private View titleLeftButView;
  private View titleLeftImgView;

  @UiThread
  public CateListActivity_ViewBinding(CateListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CateListActivity_ViewBinding(final CateListActivity target, View source) {
    this.target = target;

    View view;
    target.firstMenuListview = Utils.findRequiredViewAsType(source, R.id.first_menu_listview, "field 'firstMenuListview'", ListView.class);
    target.secondListview = Utils.findRequiredViewAsType(source, R.id.all_menu_listview, "field 'secondListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
    // Both title controls share one handler, so onViewClicked must tell them apart by the view it
    // receives; the debouncing listener drops repeat taps fired in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    CateListActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstMenuListview = null;
    target.secondListview = null;

    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
  }
}
