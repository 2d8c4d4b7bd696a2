/*
 * Connects MineOwnDoctorActivity to its layout. It finds the list and refresh views by id and
 * writes them into the activity's fields, then attaches click listeners to both title back views
 * that call onViewClicked. unbind clears these fields and listeners and may be called only once.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineOwnDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have already been released.
   */
  private MineOwnDoctorActivity target;

  private View titleLeftImgView2131298006;

  private View titleLeftButView2131298005;

  @UiThread
  public MineOwnDoctorActivity_ViewBinding(MineOwnDoctorActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOwnDoctorActivity_ViewBinding(final MineOwnDoctorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView2131298006 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView2131298005 = view;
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
    MineOwnDoctorActivity target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.refreshLayout = null;

    // Listeners are removed and the references cleared so that the views stop holding on to the
    // activity.
    titleLeftImgView2131298006.setOnClickListener(null);
    titleLeftImgView2131298006 = null;
    titleLeftButView2131298005.setOnClickListener(null);
    titleLeftButView2131298005 = null;
  }
}
