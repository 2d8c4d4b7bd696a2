/*
 * Connects SettAlarmRangeActivity's annotated fields and click handler to its views. The
 * constructor looks up the sixteen EditTexts and the save button by id and assigns them to the
 * activity. It also attaches debouncing click listeners to the save button and both title-left
 * views, all routed to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may be called only once.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SettAlarmRangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, and its null value is how a second unbind is detected.
   */
  private SettAlarmRangeActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners; titleLeftImg and
   * titleLeftBut have no field of their own on the activity.
   */
  private View saveBtnView;

  private View titleLeftImgView;

  private View titleLeftButView;

  /**
   * Uses the window's decor view as the root for the id lookups, so the content view must already
   * be set.
   */
  @UiThread
  public SettAlarmRangeActivity_ViewBinding(SettAlarmRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettAlarmRangeActivity_ViewBinding(final SettAlarmRangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view has the
    // wrong type. The description string names the field in that message.
    target.sbpLow = Utils.findRequiredViewAsType(source, R.id.sbp_low, "field 'sbpLow'", EditText.class);
    target.sbpHighV1 = Utils.findRequiredViewAsType(source, R.id.sbp_high_v1, "field 'sbpHighV1'", EditText.class);
    target.sbpHighV2 = Utils.findRequiredViewAsType(source, R.id.sbp_high_v2, "field 'sbpHighV2'", EditText.class);
    target.sbpHighV3 = Utils.findRequiredViewAsType(source, R.id.sbp_high_v3, "field 'sbpHighV3'", EditText.class);
    target.dbpLow = Utils.findRequiredViewAsType(source, R.id.dbp_low, "field 'dbpLow'", EditText.class);
    target.dbpHighV1 = Utils.findRequiredViewAsType(source, R.id.dbp_high_v1, "field 'dbpHighV1'", EditText.class);
    target.dbpHighV2 = Utils.findRequiredViewAsType(source, R.id.dbp_high_v2, "field 'dbpHighV2'", EditText.class);
    target.dbpHighV3 = Utils.findRequiredViewAsType(source, R.id.dbp_high_v3, "field 'dbpHighV3'", EditText.class);
    target.xtLow = Utils.findRequiredViewAsType(source, R.id.xt_low, "field 'xtLow'", EditText.class);
    target.xtHighV1 = Utils.findRequiredViewAsType(source, R.id.xt_high_v1, "field 'xtHighV1'", EditText.class);
    target.xtHighV2 = Utils.findRequiredViewAsType(source, R.id.xt_high_v2, "field 'xtHighV2'", EditText.class);
    target.xtHighV3 = Utils.findRequiredViewAsType(source, R.id.xt_high_v3, "field 'xtHighV3'", EditText.class);
    target.xlLow = Utils.findRequiredViewAsType(source, R.id.xl_low, "field 'xlLow'", EditText.class);
    target.xlHighV1 = Utils.findRequiredViewAsType(source, R.id.xl_high_v1, "field 'xlHighV1'", EditText.class);
    target.xlHighV2 = Utils.findRequiredViewAsType(source, R.id.xl_high_v2, "field 'xlHighV2'", EditText.class);
    target.xlHighV3 = Utils.findRequiredViewAsType(source, R.id.xl_high_v3, "field 'xlHighV3'", EditText.class);
    // The save button is both assigned to a field and wired to a click, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot start two
    // submits at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both title-left views route to the same handler, which closes the activity for either id.
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    titleLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    titleLeftButView = view;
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
    SettAlarmRangeActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure part-way through still counts as
    // unbound.
    this.target = null;

    target.sbpLow = null;
    target.sbpHighV1 = null;
    target.sbpHighV2 = null;
    target.sbpHighV3 = null;
    target.dbpLow = null;
    target.dbpHighV1 = null;
    target.dbpHighV2 = null;
    target.dbpHighV3 = null;
    target.xtLow = null;
    target.xtHighV1 = null;
    target.xtHighV2 = null;
    target.xtHighV3 = null;
    target.xlLow = null;
    target.xlHighV1 = null;
    target.xlHighV2 = null;
    target.xlHighV3 = null;
    target.saveBtn = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
  }
}
