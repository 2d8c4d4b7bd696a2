/*
 * Connects ChinaMedicineExamResultActivity's fourteen bound fields and two click targets to views
 * in its layout, and releases them in unbind. Lookup fails at once if an id is missing, and every
 * click goes through a debounced listener to onViewClicked.
 */
package com.brirovel.agent.view.activity.exam;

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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChinaMedicineExamResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in; unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private ChinaMedicineExamResultActivity target;

  /**
   * The title_left_img and retest views, kept so unbind can remove their listeners.
   */
  private View viewTitleLeftImg;

  private View viewRetest;

  /**
   * Binds against the activity's window decor view, so it must run after setContentView has put
   * the layout in place, or the required lookups throw.
   */
  @UiThread
  public ChinaMedicineExamResultActivity_ViewBinding(ChinaMedicineExamResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaMedicineExamResultActivity_ViewBinding(final ChinaMedicineExamResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'titleContentTv'", TextView.class);
    // Clickable views are found as plain View first and cast afterwards, so the same object can
    // take the listener and be kept for unbind. The description names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.title_left_img, "field 'titleLeftImg' and method 'onViewClicked'");
    target.titleLeftImg = Utils.castView(view, R.id.title_left_img, "field 'titleLeftImg'", ImageView.class);
    viewTitleLeftImg = view;
    // Both click listeners call the same onViewClicked, which tells the two views apart by the
    // view passed in. The debounced base drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.qixu = Utils.findRequiredViewAsType(source, R.id.qixu, "field 'qixu'", TextView.class);
    target.yangxun = Utils.findRequiredViewAsType(source, R.id.yangxun, "field 'yangxun'", TextView.class);
    target.yinxu = Utils.findRequiredViewAsType(source, R.id.yinxu, "field 'yinxu'", TextView.class);
    target.tanshi = Utils.findRequiredViewAsType(source, R.id.tanshi, "field 'tanshi'", TextView.class);
    target.shire = Utils.findRequiredViewAsType(source, R.id.shire, "field 'shire'", TextView.class);
    target.xueyu = Utils.findRequiredViewAsType(source, R.id.xueyu, "field 'xueyu'", TextView.class);
    target.qiyu = Utils.findRequiredViewAsType(source, R.id.qiyu, "field 'qiyu'", TextView.class);
    target.tebing = Utils.findRequiredViewAsType(source, R.id.tebing, "field 'tebing'", TextView.class);
    target.pinghe = Utils.findRequiredViewAsType(source, R.id.pinghe, "field 'pinghe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.retest, "field 'retest' and method 'onViewClicked'");
    target.retest = Utils.castView(view, R.id.retest, "field 'retest'", TextView.class);
    viewRetest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ here: mFlowLayout is bound to id_flowlayout.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the method can still null out the
    // activity's views after detaching itself.
    ChinaMedicineExamResultActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's references lets the view hierarchy be collected once the activity is
    // destroyed, even if the activity object is still held.
    target.titleContentTv = null;
    target.titleLeftImg = null;
    target.top = null;
    target.qixu = null;
    target.yangxun = null;
    target.yinxu = null;
    target.tanshi = null;
    target.shire = null;
    target.xueyu = null;
    target.qiyu = null;
    target.tebing = null;
    target.pinghe = null;
    target.retest = null;
    target.mFlowLayout = null;

    // Listeners are removed through the stored views, not through the activity's fields, because
    // those fields were just set to null above.
    viewTitleLeftImg.setOnClickListener(null);
    viewTitleLeftImg = null;
    viewRetest.setOnClickListener(null);
    viewRetest = null;
  }
}
