/*
 * Connects NetAskActivity's fields to views in its layout by id, and routes clicks on the
 * select-picture layout, the submit button and both title-bar back controls to onViewClicked. The
 * constructor does every lookup at once, and unbind undoes all of it, so unbind may be called only
 * once after construction.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class NetAskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private NetAskActivity target;

  /**
   * The four view fields keep the clickable views so that unbind can remove their listeners, even
   * for controls that have no field in the target.
   */
  private View view7f0905f9;

  private View view7f090679;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public NetAskActivity_ViewBinding(NetAskActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetAskActivity_ViewBinding(final NetAskActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the layout lacks the id or the view has a different type, so a
    // layout mismatch shows up at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'imgBanner'", ImageView.class);
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.select_pic_layout, "field 'selectPicLayout' and method 'onViewClicked'");
    target.selectPicLayout = Utils.castView(view, R.id.select_pic_layout, "field 'selectPicLayout'", LinearLayout.class);
    view7f0905f9 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, which keeps a
    // fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_btn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view, R.id.sub_btn, "field 'subBtn'", Button.class);
    view7f090679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", EditText.class);
    // The back controls have no field, only a listener, so only their view references are kept.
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
    NetAskActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgBanner = null;
    target.fiv = null;
    target.selectPicLayout = null;
    target.subBtn = null;
    target.desTxt = null;

    // Listeners are removed through the stored view references, because the target's fields have
    // just been set to null.
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f090679.setOnClickListener(null);
    view7f090679 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
