/*
 * Binds the reset screen's back image, code input, send button, confirm button and phone input
 * from a root view into the activity's fields. Clicks on the back image, send button and confirm
 * button all go to the activity's single onViewClicked, which tells them apart by view id. Each
 * listener is a debouncing one, so a quick double tap counts as one click. unbind clears the
 * fields and the three listeners, and it throws if called twice.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind swaps it to null first, so a repeat call is detected.
   */
  private ForgetPwdActivity target;

  /**
   * The three clickable views are held here so their listeners can be removed in unbind.
   */
  private View backImgView;
  private View sendCodeView;
  private View loginBtnView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches the whole decor view, so the ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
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
    // castView checks the found view against TimerTextView and throws with the field description
    // on a mismatch.
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TimerTextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against releasing twice, which would call setOnClickListener on views already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.codeTxt = null;
    target.sendCode = null;
    target.loginBtn = null;
    target.phoneTxt = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    backImgView.setOnClickListener(null);
    backImgView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
