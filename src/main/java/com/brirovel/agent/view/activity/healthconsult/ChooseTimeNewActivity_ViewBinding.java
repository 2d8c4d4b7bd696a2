/*
 * Connects ChooseTimeNewActivity to its layout for ButterKnife. The time grid, the next button and
 * the week strip are looked up in the root view and stored in the activity's fields. Next and the
 * two title-bar back controls get debouncing listeners that call onViewClicked. The clicked views
 * are held in fields so unbind can remove their listeners; unbind then nulls the activity's fields
 * and can run only once.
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
import com.brirovel.agent.view.wighet.MyWeekView;

public class ChooseTimeNewActivity_ViewBinding implements Unbinder {
  private ChooseTimeNewActivity target;

  private View view7f09046e;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public ChooseTimeNewActivity_ViewBinding(ChooseTimeNewActivity target) {
    // Falls back to the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTimeNewActivity_ViewBinding(final ChooseTimeNewActivity target, View source) {
    this.target = target;

    View view;
    target.timeGv = Utils.findRequiredViewAsType(source, R.id.time_gv, "field 'timeGv'", GridView.class);
    // One lookup serves next both as a bound field and as a click source.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f09046e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the week strip is missing or of another type, so the bound
    // layout must contain it.
    target.myWeek = Utils.findRequiredViewAsType(source, R.id.my_week, "field 'myWeek'", MyWeekView.class);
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
    ChooseTimeNewActivity target = this.target;
    // Throws on a repeated call instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeGv = null;
    target.next = null;
    target.myWeek = null;

    view7f09046e.setOnClickListener(null);
    view7f09046e = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
