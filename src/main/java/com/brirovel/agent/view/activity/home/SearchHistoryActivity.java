/*
 * Search screen for goods that shows two tag clouds, past searches and hot searches, filled by the
 * presenter through setData and setHotData. onResume asks the presenter for data each time the
 * screen is shown. Submitting text or tapping either kind of tag goes through searchGood.
 * searchGood records the term through the presenter, opens CateGoodActivity with the term as the
 * "search" extra, and finishes this screen. The delete icon asks the presenter to clear the
 * history, and onSuccess confirms with a toast.
 */
package com.brirovel.agent.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.presenter.contract.home.SearchHisContract;
import com.brirovel.agent.presenter.imp.home.SearchHisPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.shop.CateGoodActivity;
import com.brirovel.agent.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity implements SearchHisContract.View {
  @BindView(R.id.search_history_title_search_ed)
  ClearEditText searchET;
  @BindView(R.id.cancel_txt)
  TextView cancelTxt;
  @BindView(R.id.search_history_layout)
  RelativeLayout searchHisLayout;
  @BindView(R.id.search_history_txt)
  TextView searchHistoryTxt;
  @BindView(R.id.search_his_flow)
  TagFlowLayout searchHisFlow;
  @BindView(R.id.search_hot_txt)
  TextView searchHotTxt;
  @BindView(R.id.search_hot_flow)
  TagFlowLayout searchHotFlow;
  @BindView(R.id.search_history_top_rel)
  RelativeLayout searchHistoryTopRel;
  @BindView(R.id.del_his)
  ImageView delHis;

  private SearchHisContract.Presenter mPresenter;
  /**
   * Read by both the history tag adapter and its click listener; setData replaces it on every
   * call.
   */
  private List<String> hisLists = new ArrayList<>();
  /**
   * Read by the hot tag click listener; setHotData replaces it, except that it stays empty when
   * null is passed.
   */
  private List<String> hotLists = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_history_layout);
    ButterKnife.bind(this);

    initView();

    setStatusbar(true);
  }

  public void initView() {
    searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event is null for IME actions, so only a non-null event is checked for the hardware
        // search key.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
          //关闭键盘
          InputMethodManager imm = (InputMethodManager) searchET.getContext()
              .getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);

          // Only a zero-length query is rejected; otherwise the text goes to searchGood unchanged.
          if (TextUtils.isEmpty(searchET.getText().toString())) {
            Toast.makeText(SearchHistoryActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
          } else {
            searchGood(searchET.getText().toString());
          }

          return true;
        }
        return false;

      }
    });

    // onResume follows onCreate, so the presenter exists before the first getData call.
    mPresenter = new SearchHisPresenter(this);
  }

  /**
   * The term is recorded before leaving, and finish removes this screen, so going back from the
   * results skips it.
   */
  private void searchGood(String s) {
    if (null != mPresenter) {
      mPresenter.addData(s);
    }

    Intent intent = new Intent(this, CateGoodActivity.class);
    intent.putExtra("search", s);
    startActivity(intent);
    finish();
  }

  @Override
  public void setPresenter(SearchHisContract.Presenter presenter) {

  }

  @OnClick({R.id.cancel_txt, R.id.del_his})
  public void onViewClicked(View view) {
    // One handler serves both bound ids and tells them apart by the clicked view's id.
    switch (view.getId()) {
      case R.id.cancel_txt:
        finish();
        break;

      case R.id.del_his:
        if (null != mPresenter) {
          // The outcome is reported back through onSuccess.
          mPresenter.delData();
        }
        break;
    }
  }

  @Override
  public void setData(List<String> strings) {
    // Null or empty history hides the whole history section and swaps in an empty list, so the
    // adapter never gets null.
    if (null == strings || strings.size() == 0) {
      strings = new ArrayList<>();
      ViewUtil.setGone(searchHisLayout);
    } else {
      ViewUtil.setVisible(searchHisLayout);
    }

    hisLists = strings;

    // A new adapter is built on each call; getView reads hisLists, which at this point is the same
    // list as strings.
    TagAdapter<String> hisAdapter = new TagAdapter<String>(strings) {
      @Override
      public View getView(FlowLayout parent, int position, String t) {
        View view = LayoutInflater.from(SearchHistoryActivity.this).inflate(R.layout.search_his_item_layout, null);
        TextView hisTxt = view.findViewById(R.id.flow_txt);
        hisTxt.setText(hisLists.get(position));
        return view;
      }
    };
    searchHisFlow.setAdapter(hisAdapter);

    searchHisFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The tapped tag's text becomes the search term, as if it had been typed.
        searchGood(hisLists.get(position));
        return false;
      }
    });
  }

  @Override
  public void onSuccess() {
    ToastUtil.toastShortMessage("删除成功");
  }

  @Override
  public void setHotData(List<String> datas) {
    // hotLists is reassigned before the null check, so a null argument becomes an empty list.
    hotLists = datas;
    if (null == hotLists) {
      hotLists = new ArrayList<>();
    }

    // An empty result returns before any adapter is set, so hot tags set by an earlier call stay
    // on screen.
    if (hotLists.size() == 0) {
      return;
    }

    // datas cannot be null here: if it were, hotLists would be a new empty list and the method
    // would already have returned.
    TagAdapter<String> hotAdapter = new TagAdapter<String>(datas) {
      @Override
      public View getView(FlowLayout parent, int position, String t) {
        View view = LayoutInflater.from(SearchHistoryActivity.this).inflate(R.layout.search_his_item_layout, null);
        TextView hotTxt = view.findViewById(R.id.flow_txt);
        hotTxt.setText(datas.get(position));

        return view;
      }
    };
    searchHotFlow.setAdapter(hotAdapter);

    searchHotFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
      @Override
      public boolean onTagClick(View view, int position, FlowLayout parent) {
        // hotLists and datas are the same list here, so the tapped position matches the tag shown.
        searchGood(hotLists.get(position));
        return false;
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (null != mPresenter) {
      // Refetches on each resume, so the history and hot lists are rebuilt whenever the screen
      // returns.
      mPresenter.getData();
    }
  }

  @Override
  public Context getContext() {
    // Returns the activity itself as the Context for the presenter.
    return this;
  }
}
