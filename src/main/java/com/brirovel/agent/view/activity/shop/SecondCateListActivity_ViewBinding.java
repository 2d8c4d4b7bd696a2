/*
 * Binds the category ListView field of SecondCateListActivity and sends clicks on the two
 * title-bar back controls to its onViewClicked, which closes the screen. unbind clears the field
 * and detaches both listeners, and it throws if the bindings were already cleared.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SecondCateListActivity_ViewBinding implements Unbinder {
  private SecondCateListActivity target;

  private View titleLeftImgClick;
  private View titleLeftButClick;

  @UiThread
  public SecondCateListActivity_ViewBinding(SecondCateListActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCateListActivity_ViewBinding(final SecondCateListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view there is not a ListView.
    target.secondListview = Utils.findRequiredViewAsType(source, R.id.all_menu_listview, "field 'secondListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButClick = view;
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
    SecondCateListActivity target = this.target;
    // A repeat unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondListview = null;

    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
  }
}
