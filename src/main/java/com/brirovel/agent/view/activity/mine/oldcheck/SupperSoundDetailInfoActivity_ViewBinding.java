/*
 * Connects SupperSoundDetailInfoActivity's fields and click handler to its layout. The
 * two-argument constructor finds each view id in source, casts the view to the field's type and
 * stores it in the target. For the four clickable views it also installs a debouncing listener
 * that forwards to onViewClicked. The clicked views are kept in their own fields so unbind can
 * detach their listeners after the target's fields are cleared, and unbind may run only once.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupperSoundDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that were already released.
   */
  private SupperSoundDetailInfoActivity target;

  /**
   * Kept only so unbind can remove the listeners once the target's own fields have been set to
   * null.
   */
  private View titleLeftImgClickView;
  private View titleLeftButClickView;
  private View imgClickView;
  private View img1ClickView;

  @UiThread
  public SupperSoundDetailInfoActivity_ViewBinding(SupperSoundDetailInfoActivity target) {
    // Searches the window's decor view, so setContentView must already have run for the ids to be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupperSoundDetailInfoActivity_ViewBinding(final SupperSoundDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgClickView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onViewClicked, so a
    // double tap does not, for example, open the preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // name has no click handler, so the view is found and cast in a single call.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupperSoundDetailInfoActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to the views.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.name = null;
    target.img = null;
    target.img1 = null;
    target.result = null;
    target.tips = null;
    target.refreshLayout = null;
    target.dataView = null;

    // The saved views are used here because the target's fields were already set to null above.
    titleLeftImgClickView.setOnClickListener(null);
    titleLeftImgClickView = null;
    titleLeftButClickView.setOnClickListener(null);
    titleLeftButClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
  }
}
