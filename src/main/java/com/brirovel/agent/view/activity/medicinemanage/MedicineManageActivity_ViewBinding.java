/*
 * Attaches MedicineManageActivity to its layout. The constructor looks up each required view under
 * the root and stores the typed ones in the activity's fields. It routes clicks on the ask,
 * remind, back and safe rows to onViewClicked. The single-argument form uses the window's decor
 * view as the root. unbind clears the fields and listeners, and it throws if it was already
 * called.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class MedicineManageActivity_ViewBinding implements Unbinder {
  private MedicineManageActivity target;

  private View viewAskLayout;

  private View viewRemindLayout;

  private View viewTitleLeftImg;

  /**
   * safe_layout has no field on the activity; this reference exists only so that unbind can detach
   * its listener.
   */
  private View viewSafeLayout;

  @UiThread
  public MedicineManageActivity_ViewBinding(MedicineManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineManageActivity_ViewBinding(final MedicineManageActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws with a message naming the field and method when ask_layout is absent, so every
    // listed id must exist in the bound layout.
    view = Utils.findRequiredView(source, R.id.ask_layout, "field 'askLayout' and method 'onViewClicked'");
    target.askLayout = Utils.castView(view, R.id.ask_layout, "field 'askLayout'", RelativeLayout.class);
    viewAskLayout = view;
    // Debounced: a second tap before the main thread has handled the first is ignored, so one
    // quick double tap opens the consult dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_layout, "field 'remindLayout' and method 'onViewClicked'");
    target.remindLayout = Utils.castView(view, R.id.remind_layout, "field 'remindLayout'", RelativeLayout.class);
    viewRemindLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentLayout, titleContentTv and topLayout are bound as fields only, with no click
    // handling.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.safe_layout, "method 'onViewClicked'");
    viewSafeLayout = view;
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
    MedicineManageActivity target = this.target;
    // A null target marks the bindings as already cleared, so a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.askLayout = null;
    target.remindLayout = null;
    target.contentLayout = null;
    target.titleLeftImg = null;
    target.titleContentTv = null;
    target.topLayout = null;

    // Removing the listeners drops their references to the activity once it is unbound.
    viewAskLayout.setOnClickListener(null);
    viewAskLayout = null;
    viewRemindLayout.setOnClickListener(null);
    viewRemindLayout = null;
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewSafeLayout.setOnClickListener(null);
    viewSafeLayout = null;
  }
}
