/*
 * Fills ProblemListsActivity's annotated view fields from a root view and wires back_img and
 * next_btn to its onViewClicked handler. The one-argument constructor uses the activity window's
 * decor view as that root. The two-argument constructor looks up and casts each view, keeps the
 * two clickable views, and gives them debounced click listeners. unbind clears the fields and
 * listeners, and it may run only once.
 */
package com.brirovel.agent.view.activity.health;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProblemListsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ProblemListsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0900c7;

  private View view7f09046f;

  @UiThread
  public ProblemListsActivity_ViewBinding(ProblemListsActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemListsActivity_ViewBinding(final ProblemListsActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type, so the
    // layout must contain every bound id.
    target.bannerImg = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerImg'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // backImg is both a field and a click target, so the view is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    view7f0900c7 = view;
    // The debouncing listener drops clicks that arrive straight after a handled one, then forwards
    // to onViewClicked, whose switch is on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view7f09046f = view;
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
    ProblemListsActivity target = this.target;
    // A second unbind fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerImg = null;
    target.listview = null;
    target.refreshLayout = null;
    target.backImg = null;
    target.nextBtn = null;

    // Removing the listeners stops the views from holding the inner classes that refer back to the
    // activity.
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f09046f.setOnClickListener(null);
    view7f09046f = null;
  }
}
