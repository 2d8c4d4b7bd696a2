/*
 * Wires ChooseEquipmentActivity's six view fields and its four click targets from a root view, and
 * clears them in unbind. For each clickable view, one required lookup feeds both the field
 * (through castView) and the click listener. That view is also stored in a field so unbind can
 * detach its listener later. Views with no click handler are looked up and typed in a single
 * findRequiredViewAsType call.
 */
package com.brirovel.agent.view.activity.equipment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class ChooseEquipmentActivity_ViewBinding implements Unbinder {
  private ChooseEquipmentActivity target;

  private View view7f070358;

  private View view7f070097;

  private View view7f07009c;

  private View view7f070121;

  @UiThread
  public ChooseEquipmentActivity_ViewBinding(ChooseEquipmentActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseEquipmentActivity_ViewBinding(final ChooseEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // castView checks the found view against the declared field type before it is assigned.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    // Kept so unbind can remove this listener.
    view7f070358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title has no click handler, so a single typed lookup is enough.
    target.titleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blood_press_layout, "field 'bloodPressLayout' and method 'onViewClicked'");
    target.bloodPressLayout = Utils.castView(view, R.id.blood_press_layout, "field 'bloodPressLayout'", RelativeLayout.class);
    view7f070097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blood_sugar_layout, "field 'bloodSugarLayout' and method 'onViewClicked'");
    target.bloodSugarLayout = Utils.castView(view, R.id.blood_sugar_layout, "field 'bloodSugarLayout'", RelativeLayout.class);
    view7f07009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_layout, "field 'moreLayout' and method 'onViewClicked'");
    target.moreLayout = Utils.castView(view, R.id.more_layout, "field 'moreLayout'", RelativeLayout.class);
    view7f070121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top bar is bound only as a field, for the status-bar margin set in initView.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEquipmentActivity target = this.target;
    // unbind runs once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled on the activity so it stops referring to the views.
    target.titleLeftImg = null;
    target.titleContentTv = null;
    target.bloodPressLayout = null;
    target.bloodSugarLayout = null;
    target.moreLayout = null;
    target.topLayout = null;

    // Each stored view loses its listener and is then dropped.
    view7f070358.setOnClickListener(null);
    view7f070358 = null;
    view7f070097.setOnClickListener(null);
    view7f070097 = null;
    view7f07009c.setOnClickListener(null);
    view7f07009c = null;
    view7f070121.setOnClickListener(null);
    view7f070121 = null;
  }
}
