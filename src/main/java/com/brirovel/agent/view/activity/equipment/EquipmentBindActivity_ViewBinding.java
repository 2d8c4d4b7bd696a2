/*
 * Connects an EquipmentBindActivity to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields, and sends clicks on the status text, the
 * bind button and both title-bar back controls to the activity's onViewClicked. The clickable
 * views are also kept in this object's own fields so that unbind can later remove their listeners.
 * The constructor must run before the activity uses those fields. unbind may run only once, and
 * afterwards both the activity's view fields and this object's references are null.
 */
package com.brirovel.agent.view.activity.equipment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class EquipmentBindActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is how unbind detects a second
   * call.
   */
  private EquipmentBindActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the status view.
   */
  private View view7f090286;

  private View view7f0900df;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public EquipmentBindActivity_ViewBinding(EquipmentBindActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentBindActivity_ViewBinding(final EquipmentBindActivity target, View source) {
    this.target = target;

    View view;
    target.equipmentImg = Utils.findRequiredViewAsType(source, R.id.equipment_img, "field 'equipmentImg'", ImageView.class);
    target.equipmentName = Utils.findRequiredViewAsType(source, R.id.equipment_name, "field 'equipmentName'", TextView.class);
    // The untyped lookup is used here because the same view serves both as a typed field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.equipment_stat, "field 'equipmentStat' and method 'onViewClicked'");
    target.equipmentStat = Utils.castView(view, R.id.equipment_stat, "field 'equipmentStat'", TextView.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equipmentBackImg = Utils.findRequiredViewAsType(source, R.id.equipment_back_img, "field 'equipmentBackImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bind, "field 'bind' and method 'onViewClicked'");
    target.bind = Utils.castView(view, R.id.bind, "field 'bind'", TextView.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.snCode = Utils.findRequiredViewAsType(source, R.id.sn_code, "field 'snCode'", EditText.class);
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
    EquipmentBindActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipmentImg = null;
    target.equipmentName = null;
    target.equipmentStat = null;
    target.equipmentBackImg = null;
    target.bind = null;
    target.snCode = null;

    // Removing the listeners, and not just nulling the fields, stops the views from keeping the
    // activity reachable through the anonymous listeners.
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
