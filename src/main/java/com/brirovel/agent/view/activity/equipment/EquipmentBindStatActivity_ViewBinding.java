/*
 * Connects an EquipmentBindStatActivity to its layout. The constructor finds each required view
 * under a root view and assigns it to the activity's fields, including both spinners and the
 * two-user layout. It routes clicks on the status text, the bind button, both title-bar back
 * controls and the two user layouts to the activity's onViewClicked. The six clickable views are
 * also held here so unbind can detach their listeners. The constructor must finish before the
 * activity reads its view fields, and unbind may be called only once.
 */
package com.brirovel.agent.view.activity.equipment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MySpinner;

public class EquipmentBindStatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null value is what makes a repeated unbind
   * throw.
   */
  private EquipmentBindStatActivity target;

  private View view7f090286;

  private View view7f0900df;

  private View view7f0906d6;

  private View view7f0906d5;

  /**
   * This field and the one below exist only for the two user layouts, which get listeners but no
   * field in the activity.
   */
  private View view7f090770;

  private View view7f09076f;

  @UiThread
  public EquipmentBindStatActivity_ViewBinding(EquipmentBindStatActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentBindStatActivity_ViewBinding(final EquipmentBindStatActivity target,
      View source) {
    this.target = target;

    View view;
    target.equipmentName = Utils.findRequiredViewAsType(source, R.id.equipment_name, "field 'equipmentName'", TextView.class);
    // Looked up untyped first because the same view becomes a typed field and also receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.equipment_stat, "field 'equipmentStat' and method 'onViewClicked'");
    target.equipmentStat = Utils.castView(view, R.id.equipment_stat, "field 'equipmentStat'", TextView.class);
    view7f090286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    target.equipmentImg = Utils.findRequiredViewAsType(source, R.id.equipment_img, "field 'equipmentImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bind, "field 'mBind' and method 'onViewClicked'");
    target.mBind = Utils.castView(view, R.id.bind, "field 'mBind'", TextView.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userImgA = Utils.findRequiredViewAsType(source, R.id.user_img_a, "field 'userImgA'", ImageView.class);
    target.userNameA = Utils.findRequiredViewAsType(source, R.id.user_name_a, "field 'userNameA'", TextView.class);
    target.userImgB = Utils.findRequiredViewAsType(source, R.id.user_img_b, "field 'userImgB'", ImageView.class);
    target.userNameB = Utils.findRequiredViewAsType(source, R.id.user_name_b, "field 'userNameB'", TextView.class);
    // The spinner_b view goes into aSpinner and the spinner_a view into bSpinner, matching the ids
    // declared on those fields in the activity.
    target.aSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_b, "field 'aSpinner'", MySpinner.class);
    target.bSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_a, "field 'bSpinner'", MySpinner.class);
    // bloodUserLayout is required here even though the activity may hide it later, so the layout
    // must always contain it.
    target.bloodUserLayout = Utils.findRequiredViewAsType(source, R.id.blood_user_layout, "field 'bloodUserLayout'", LinearLayout.class);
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
    // The user layouts are click sources only. The activity reaches the spinners through its own
    // fields, not through these views.
    view = Utils.findRequiredView(source, R.id.user_layout_b, "method 'onViewClicked'");
    view7f090770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_layout_a, "method 'onViewClicked'");
    view7f09076f = view;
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
    EquipmentBindStatActivity target = this.target;
    // Guards against a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.equipmentName = null;
    target.equipmentStat = null;
    target.des = null;
    target.equipmentImg = null;
    target.mBind = null;
    target.userImgA = null;
    target.userNameA = null;
    target.userImgB = null;
    target.userNameB = null;
    target.aSpinner = null;
    target.bSpinner = null;
    target.bloodUserLayout = null;

    // Listeners are removed as well as the references dropped, so the anonymous listeners no
    // longer tie the views to the activity.
    view7f090286.setOnClickListener(null);
    view7f090286 = null;
    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f090770.setOnClickListener(null);
    view7f090770 = null;
    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
  }
}
