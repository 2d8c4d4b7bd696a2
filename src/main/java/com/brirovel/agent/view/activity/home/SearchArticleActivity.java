/*
 * Searches articles and lists the results. Submitting a non-empty query from the keyboard asks the
 * presenter for matching articles. The presenter answers through setData, which replaces the list,
 * hands it to the adapter and shows or hides the no-data view. Tapping a row opens
 * ArticleInfoActivity for that article. ButterKnife binds the views in onCreate before initView
 * runs, because initView uses them.
 */
package com.brirovel.agent.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.presenter.contract.home.SearchArticleContract;
import com.brirovel.agent.presenter.imp.home.SearchArticlePresenter;
import com.brirovel.agent.view.adapter.HomeArticleAdapter;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleActivity extends BaseActivity implements SearchArticleContract.View {
  @BindView(R.id.search_history_title_search_ed)
  ClearEditText searchET;
  @BindView(R.id.cancel_txt)
  TextView cancelTxt;
  @BindView(R.id.search_history_top_rel)
  RelativeLayout searchHistoryTopRel;
  @BindView(R.id.health_recycleview)
  ListView healthRecycleview;

  private SearchArticleContract.Presenter mPresenter;
  /**
   * Both the adapter refresh and the row click read this field, and setData replaces it with each
   * new result.
   */
  private List<PreachBean.NewsBean> articleLists = new ArrayList<>();

  HomeArticleAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_article_layout);
    ButterKnife.bind(this);

    initView();

    initNoDataView();

    setStatusbar(true);
  }

  @Override
  public void initNoDataView() {
    super.initNoDataView();
  }

  public void initView() {

    adapter = new HomeArticleAdapter(this, articleLists);
    healthRecycleview.setAdapter(adapter);

    healthRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(SearchArticleActivity.this, ArticleInfoActivity.class);
        // position indexes the same list that setData last passed to the adapter, so the row and
        // the opened article match.
        intent.putExtra("id", articleLists.get(position).getPropaganda_id());
        intent.putExtra("title", "详情");
        startActivity(intent);
      }
    });

    searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts both the IME search action and a hardware search key; event is null for plain
        // IME actions, hence the null check.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
          //关闭键盘
          InputMethodManager imm = (InputMethodManager) searchET.getContext()
                  .getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                  InputMethodManager.HIDE_NOT_ALWAYS);

          // Only a zero-length query is rejected with a toast; a query of spaces is not empty and
          // goes to the presenter.
          if (TextUtils.isEmpty(searchET.getText().toString())) {
            Toast.makeText(SearchArticleActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
          } else {
            searchGood(searchET.getText().toString());
          }

          // Returning true consumes the search action; any other action returns false so the
          // editor handles it as usual.
          return true;
        }
        return false;

      }
    });

    // setPresenter does nothing, so this field is the only presenter reference, and searchGood
    // checks it for null.
    mPresenter = new SearchArticlePresenter(this);
  }

  private void searchGood(String s) {
    if (null != mPresenter) {
      mPresenter.getData(s);
    }
  }

  @OnClick(R.id.cancel_txt)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void setPresenter(SearchArticleContract.Presenter presenter) {

  }

  @Override
  public void setData(List<PreachBean.NewsBean> newsBeans) {
    // A null result is treated as an empty list, so the size check and refreshData always get a
    // list.
    if (null == newsBeans) {
      newsBeans = new ArrayList<>();
    }

    articleLists = newsBeans;

    // Zero results show the no-data view; any result hides it before the adapter is refreshed.
    if (articleLists.size() == 0) {
      showNoDada("暂无数据");
    } else {
      dismissNoDada();
    }

    adapter.refreshData(articleLists);
  }


  /**
   * Returns the activity itself as the Context for the presenter.
   */
  @Override
  public Context getContext() {
    return this;
  }
}
