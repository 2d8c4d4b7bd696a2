/*
 * Binds OldCheckInfoActivity's annotated fields to views found under a root view and sends the
 * three clickable views to its onViewClicked; unbind reverses both. The one-argument constructor
 * uses the window's decor view as that root. Every lookup is required, so a missing id or a view
 * of the wrong type throws during binding rather than failing later.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.MyListView;

public class OldCheckInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private OldCheckInfoActivity target;

  /**
   * Views that carry click listeners are kept so unbind can detach those listeners.
   */
  private View abnormalRelView;
  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public OldCheckInfoActivity_ViewBinding(OldCheckInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldCheckInfoActivity_ViewBinding(final OldCheckInfoActivity target, View source) {
    this.target = target;

    View view;
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.abnormalCount = Utils.findRequiredViewAsType(source, R.id.abnormal_count, "field 'abnormalCount'", TextView.class);
    // abnormal_rel is both a field and a click source. It is looked up once as a plain View, cast
    // for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.abnormal_rel, "field 'abnormalRel' and method 'onViewClicked'");
    target.abnormalRel = Utils.castView(view, R.id.abnormal_rel, "field 'abnormalRel'", RelativeLayout.class);
    abnormalRelView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-loop pass, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.abnormalListview = Utils.findRequiredViewAsType(source, R.id.abnormal_listview, "field 'abnormalListview'", MyListView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MyListView.class);
    target.abnormalImg = Utils.findRequiredViewAsType(source, R.id.abnormal_img, "field 'abnormalImg'", ImageView.class);
    // The title-bar controls have no field; they are looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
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
    OldCheckInfoActivity target = this.target;
    // A second call throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity. Code that touches these
    // fields after unbind will hit null.
    target.userImg = null;
    target.nameTv = null;
    target.agentTv = null;
    target.timeTv = null;
    target.abnormalCount = null;
    target.abnormalRel = null;
    target.abnormalListview = null;
    target.listview = null;
    target.abnormalImg = null;

    abnormalRelView.setOnClickListener(null);
    abnormalRelView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
