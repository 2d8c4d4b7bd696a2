/*
 * Connects MineAddressActivity to its layout. The constructor looks up the list and add-address
 * views and stores them in the activity's fields. It also sends clicks from the add text and both
 * title-bar back controls to onViewClicked. It keeps each clicked view so unbind can detach its
 * listener and clear every reference exactly once.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class MineAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind uses this to detect repeat calls.
   */
  private MineAddressActivity target;

  /**
   * Holds the add-address view so unbind can remove its listener.
   */
  private View view7f0801ff;

  private View view7f0801fe;

  private View view7f0800e7;

  @UiThread
  public MineAddressActivity_ViewBinding(MineAddressActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressActivity_ViewBinding(final MineAddressActivity target, View source) {
    this.target = target;

    View view;
    target.addressListView = Utils.findRequiredViewAsType(source, R.id.address_list_view, "field 'addressListView'", ListView.class);
    // findRequiredView throws if the id is missing, so the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.add_addr_txt, "field 'addAddrTxt' and method 'onViewClicked'");
    target.addAddrTxt = Utils.castView(view, R.id.add_addr_txt, "field 'addAddrTxt'", TextView.class);
    view7f0801ff = view;
    // Debouncing listeners drop extra clicks that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0801fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0800e7 = view;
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
    MineAddressActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressListView = null;
    target.addAddrTxt = null;

    // Listeners are removed before the views are dropped, so clicks no longer reach the activity.
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f0801fe.setOnClickListener(null);
    view7f0801fe = null;
    view7f0800e7.setOnClickListener(null);
    view7f0800e7 = null;
  }
}
