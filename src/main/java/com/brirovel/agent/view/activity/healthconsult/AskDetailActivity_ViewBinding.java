/*
 * Fills AskDetailActivity's annotated view fields from a root view and wires its three clickable
 * views to onViewClicked. The one-argument constructor uses the window's decor view as that root.
 * to_detail_layout is both a field and a click target. The two title buttons are found only so
 * they can get a listener, because the activity has no field for them. unbind clears the fields
 * and removes all three listeners, and it fails on a second call.
 */
package com.brirovel.agent.view.activity.healthconsult;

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
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class AskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private AskDetailActivity target;

  /**
   * The three view fields below exist only so unbind can remove each view's click listener.
   */
  private View view7f0906e5;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public AskDetailActivity_ViewBinding(AskDetailActivity target) {
    // The decor view spans the whole window, so the title bar ids and the content ids can all be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskDetailActivity_ViewBinding(final AskDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent or the view has the wrong type, so
    // ask_detail_activity must define all of these ids.
    target.docImg = Utils.findRequiredViewAsType(source, R.id.doc_img, "field 'docImg'", ImageView.class);
    target.docContent = Utils.findRequiredViewAsType(source, R.id.doc_content, "field 'docContent'", TextView.class);
    target.askImg = Utils.findRequiredViewAsType(source, R.id.ask_img, "field 'askImg'", ImageView.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messagelayout, "field 'messageLayout'", MessageLayout.class);
    // The view is found once and then cast for detailLayout, because the same view also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.to_detail_layout, "field 'detailLayout' and method 'onViewClicked'");
    target.detailLayout = Utils.castView(view, R.id.to_detail_layout, "field 'detailLayout'", RelativeLayout.class);
    view7f0906e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a field, only to attach the debounced listener for the back action.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view7f0906d6 = view;
    // Clicks that come straight after a handled one are dropped, and the rest go to onViewClicked,
    // which chooses the action from the view id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AskDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docImg = null;
    target.docContent = null;
    target.askImg = null;
    target.messageLayout = null;
    target.detailLayout = null;

    // Clearing the listeners breaks the references from the views back to the activity through the
    // listener classes.
    view7f0906e5.setOnClickListener(null);
    view7f0906e5 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
