/*
 * Binds ChooseTimeActivity's calendar pager, time grid and next button for ButterKnife. Clicks on
 * next and on the two title-bar back controls go to the activity's onViewClicked, each through a
 * debouncing listener. Each clicked view is kept in its own field so unbind can remove its
 * listener later. unbind clears the activity's bound fields and these references, and it may run
 * only once.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.woong.calendar.view.CalendarViewPager;

public class ChooseTimeActivity_ViewBinding implements Unbinder {
  private ChooseTimeActivity target;

  private View view7f09046e;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public ChooseTimeActivity_ViewBinding(ChooseTimeActivity target) {
    // Searches the window's decor view, which holds the views only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTimeActivity_ViewBinding(final ChooseTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomCalendarViewPager = Utils.findRequiredViewAsType(source, R.id.default_calendar_viewpager, "field 'mCustomCalendarViewPager'", CalendarViewPager.class);
    target.timeGv = Utils.findRequiredViewAsType(source, R.id.time_gv, "field 'timeGv'", GridView.class);
    // The next view is looked up once and then serves both as the activity's field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f09046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ChooseTimeActivity target = this.target;
    // A cleared binding throws here instead of dereferencing null fields, so unbind must be called
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomCalendarViewPager = null;
    target.timeGv = null;
    target.next = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view7f09046e.setOnClickListener(null);
    view7f09046e = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
