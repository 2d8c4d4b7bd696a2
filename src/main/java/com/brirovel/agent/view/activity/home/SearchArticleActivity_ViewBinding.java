/*
 * Binds SearchArticleActivity's four annotated views by id. It wires the cancel text to the
 * activity's no-argument onViewClicked, which finishes the screen. Only cancel_txt gets a
 * listener, so it is the only view kept here for detachment. unbind nulls the fields and throws if
 * called a second time.
 */
package com.brirovel.agent.view.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brirovel.agent.R;
import com.brirovel.agent.view.wighet.ClearEditText;

public class SearchArticleActivity_ViewBinding implements Unbinder {
  private SearchArticleActivity target;

  private View cancelTxtView;

  @UiThread
  public SearchArticleActivity_ViewBinding(SearchArticleActivity target) {
    // Searches from the decor view, so setContentView must run before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
    this.target = target;

    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_history_title_search_ed, "field 'searchET'", ClearEditText.class);
    View view;
    // The view is fetched once and then cast, because it serves both as the field value and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onViewClicked'");
    target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
    cancelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.searchHistoryTopRel = Utils.findRequiredViewAsType(source, R.id.search_history_top_rel, "field 'searchHistoryTopRel'", RelativeLayout.class);
    target.healthRecycleview = Utils.findRequiredViewAsType(source, R.id.health_recycleview, "field 'healthRecycleview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticleActivity target = this.target;
    // Once target is null the bindings are cleared and a repeat call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchET = null;
    target.cancelTxt = null;
    target.searchHistoryTopRel = null;
    target.healthRecycleview = null;

    // Removing the listener releases the activity, which the anonymous listener captured as
    // target.
    cancelTxtView.setOnClickListener(null);
    cancelTxtView = null;
  }
}
