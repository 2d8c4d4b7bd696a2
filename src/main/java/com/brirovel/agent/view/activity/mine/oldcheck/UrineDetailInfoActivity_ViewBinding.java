/*
 * Connects UrineDetailInfoActivity's four view fields to its layout and forwards clicks on the two
 * title controls to onViewClicked through debouncing listeners. The title controls are not stored
 * on the activity; they are only kept here so unbind can detach their listeners. unbind clears
 * every field and throws if it is called a second time.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UrineDetailInfoActivity_ViewBinding implements Unbinder {
  private UrineDetailInfoActivity target;

  private View titleLeftImgClickView;
  private View titleLeftButClickView;

  @UiThread
  public UrineDetailInfoActivity_ViewBinding(UrineDetailInfoActivity target) {
    // Looks up ids in the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrineDetailInfoActivity_ViewBinding(final UrineDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call fails with the quoted field name if the id is missing or
    // has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", LinearLayout.class);
    // This view gets only a listener and no field, which is why its description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButClickView = view;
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
    UrineDetailInfoActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.listview = null;
    target.refreshLayout = null;
    target.dataView = null;

    // The listeners are removed through the views saved here, since the activity holds no fields
    // for the title controls.
    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
    titleLeftButClickView.setOnClickListener(null);
    titleLeftButClickView = null;
  }
}
