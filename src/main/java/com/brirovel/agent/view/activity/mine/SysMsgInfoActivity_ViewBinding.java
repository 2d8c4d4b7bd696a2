/*
 * Binds the content text view of SysMsgInfoActivity and sends taps on the two title-bar back
 * controls to onViewClicked through debouncing listeners. unbind clears the field and detaches
 * both listeners, and throws if it is called a second time.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SysMsgInfoActivity_ViewBinding implements Unbinder {
  private SysMsgInfoActivity target;

  private View titleLeftImgView;
  private View titleLeftButView;

  @UiThread
  public SysMsgInfoActivity_ViewBinding(SysMsgInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysMsgInfoActivity_ViewBinding(final SysMsgInfoActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The back image has no field in the activity, so only the View is kept, for unbind to detach
    // its listener.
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
    SysMsgInfoActivity target = this.target;
    // Stops a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // The listeners are detached before their references are dropped, so the views stop calling
    // into the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
