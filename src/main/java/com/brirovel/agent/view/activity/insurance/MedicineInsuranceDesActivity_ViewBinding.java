/*
 * Wires MedicineInsuranceDesActivity to its layout. Each bound field is looked up in the source
 * view and cast to its declared type, and the four clickable views get listeners that all forward
 * to onViewClicked. The constructors run on the UI thread when ButterKnife.bind is called. unbind
 * reverses every assignment and may be called only once.
 */
package com.brirovel.agent.view.activity.insurance;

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

public class MedicineInsuranceDesActivity_ViewBinding implements Unbinder {
  private MedicineInsuranceDesActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can remove their
   * listeners; the choose_city view has no activity field at all, only this one.
   */
  private View view7f0906d6;

  private View view7f0906d4;

  private View view7f0906e6;

  private View view7f090197;

  @UiThread
  public MedicineInsuranceDesActivity_ViewBinding(MedicineInsuranceDesActivity target) {
    // Binding from an activity searches its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineInsuranceDesActivity_ViewBinding(final MedicineInsuranceDesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout,
    // and castView throws if the view is not the declared type, so layout and fields must stay in
    // step.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0906d6 = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'titleContentTv' and method 'onViewClicked'");
    target.titleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    view7f0906d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRel = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'imgRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.to_docotor, "field 'toDocotor' and method 'onViewClicked'");
    target.toDocotor = Utils.castView(view, R.id.to_docotor, "field 'toDocotor'", TextView.class);
    view7f0906e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.location_txt, "field 'locationTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_city, "method 'onViewClicked'");
    view7f090197 = view;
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
    MedicineInsuranceDesActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftImg = null;
    target.titleContentTv = null;
    target.imgRel = null;
    target.toDocotor = null;
    target.locationTxt = null;

    // Removing the listeners drops the views' references back to the activity, which the anonymous
    // listeners captured.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d4.setOnClickListener(null);
    view7f0906d4 = null;
    view7f0906e6.setOnClickListener(null);
    view7f0906e6 = null;
    view7f090197.setOnClickListener(null);
    view7f090197 = null;
  }
}
