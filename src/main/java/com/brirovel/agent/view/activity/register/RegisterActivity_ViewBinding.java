/*
 * Looks up the registration screen's seven views under a root view and stores each one in the
 * matching field of the activity. The back image, send button and confirm button get debouncing
 * click listeners, and all three forward to the activity's onViewClicked. That method picks its
 * action by view id. unbind nulls all seven fields, removes the three listeners and drops its own
 * references. It works only once and throws on a second call.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind before anything else, so a second unbind is detected.
   */
  private RegisterActivity target;

  /**
   * The clickable views are stored here because unbind must remove their listeners after the
   * activity's fields are nulled.
   */
  private View backImgView;
  private View sendCodeView;
  private View loginBtnView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the search root for the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description names both the field and the click method, for
    // the error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.code_txt, "field 'codeTxt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TimerTextView.class);
    sendCodeView = view;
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
    // Debouncing drops a second tap that comes right after the first, so a double tap opens
    // SetInformationActivity only once.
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
    RegisterActivity target = this.target;
    // A repeat call fails here, before the view fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.codeTxt = null;
    target.sendCode = null;
    target.loginPwd = null;
    target.loginBtn = null;
    target.idCardTxt = null;
    target.phoneTxt = null;

    // Without this, each view would still hold a listener that references the released activity.
    backImgView.setOnClickListener(null);
    backImgView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
