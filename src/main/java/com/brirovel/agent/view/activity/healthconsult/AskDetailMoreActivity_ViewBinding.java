/*
 * Wires AskDetailMoreActivity's views for ButterKnife. The constructor looks up the description
 * text view and the grid in the given root view, stores them in the activity's fields, and sends
 * clicks on the two title-bar back controls to the activity's onViewClicked through debouncing
 * listeners. The two clicked views are kept in fields so unbind can detach their listeners and
 * clear every reference, after which the binding can't be reused.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;

public class AskDetailMoreActivity_ViewBinding implements Unbinder {
  private AskDetailMoreActivity target;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public AskDetailMoreActivity_ViewBinding(AskDetailMoreActivity target) {
    // With no root given, the search runs in the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDetailMoreActivity_ViewBinding(final AskDetailMoreActivity target, View source) {
    this.target = target;

    View view;
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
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
    AskDetailMoreActivity target = this.target;
    // A second unbind call fails fast here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.des = null;
    target.gridview = null;

    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
