/*
 * Connects a HealthAskActivity to the views in its layout. The constructor looks up each required
 * view, stores it in the activity's fields, and attaches click listeners that all send taps to the
 * activity's single onViewClicked method. Views that carry a listener are also kept in this object
 * so unbind can detach them. unbind clears both the activity's fields and those listeners, and it
 * may run only once per binding.
 */
package com.brirovel.agent.view.activity.health;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.suke.widget.SwitchButton;

/**
 * Binds one activity at a time; the target field is both the link back to it and the marker that
 * the binding is still live.
 */
public class HealthAskActivity_ViewBinding implements Unbinder {
  private HealthAskActivity target;

  /**
   * These View fields exist only so unbind can remove the listeners it attached, including those
   * on title views that have no field in the activity.
   */
  private View selectPicLayoutView;

  private View subBtnView;

  private View selectDoctorRelView;

  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public HealthAskActivity_ViewBinding(HealthAskActivity target) {
    // Falls back to the window's decor view as the search root, so every id below must be
    // somewhere in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthAskActivity_ViewBinding(final HealthAskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or the view has the wrong class,
    // and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'imgBanner'", ImageView.class);
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    // Finds the view once and then casts it, because the same view both fills a field and receives
    // a click listener.
    view = Utils.findRequiredView(source, R.id.select_pic_layout, "field 'selectPicLayout' and method 'onViewClicked'");
    target.selectPicLayout = Utils.castView(view, R.id.select_pic_layout, "field 'selectPicLayout'", LinearLayout.class);
    selectPicLayoutView = view;
    // The debouncing listener drops a second tap that comes right after the first, so the handler
    // is not run twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_btn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.sub_btn, "field 'subBtn'", Button.class);
    subBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", EditText.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.selectDoctorName = Utils.findRequiredViewAsType(source, R.id.select_doctor_name, "field 'selectDoctorName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_doctor_rel, "field 'selectDoctorRel' and method 'onViewClicked'");
    target.selectDoctorRel = Utils.castView(view, R.id.select_doctor_rel, "field 'selectDoctorRel'", RelativeLayout.class);
    selectDoctorRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast, since the activity only needs it as a View.
    target.selectDocLine = Utils.findRequiredView(source, R.id.select_doc_line, "field 'selectDocLine'");
    // The title back image has no field in the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    HealthAskActivity target = this.target;
    // A second unbind call fails here instead of silently clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgBanner = null;
    target.fiv = null;
    target.selectPicLayout = null;
    target.subBtn = null;
    target.desTxt = null;
    target.switchButton = null;
    target.selectDoctorName = null;
    target.selectDoctorRel = null;
    target.selectDocLine = null;

    // Detaching each listener stops the anonymous handlers from holding on to the activity after
    // unbind.
    selectPicLayoutView.setOnClickListener(null);
    selectPicLayoutView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    selectDoctorRelView.setOnClickListener(null);
    selectDoctorRelView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
