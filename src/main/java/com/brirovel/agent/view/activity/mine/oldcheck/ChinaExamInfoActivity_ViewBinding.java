/*
 * Binds ChinaExamInfoActivity's fields to its layout and routes the two title-bar back controls to
 * its onViewClicked. Besides name, guid_txt and the refresh layout, it binds nine groups. Each
 * group uses one prefix with three ids: a _score TextView and two ImageViews ending in _shi and
 * _fou. The constructor looks up every view under the given root, and unbind nulls the same fields
 * in the same order and detaches the two click listeners.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChinaExamInfoActivity_ViewBinding implements Unbinder {
  private ChinaExamInfoActivity target;

  private View view7f0906d6;

  private View view7f0906d5;

  @UiThread
  public ChinaExamInfoActivity_ViewBinding(ChinaExamInfoActivity target) {
    // The single-argument form looks views up in the window's decor view, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChinaExamInfoActivity_ViewBinding(final ChinaExamInfoActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks any of these ids, or a view there has a different class than stated, the
    // lookup throws when the page opens.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The same three-id pattern repeats for every prefix from qixu through pinghe. Adding a group
    // means adding three lookups here and three matching nulls in unbind.
    target.qixuScore = Utils.findRequiredViewAsType(source, R.id.qixu_score, "field 'qixuScore'", TextView.class);
    target.qixuShi = Utils.findRequiredViewAsType(source, R.id.qixu_shi, "field 'qixuShi'", ImageView.class);
    target.qixuFou = Utils.findRequiredViewAsType(source, R.id.qixu_fou, "field 'qixuFou'", ImageView.class);
    target.yangxuScore = Utils.findRequiredViewAsType(source, R.id.yangxu_score, "field 'yangxuScore'", TextView.class);
    target.yangxuShi = Utils.findRequiredViewAsType(source, R.id.yangxu_shi, "field 'yangxuShi'", ImageView.class);
    target.yangxuFou = Utils.findRequiredViewAsType(source, R.id.yangxu_fou, "field 'yangxuFou'", ImageView.class);
    target.yinxuScore = Utils.findRequiredViewAsType(source, R.id.yinxu_score, "field 'yinxuScore'", TextView.class);
    target.yinxuShi = Utils.findRequiredViewAsType(source, R.id.yinxu_shi, "field 'yinxuShi'", ImageView.class);
    target.yinxuFou = Utils.findRequiredViewAsType(source, R.id.yinxu_fou, "field 'yinxuFou'", ImageView.class);
    target.tanshiScore = Utils.findRequiredViewAsType(source, R.id.tanshi_score, "field 'tanshiScore'", TextView.class);
    target.tanshiShi = Utils.findRequiredViewAsType(source, R.id.tanshi_shi, "field 'tanshiShi'", ImageView.class);
    target.tanshiFou = Utils.findRequiredViewAsType(source, R.id.tanshi_fou, "field 'tanshiFou'", ImageView.class);
    target.shireScore = Utils.findRequiredViewAsType(source, R.id.shire_score, "field 'shireScore'", TextView.class);
    target.shireShi = Utils.findRequiredViewAsType(source, R.id.shire_shi, "field 'shireShi'", ImageView.class);
    target.shireFou = Utils.findRequiredViewAsType(source, R.id.shire_fou, "field 'shireFou'", ImageView.class);
    target.xueyuScore = Utils.findRequiredViewAsType(source, R.id.xueyu_score, "field 'xueyuScore'", TextView.class);
    target.xueyuShi = Utils.findRequiredViewAsType(source, R.id.xueyu_shi, "field 'xueyuShi'", ImageView.class);
    target.xueyuFou = Utils.findRequiredViewAsType(source, R.id.xueyu_fou, "field 'xueyuFou'", ImageView.class);
    target.qiyuScore = Utils.findRequiredViewAsType(source, R.id.qiyu_score, "field 'qiyuScore'", TextView.class);
    target.qiyuShi = Utils.findRequiredViewAsType(source, R.id.qiyu_shi, "field 'qiyuShi'", ImageView.class);
    target.qiyuFou = Utils.findRequiredViewAsType(source, R.id.qiyu_fou, "field 'qiyuFou'", ImageView.class);
    target.telinScore = Utils.findRequiredViewAsType(source, R.id.telin_score, "field 'telinScore'", TextView.class);
    target.telinShi = Utils.findRequiredViewAsType(source, R.id.telin_shi, "field 'telinShi'", ImageView.class);
    target.telinFou = Utils.findRequiredViewAsType(source, R.id.telin_fou, "field 'telinFou'", ImageView.class);
    target.pingheScore = Utils.findRequiredViewAsType(source, R.id.pinghe_score, "field 'pingheScore'", TextView.class);
    target.pingheShi = Utils.findRequiredViewAsType(source, R.id.pinghe_shi, "field 'pingheShi'", ImageView.class);
    target.pingheFou = Utils.findRequiredViewAsType(source, R.id.pinghe_fou, "field 'pingheFou'", ImageView.class);
    // guid_txt and the refresh layout stand apart from the nine groups.
    target.guidTxt = Utils.findRequiredViewAsType(source, R.id.guid_txt, "field 'guidTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    // The view is kept in a field only so unbind can later remove its listener.
    view7f0906d6 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view7f0906d5 = view;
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
    ChinaExamInfoActivity target = this.target;
    // A second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object is still
    // referenced.
    target.name = null;
    target.qixuScore = null;
    target.qixuShi = null;
    target.qixuFou = null;
    target.yangxuScore = null;
    target.yangxuShi = null;
    target.yangxuFou = null;
    target.yinxuScore = null;
    target.yinxuShi = null;
    target.yinxuFou = null;
    target.tanshiScore = null;
    target.tanshiShi = null;
    target.tanshiFou = null;
    target.shireScore = null;
    target.shireShi = null;
    target.shireFou = null;
    target.xueyuScore = null;
    target.xueyuShi = null;
    target.xueyuFou = null;
    target.qiyuScore = null;
    target.qiyuShi = null;
    target.qiyuFou = null;
    target.telinScore = null;
    target.telinShi = null;
    target.telinFou = null;
    target.pingheScore = null;
    target.pingheShi = null;
    target.pingheFou = null;
    target.guidTxt = null;
    target.refreshLayout = null;

    // Detaching the listeners breaks the link from the views back to the activity held by the
    // anonymous classes.
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906d5.setOnClickListener(null);
    view7f0906d5 = null;
  }
}
