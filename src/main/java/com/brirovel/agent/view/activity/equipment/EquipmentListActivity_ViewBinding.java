/*
 * Connects EquipmentListActivity's bound fields and back-control clicks to views in its layout,
 * and undoes both in unbind; ButterKnife.bind in the activity finds this class by its name.
 */
package com.brirovel.agent.view.activity.equipment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class EquipmentListActivity_ViewBinding implements Unbinder {
  private EquipmentListActivity target;

  /**
   * Kept only so unbind can detach the listener; view2131298005 plays the same role for the
   * title_left_but view.
   */
  private View view2131298006;

  private View view2131298005;

  @UiThread
  public EquipmentListActivity_ViewBinding(EquipmentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentListActivity_ViewBinding(final EquipmentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout, naming the field in
    // its message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131298006 = view;
    // The debounced listener ignores a click that arrives while an earlier one is still pending;
    // both back controls route to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131298005 = view;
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
    EquipmentListActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.bottomText = null;

    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
  }
}
