/*
 * Fills the listview and refreshLayout fields of ShopMsgListActivity from its root view and sends
 * clicks on the title-bar image and button to onViewClicked, which finishes the activity. The
 * click views are kept here only so that unbind can remove their listeners. unbind also nulls the
 * two activity fields and throws if the bindings were already cleared.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopMsgListActivity_ViewBinding implements Unbinder {
  private ShopMsgListActivity target;

  private View titleLeftImgClick;
  private View titleLeftButClick;

  @UiThread
  public ShopMsgListActivity_ViewBinding(ShopMsgListActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMsgListActivity_ViewBinding(final ShopMsgListActivity target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The lookup throws unless the view is a SmartRefreshLayout. The activity later casts its
    // header and footer further.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButClick = view;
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
    ShopMsgListActivity target = this.target;
    // A repeat unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;

    titleLeftImgClick.setOnClickListener(null);
    titleLeftImgClick = null;
    titleLeftButClick.setOnClickListener(null);
    titleLeftButClick = null;
  }
}
