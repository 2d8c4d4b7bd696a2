/*
 * Wires MySelecAskTypeView's views in the way ButterKnife's Unbinder expects. The constructor
 * looks up each required id in the source view, casts it, and assigns it to the target's
 * package-private fields. It also routes clicks on the three tile layouts to onViewClicked. unbind
 * reverses this by nulling the fields and detaching those click listeners.
 */
package com.brirovel.agent.view.wighet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daasuu.bl.BubbleLayout;
import com.brirovel.agent.R;

public class MySelecAskTypeView_ViewBinding implements Unbinder {
  private MySelecAskTypeView target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * target's fields have been nulled.
   */
  private View picAskLayoutView;

  private View soundAskLayoutView;

  private View videoAskLayoutView;

  @UiThread
  public MySelecAskTypeView_ViewBinding(MySelecAskTypeView target) {
    // The widget is its own root view, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public MySelecAskTypeView_ViewBinding(final MySelecAskTypeView target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error that is raised when the id is missing or
    // has the wrong type.
    target.picPrice = Utils.findRequiredViewAsType(source, R.id.pic_price, "field 'picPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pic_ask_layout, "field 'picAskLayout' and method 'onViewClicked'");
    target.picAskLayout = Utils.castView(view, R.id.pic_ask_layout, "field 'picAskLayout'", SquareLinearLayout.class);
    picAskLayoutView = view;
    // The three tiles share the same handler, and the debouncing wrapper ignores taps that arrive
    // too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.soundPrice = Utils.findRequiredViewAsType(source, R.id.sound_price, "field 'soundPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sound_ask_layout, "field 'soundAskLayout' and method 'onViewClicked'");
    target.soundAskLayout = Utils.castView(view, R.id.sound_ask_layout, "field 'soundAskLayout'", SquareLinearLayout.class);
    soundAskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoPrice = Utils.findRequiredViewAsType(source, R.id.video_price, "field 'videoPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_ask_layout, "field 'videoAskLayout' and method 'onViewClicked'");
    target.videoAskLayout = Utils.castView(view, R.id.video_ask_layout, "field 'videoAskLayout'", SquareLinearLayout.class);
    videoAskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreInfoLayout = Utils.findRequiredViewAsType(source, R.id.more_info_layout, "field 'moreInfoLayout'", BubbleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelecAskTypeView target = this.target;
    // Clearing target first makes a second call to unbind throw instead of touching views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picPrice = null;
    target.picAskLayout = null;
    target.soundPrice = null;
    target.soundAskLayout = null;
    target.videoPrice = null;
    target.videoAskLayout = null;
    target.moreInfoLayout = null;

    // Removing the listeners stops later taps from calling into a target whose fields are now
    // null.
    picAskLayoutView.setOnClickListener(null);
    picAskLayoutView = null;
    soundAskLayoutView.setOnClickListener(null);
    soundAskLayoutView = null;
    videoAskLayoutView.setOnClickListener(null);
    videoAskLayoutView = null;
  }
}
