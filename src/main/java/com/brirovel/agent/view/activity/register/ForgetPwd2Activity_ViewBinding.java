/*
 * Finds the back image, two password inputs and the confirm button under a root view and stores
 * them in the activity's fields. It routes clicks on the back image and the button to the
 * activity's onViewClicked through debouncing listeners. unbind undoes both steps and can succeed
 * only once.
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

public class ForgetPwd2Activity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which marks the binding
   * as released.
   */
  private ForgetPwd2Activity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listener after those
   * fields are nulled.
   */
  private View backImgView;
  private View loginBtnView;

  @UiThread
  public ForgetPwd2Activity_ViewBinding(ForgetPwd2Activity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwd2Activity_ViewBinding(final ForgetPwd2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description names the field and method, for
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
    target.pwdEd = Utils.findRequiredViewAsType(source, R.id.pwd_ed, "field 'pwdEd'", ClearEditText.class);
    target.confirmPwdEd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd_ed, "field 'confirmPwdEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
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
    ForgetPwd2Activity target = this.target;
    // A second unbind fails loudly here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.pwdEd = null;
    target.confirmPwdEd = null;
    target.loginBtn = null;

    // Removing the listener stops a late click from calling onViewClicked on an activity whose
    // fields are now null.
    backImgView.setOnClickListener(null);
    backImgView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
