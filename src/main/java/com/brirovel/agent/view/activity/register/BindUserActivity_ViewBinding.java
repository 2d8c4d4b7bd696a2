/*
 * Binds BindUserActivity's seven views for ButterKnife and routes clicks on the back image, the
 * send-code button and the submit button to onViewClicked through debouncing listeners. The
 * clickable views are kept in fields so that unbind can detach their listeners. unbind also nulls
 * every bound field in the activity and can run only once.
 */
package com.brirovel.agent.view.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.brirovel.agent.view.wighet.TimerTextView;

public class BindUserActivity_ViewBinding implements Unbinder {
  private BindUserActivity target;

  private View backImgView;
  private View sendCodeView;
  private View loginBtnView;

  @UiThread
  public BindUserActivity_ViewBinding(BindUserActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindUserActivity_ViewBinding(final BindUserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view has a different type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs are bound by type only and get no click handling.
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.code_txt, "field 'codeTxt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TimerTextView.class);
    sendCodeView = view;
    // Debouncing drops rapid repeat taps, which helps keep a double tap from sending two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCardTxt = Utils.findRequiredViewAsType(source, R.id.id_card_txt, "field 'idCardTxt'", ClearEditText.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindUserActivity target = this.target;
    // target is cleared first so a second unbind throws IllegalStateException instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.codeTxt = null;
    target.sendCode = null;
    target.loginPwd = null;
    target.loginBtn = null;
    target.idCardTxt = null;
    target.phoneTxt = null;

    // Detaching the listeners stops late clicks from reaching onViewClicked on an unbound
    // activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
