/*
 * Connects a ProblemInfoActivity to its layout. The constructor fills the activity's view fields
 * by id and sends clicks on the two title controls to its onViewClicked method. unbind then clears
 * those fields and removes the listeners, and it may be called only once.
 */
package com.brirovel.agent.view.activity.health;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyGridView;
import com.brirovel.agent.view.wighet.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProblemInfoActivity_ViewBinding implements Unbinder {
  private ProblemInfoActivity target;

  private View titleLeftImgView;

  private View titleLeftButView;

  /**
   * Uses the window's decor view as the search root, so the ids are looked up across the
   * activity's whole view tree.
   */
  @UiThread
  public ProblemInfoActivity_ViewBinding(ProblemInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemInfoActivity_ViewBinding(final ProblemInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails right away if its id is missing or the view has the wrong class; the
    // quoted field name appears in that error.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.des_txt, "field 'desTxt'", TextView.class);
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The publish_txt view fills the field named searchET; the view id and the field name differ.
    target.searchET = Utils.findRequiredViewAsType(source, R.id.publish_txt, "field 'searchET'", EditText.class);
    // The title controls get only a listener and no field; the view is kept here so unbind can
    // remove it later.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // The debouncing wrapper ignores a tap that comes right after another, so finish is not
    // started twice by a double tap.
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
    ProblemInfoActivity target = this.target;
    // Clearing target first makes any later unbind call fail, not clear the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameTxt = null;
    target.desTxt = null;
    target.gridview = null;
    target.countTxt = null;
    target.listview = null;
    target.refreshLayout = null;
    target.searchET = null;

    // Removing the listeners drops the handlers' reference to the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
