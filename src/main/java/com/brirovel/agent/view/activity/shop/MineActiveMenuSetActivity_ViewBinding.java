/*
 * Connects MineActiveMenuSetActivity's fields and click handling to its layout. The constructor
 * looks up each required view under a root view, puts the typed views into the activity's fields,
 * and sends clicks on five title and edit controls to the activity's single onViewClicked method.
 * unbind reverses this: it nulls the activity fields and detaches every listener, and it may run
 * only once, after the constructor.
 */
package com.brirovel.agent.view.activity.shop;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.drag.DragGridView;

public class MineActiveMenuSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings have already been released.
   */
  private MineActiveMenuSetActivity target;

  /**
   * Held only so unbind can detach this view's click listener; the same is true of the four view
   * fields below.
   */
  private View view7f0906d6;

  private View view7f0906d5;

  private View view7f090270;

  private View view7f0906db;

  private View view7f0906da;

  @UiThread
  public MineActiveMenuSetActivity_ViewBinding(MineActiveMenuSetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActiveMenuSetActivity_ViewBinding(final MineActiveMenuSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field or method in that error.
    target.activeGridView = Utils.findRequiredViewAsType(source, R.id.active_grid_view, "field 'activeGridView'", DragGridView.class);
    target.noticeTxt = Utils.findRequiredViewAsType(source, R.id.notice_txt, "field 'noticeTxt'", TextView.class);
    target.allGridView = Utils.findRequiredViewAsType(source, R.id.all_menu_listview, "field 'allGridView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    view7f0906d6 = view;
    // Every listener forwards to the one onViewClicked, which tells the controls apart by view id;
    // the debouncing base class ignores a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    view7f0906d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_btn, "field 'editBtn' and method 'onViewClicked'");
    target.editBtn = Utils.castView(view, R.id.edit_btn, "field 'editBtn'", TextView.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two right-hand title controls have no activity field; only their click handler is bound,
    // so they are reachable only through view7f0906db and view7f0906da.
    view = Utils.findRequiredView(source, R.id.title_right_img, "method 'onViewClicked'");
    view7f0906db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_but, "method 'onViewClicked'");
    view7f0906da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineActiveMenuSetActivity target = this.target;
    // A second call to unbind fails here instead of reaching the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeGridView = null;
    target.noticeTxt = null;
    target.allGridView = null;
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.editBtn = null;

    // Removing the listeners means the anonymous handlers, which hold the activity, can no longer
    // fire or keep the activity reachable after unbind.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f0906db.setOnClickListener(null);
    view7f0906db = null;
    view7f0906da.setOnClickListener(null);
    view7f0906da = null;
  }
}
