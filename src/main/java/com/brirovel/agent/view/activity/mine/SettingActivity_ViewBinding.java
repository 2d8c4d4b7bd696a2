/*
 * Connects SettingActivity to its layout for ButterKnife. The constructor looks up each required
 * view by id, stores it in the activity's field, and wires ten of them to onViewClicked through
 * debouncing listeners. The View references kept here exist only so that unbind can detach those
 * listeners later. Lookups search under source, which by default is the window's decor view, so
 * construction must happen after setContentView. unbind may run only once; a second call throws
 * because target has already been cleared.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private SettingActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those first and still needs these
   * references to remove the listeners.
   */
  private View titleLeftImgView;
  private View titleLeftButView;
  private View chanePwdRelView;
  private View fankuiRelView;
  private View yinsiRelView;
  private View kefuRelView;
  private View yonghuRelView;
  private View updateRelView;
  private View clearCachRelView;
  private View settingLogoutButView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent from source, so
    // a layout that lacks any of these ids fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    // castView checks the view's type; a title_left_img that is not an ImageView fails here, with
    // the field name in the message.
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    titleLeftImgView = view;
    // The debouncing listener ignores further clicks until the main thread has finished the
    // current one, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "field 'titleLeftBut' and method 'onViewClicked'");
    target.titleLeftBut = Utils.castView(view, R.id.title_left_but, "field 'titleLeftBut'", Button.class);
    titleLeftButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chane_pwd_rel, "field 'chanePwdRel' and method 'onViewClicked'");
    target.chanePwdRel = Utils.castView(view, R.id.chane_pwd_rel, "field 'chanePwdRel'", RelativeLayout.class);
    chanePwdRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui_rel, "field 'fankuiRel' and method 'onViewClicked'");
    target.fankuiRel = Utils.castView(view, R.id.fankui_rel, "field 'fankuiRel'", RelativeLayout.class);
    fankuiRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi_rel, "field 'yinsiRel' and method 'onViewClicked'");
    target.yinsiRel = Utils.castView(view, R.id.yinsi_rel, "field 'yinsiRel'", RelativeLayout.class);
    yinsiRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu_rel, "field 'kefuRel' and method 'onViewClicked'");
    target.kefuRel = Utils.castView(view, R.id.kefu_rel, "field 'kefuRel'", RelativeLayout.class);
    kefuRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghu_rel, "field 'yonghuRel' and method 'onViewClicked'");
    target.yonghuRel = Utils.castView(view, R.id.yonghu_rel, "field 'yonghuRel'", RelativeLayout.class);
    yonghuRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // versionName and cacheSizeTv only display values, so they get no listener and no stored View.
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_rel, "field 'updateRel' and method 'onViewClicked'");
    target.updateRel = Utils.castView(view, R.id.update_rel, "field 'updateRel'", RelativeLayout.class);
    updateRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cacheSizeTv = Utils.findRequiredViewAsType(source, R.id.cache_size_tv, "field 'cacheSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cach_rel, "field 'clearCachRel' and method 'onViewClicked'");
    target.clearCachRel = Utils.castView(view, R.id.clear_cach_rel, "field 'clearCachRel'", RelativeLayout.class);
    clearCachRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout_but, "field 'settingLogoutBut' and method 'onViewClicked'");
    target.settingLogoutBut = Utils.castView(view, R.id.setting_logout_but, "field 'settingLogoutBut'", TextView.class);
    settingLogoutButView = view;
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
    SettingActivity target = this.target;
    // Stops a second unbind, since the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views, so they can be
    // collected.
    target.titleLeftImg = null;
    target.titleLeftBut = null;
    target.chanePwdRel = null;
    target.fankuiRel = null;
    target.yinsiRel = null;
    target.kefuRel = null;
    target.yonghuRel = null;
    target.versionName = null;
    target.updateRel = null;
    target.cacheSizeTv = null;
    target.clearCachRel = null;
    target.settingLogoutBut = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    titleLeftImgView.setOnClickListener(null);
    titleLeftImgView = null;
    titleLeftButView.setOnClickListener(null);
    titleLeftButView = null;
    chanePwdRelView.setOnClickListener(null);
    chanePwdRelView = null;
    fankuiRelView.setOnClickListener(null);
    fankuiRelView = null;
    yinsiRelView.setOnClickListener(null);
    yinsiRelView = null;
    kefuRelView.setOnClickListener(null);
    kefuRelView = null;
    yonghuRelView.setOnClickListener(null);
    yonghuRelView = null;
    updateRelView.setOnClickListener(null);
    updateRelView = null;
    clearCachRelView.setOnClickListener(null);
    clearCachRelView = null;
    settingLogoutButView.setOnClickListener(null);
    settingLogoutButView = null;
  }
}
