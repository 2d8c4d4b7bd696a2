/*
 * Binds SearchAddrActivity's list view and forwards clicks on both title-bar back controls to
 * onViewClicked, for use by ButterKnife.bind(this) in the activity. unbind detaches both listeners
 * and clears the field, and it throws if run a second time.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SearchAddrActivity_ViewBinding implements Unbinder {
  private SearchAddrActivity target;

  /**
   * The back image view, kept only so unbind can detach its listener.
   */
  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public SearchAddrActivity_ViewBinding(SearchAddrActivity target) {
    // The decor view makes the whole activity layout the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddrActivity_ViewBinding(final SearchAddrActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the 'listview' description if the layout lacks that id or the view is not a
    // ListView.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    // Rapid repeated clicks are debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddrActivity target = this.target;
    // target doubles as the bound flag, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;

    // Clearing the listeners lets the views release the anonymous classes that hold the activity.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
