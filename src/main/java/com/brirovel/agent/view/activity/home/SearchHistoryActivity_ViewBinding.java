/*
 * Binds the nine views that SearchHistoryActivity declares with BindView and routes clicks on
 * cancel_txt and del_his to onViewClicked(View). That handler switches on the clicked view's id.
 * The two clickable views are also kept here so unbind can remove their listeners. unbind nulls
 * the nine activity fields and throws if run a second time, because it clears target first.
 */
package com.brirovel.agent.view.activity.home;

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
import com.brirovel.agent.view.wighet.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  private SearchHistoryActivity target;

  private View cancelTxtView;

  private View delHisView;

  @UiThread
  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    // Looks up views under the decor view, so the layout must be set before binding, as onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHistoryActivity_ViewBinding(final SearchHistoryActivity target, View source) {
    this.target = target;

    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_history_title_search_ed, "field 'searchET'", ClearEditText.class);
    View view;
    // Found once and then cast, because the same view is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.cancel_txt, "field 'cancelTxt' and method 'onViewClicked'");
    target.cancelTxt = Utils.castView(view, R.id.cancel_txt, "field 'cancelTxt'", TextView.class);
    cancelTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the shared handler can tell cancel from delete by its id.
        target.onViewClicked(p0);
      }
    });
    target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'searchHisLayout'", RelativeLayout.class);
    target.searchHistoryTxt = Utils.findRequiredViewAsType(source, R.id.search_history_txt, "field 'searchHistoryTxt'", TextView.class);
    target.searchHisFlow = Utils.findRequiredViewAsType(source, R.id.search_his_flow, "field 'searchHisFlow'", TagFlowLayout.class);
    target.searchHotTxt = Utils.findRequiredViewAsType(source, R.id.search_hot_txt, "field 'searchHotTxt'", TextView.class);
    target.searchHotFlow = Utils.findRequiredViewAsType(source, R.id.search_hot_flow, "field 'searchHotFlow'", TagFlowLayout.class);
    target.searchHistoryTopRel = Utils.findRequiredViewAsType(source, R.id.search_history_top_rel, "field 'searchHistoryTopRel'", RelativeLayout.class);
    // del_his uses the same handler as cancel_txt; each listener forwards its own view.
    view = Utils.findRequiredView(source, R.id.del_his, "field 'delHis' and method 'onViewClicked'");
    target.delHis = Utils.castView(view, R.id.del_his, "field 'delHis'", ImageView.class);
    delHisView = view;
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
    SearchHistoryActivity target = this.target;
    // A null target means unbind already ran, so the second call fails before touching the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchET = null;
    target.cancelTxt = null;
    target.searchHisLayout = null;
    target.searchHistoryTxt = null;
    target.searchHisFlow = null;
    target.searchHotTxt = null;
    target.searchHotFlow = null;
    target.searchHistoryTopRel = null;
    target.delHis = null;

    // Clearing the listeners drops the references to the activity that the anonymous listeners
    // captured.
    cancelTxtView.setOnClickListener(null);
    cancelTxtView = null;
    delHisView.setOnClickListener(null);
    delHisView = null;
  }
}
