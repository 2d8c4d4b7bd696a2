/*
 * Connects SelectSuggestOfficeActivity to its layout by storing the department ListView in
 * mListview. It also attaches debounced click listeners to both title-bar back controls, which
 * forward to onViewClicked. unbind nulls the field and removes the listeners, and a second call
 * throws.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SelectSuggestOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this is checked to reject a repeated unbind.
   */
  private SelectSuggestOfficeActivity target;

  /**
   * Click-only views are kept just so their listeners can be removed in unbind.
   */
  private View titleLeftImgView;

  private View titleLeftButView;

  @UiThread
  public SelectSuggestOfficeActivity_ViewBinding(SelectSuggestOfficeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSuggestOfficeActivity_ViewBinding(final SelectSuggestOfficeActivity target,
      View source) {
    this.target = target;

    View view;
    // The field is named mListview while the layout id is chirld_recycleview; the description
    // string uses the field name in any error.
    target.mListview = Utils.findRequiredViewAsType(source, R.id.chirld_recycleview, "field 'mListview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    // Debouncing keeps a double tap from calling onViewClicked, and so finish, twice.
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
    SelectSuggestOfficeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;

    // Clearing the listeners stops the views from keeping the unbound activity alive.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
