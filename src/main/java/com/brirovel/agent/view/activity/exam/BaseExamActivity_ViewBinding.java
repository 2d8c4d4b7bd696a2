/*
 * Connects BaseExamActivity's six bound fields and five click targets to views in its layout, and
 * releases them in unbind. Lookup fails at once if an id is missing, every click goes through a
 * debounced listener to onViewClicked, and each clicked view is kept in a field so unbind can
 * remove its listener.
 */
package com.brirovel.agent.view.activity.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;

public class BaseExamActivity_ViewBinding implements Unbinder {
  private BaseExamActivity target;

  /**
   * view2131297621, view2131297620 and view2131297918 hold the prev, next and submit views; the
   * two fields after them hold the title_left_img and title_left_but views.
   */
  private View view2131297621;

  private View view2131297620;

  private View view2131297918;

  private View view2131298006;

  private View view2131298005;

  @UiThread
  public BaseExamActivity_ViewBinding(BaseExamActivity target) {
    // The one-argument form searches the window's decor view, so it must run after setContentView
    // has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseExamActivity_ViewBinding(final BaseExamActivity target, View source) {
    this.target = target;

    View view;
    target.questionType = Utils.findRequiredViewAsType(source, R.id.question_type, "field 'questionType'", TextView.class);
    target.questionName = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'questionName'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Prev, next and submit are both fields and click targets, so a single lookup feeds castView
    // and the listener alike.
    view = Utils.findRequiredView(source, R.id.question_prev, "field 'questionPrev' and method 'onViewClicked'");
    target.questionPrev = Utils.castView(view, R.id.question_prev, "field 'questionPrev'", TextView.class);
    view2131297621 = view;
    // Debouncing ignores a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_next, "field 'questionNext' and method 'onViewClicked'");
    target.questionNext = Utils.castView(view, R.id.question_next, "field 'questionNext'", TextView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onViewClicked'");
    view2131298006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_but, "method 'onViewClicked'");
    view2131298005 = view;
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
    BaseExamActivity target = this.target;
    // Calling unbind twice throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references the layout views after unbind.
    target.questionType = null;
    target.questionName = null;
    target.listview = null;
    target.questionPrev = null;
    target.questionNext = null;
    target.submit = null;

    // Listeners are removed before the view fields are dropped; this relies on the constructor
    // having stored every clicked view.
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298005.setOnClickListener(null);
    view2131298005 = null;
  }
}
