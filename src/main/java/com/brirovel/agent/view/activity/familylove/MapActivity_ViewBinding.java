/*
 * Wires MapActivity's views and title click handlers from a root view and tears them down again.
 * The constructor fills the four view fields, each lookup failing if the id is missing or of the
 * wrong type. It also routes taps on the two left and two right title controls to onViewClicked,
 * and unbind reverses all of it.
 */
package com.brirovel.agent.view.activity.familylove;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.brirovel.agent.R;

public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MapActivity target;

  /**
   * These four views are kept only so unbind can detach their click listeners.
   */
  private View view7f0906d6;

  private View view7f0906d5;

  private View view7f0906db;

  private View view7f0906da;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.addr = Utils.findRequiredViewAsType(source, R.id.addr, "field 'addr'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", TextView.class);
    target.bottomAddrLayout = Utils.findRequiredViewAsType(source, R.id.bottom_addr_layout, "field 'bottomAddrLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    // Debouncing listeners drop a tap that follows another too quickly, so a double tap on the
    // refresh control cannot send two reloads.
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
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    view7f0906db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view7f0906da = view;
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
    MapActivity target = this.target;
    // A second unbind throws instead of passing silently, since every field below would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners means the views no longer reference the
    // activity once unbound.
    target.mapView = null;
    target.addr = null;
    target.updateTime = null;
    target.bottomAddrLayout = null;

    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f0906db.setOnClickListener(null);
    view7f0906db = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
  }
}
