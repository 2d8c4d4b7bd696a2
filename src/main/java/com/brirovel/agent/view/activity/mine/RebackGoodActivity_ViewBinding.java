/*
 * Connects the views of RebackGoodActivity's layout to its fields for ButterKnife and routes
 * clicks to onViewClicked. The constructor looks up every view by id under the given root and
 * casts it to the field's type. It then attaches a DebouncingOnClickListener to the type row, the
 * photo area, the submit button and both back controls; all of them call the one method, which
 * switches on the view id. The five clickable views are kept in fields so unbind can remove their
 * listeners, and unbind also nulls every view field in the activity.
 */
package com.brirovel.agent.view.activity.mine;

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
import com.brirovel.agent.view.wighet.MySpinner;

public class RebackGoodActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private RebackGoodActivity target;

  /**
   * Clickable views held only so unbind can detach their listeners.
   */
  private View view7f090576;

  private View view7f0905f9;

  private View view7f090679;

  private View view7f0906d6;

  private View view7f0906d5;

  /**
   * Uses the window's decor view as the root, so views are searched through the whole window.
   */
  @UiThread
  public RebackGoodActivity_ViewBinding(RebackGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebackGoodActivity_ViewBinding(final RebackGoodActivity target, View source) {
    this.target = target;

    target.goodTitle = Utils.findRequiredViewAsType(source, R.id.good_title, "field 'goodTitle'", TextView.class);
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.good_img, "field 'goodImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.skuInfo = Utils.findRequiredViewAsType(source, R.id.sku_info, "field 'skuInfo'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.rebackType = Utils.findRequiredViewAsType(source, R.id.reback_type, "field 'rebackType'", TextView.class);
    target.rebackTypeImg = Utils.findRequiredViewAsType(source, R.id.reback_type_img, "field 'rebackTypeImg'", ImageView.class);
    // The type row is both stored in a field and made clickable, so it is looked up once and then
    // cast.
    view7f090576 = Utils.findRequiredView(source, R.id.reback_type_layout, "field 'rebackTypeLayout' and method 'onViewClicked'");
    target.rebackTypeLayout = Utils.castView(view7f090576, R.id.reback_type_layout, "field 'rebackTypeLayout'", RelativeLayout.class);
    // Debouncing keeps a quick double tap from running onViewClicked twice, for example submitting
    // the return twice.
    view7f090576.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rebackReason = Utils.findRequiredViewAsType(source, R.id.reason_txt, "field 'rebackReason'", EditText.class);
    target.backNumberEd = Utils.findRequiredViewAsType(source, R.id.back_number_ed, "field 'backNumberEd'", EditText.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", EditText.class);
    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", ImageView.class);
    view7f0905f9 = Utils.findRequiredView(source, R.id.select_pic_layout, "field 'selectPicLayout' and method 'onViewClicked'");
    target.selectPicLayout = Utils.castView(view7f0905f9, R.id.select_pic_layout, "field 'selectPicLayout'", LinearLayout.class);
    view7f0905f9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view7f090679 = Utils.findRequiredView(source, R.id.sub_btn, "field 'subBtn' and method 'onViewClicked'");
    target.subBtn = Utils.castView(view7f090679, R.id.sub_btn, "field 'subBtn'", Button.class);
    view7f090679.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeSpinner = Utils.findRequiredViewAsType(source, R.id.type_spinner, "field 'typeSpinner'", MySpinner.class);
    // The back controls have no field and are bound only for their click.
    view7f0906d6 = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f0906d5 = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RebackGoodActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodTitle = null;
    target.goodImg = null;
    target.name = null;
    target.skuInfo = null;
    target.price = null;
    target.rebackType = null;
    target.rebackTypeImg = null;
    target.rebackTypeLayout = null;
    target.rebackReason = null;
    target.backNumberEd = null;
    target.desTxt = null;
    target.fiv = null;
    target.selectPicLayout = null;
    target.recyclerView = null;
    target.subBtn = null;
    target.typeSpinner = null;

    // Removing the listeners stops these views from keeping references back to the activity.
    view7f090576.setOnClickListener(null);
    view7f090576 = null;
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
