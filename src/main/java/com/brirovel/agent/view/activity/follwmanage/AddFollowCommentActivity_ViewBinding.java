/*
 * Binds AddFollowCommentActivity's annotated fields to views found under a root view. Clicks on
 * the add-picture layout, the submit button and the two title back controls go to onViewClicked
 * through debouncing listeners. Each clickable view is also kept in a field so that unbind can
 * remove its listener. unbind clears every field and may run only once.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class AddFollowCommentActivity_ViewBinding implements Unbinder {
  private AddFollowCommentActivity target;

  /**
   * Views that received click listeners, kept so that unbind can remove those listeners.
   */
  private View view7f0905f9;

  private View view7f090679;

  private View view7f0906d5;

  private View view7f0906d6;

  @UiThread
  public AddFollowCommentActivity_ViewBinding(AddFollowCommentActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFollowCommentActivity_ViewBinding(final AddFollowCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the view is missing or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    // select_pic_layout is both a bound field and a click source, so it is found once, cast, and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.select_pic_layout, "field 'selectPicLayout' and method 'onViewClicked'");
    target.selectPicLayout = Utils.castView(view, R.id.select_pic_layout, "field 'selectPicLayout'", LinearLayout.class);
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_btn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.sub_btn, "field 'subBtn'", Button.class);
    view7f090679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.rateDes = Utils.findRequiredViewAsType(source, R.id.rate_des, "field 'rateDes'", TextView.class);
    // The title controls have no field; they are only click sources.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5 = view;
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
    AddFollowCommentActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fiv = null;
    target.selectPicLayout = null;
    target.subBtn = null;
    target.rat = null;
    target.rateDes = null;

    // Removing the listeners stops these views from holding references back to the activity.
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f090679.setOnClickListener(null);
    view7f090679 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
