/*
 * Connects MineCommentListActivity to its layout. The constructor finds the list and refresh views
 * by id, writes them into the activity's fields, and attaches click listeners to both title back
 * views that forward to onViewClicked. unbind undoes all of this and may run only once per
 * binding.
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

public class MineCommentListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MineCommentListActivity target;

  private View titleLeftImgView2131298006;

  private View titleLeftButView2131298005;

  @UiThread
  public MineCommentListActivity_ViewBinding(MineCommentListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommentListActivity_ViewBinding(final MineCommentListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.allListvivew = Utils.findRequiredViewAsType(source, R.id.all_listvivew, "field 'allListvivew'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView2131298006 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so fast double taps call onViewClicked once.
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
    MineCommentListActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allListvivew = null;
    target.refreshLayout = null;

    // Listeners are removed and the view references dropped so that these views no longer hold on
    // to the activity.
    titleLeftImgView2131298006.setOnClickListener(null);
    titleLeftImgView2131298006 = null;
    titleLeftButView2131298005.setOnClickListener(null);
    titleLeftButView2131298005 = null;
  }
}
