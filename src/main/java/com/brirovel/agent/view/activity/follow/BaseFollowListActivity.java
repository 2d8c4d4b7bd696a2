/*
 * Base screen for a paged list of follow-up records split across two tabs. Subclasses override
 * getPresenter to assign mPresenter and toNext to handle a row tap. Refresh, load-more, tab
 * switches and onResume all share status, pageIndex, pageSize and totalCount. setLists uses
 * pageIndex to decide whether to replace or append rows. The result string from the last response
 * is kept and passed to toNext along with the tab status.
 */
package com.brirovel.agent.view.activity.follow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.follow.FollowListBean;
import com.brirovel.agent.presenter.contract.follow.BaseFollowListContract;
import com.brirovel.agent.view.adapter.follow.BaseFollowListAdapter;
import com.brirovel.agent.view.wighet.FiveTabView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BaseFollowListActivity extends BaseActivity implements BaseFollowListContract.View {
    @BindView(R.id.ask_record_recycleview)
    ListView mListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //下拉刷新头部
    private ClassicsHeader mClassicsHeader;


    @BindView(R.id.tab_view)
    FiveTabView tabView;

    private BaseFollowListAdapter recodeAdapter;
    /**
     * Tab filter sent with every request. It starts at 0 to match the first tab.
     */
    private int status = 0;
    /**
     * Records of the pages loaded so far, as JSON, forwarded unchanged to toNext.
     */
    private String results;

    protected BaseFollowListContract.Presenter mPresenter;
    private List<FollowListBean> records = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 12;
    private int totalCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_follow_list_layout);
        initTitileView();
        initNoDataView();
        // Must bind before initView reads mListview, refreshLayout and tabView.
        ButterKnife.bind(this);
        setStatusbar(true);

        initView();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }


    private void initView() {

        // Has to run before anything uses mPresenter. The null checks in the gesture listeners and
        // onResume only skip requests when a subclass assigns none.
        getPresenter();
        recodeAdapter = new BaseFollowListAdapter(this, records);
        mListview.setAdapter(recodeAdapter);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toNext(status, results, position);
            }
        });





        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        ((ClassicsFooter) refreshLayout.getRefreshFooter()).setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getRecords(pageIndex, pageSize, status, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with pageSize 12 and totalCount 30: after page 2, 24 < 30, so page 3 is
                // fetched. After that, 36 >= 30 and no further page is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getRecords(pageIndex, pageSize, status, false);
                    }
                }
            }
        });
        // Only the first two tabs are used, labelled unfinished and finished.
        tabView.disAbleThree();
        tabView.disAbleFour();
        tabView.disAbleFive();
        tabView.setOne("未完成");
        tabView.setTwo("已完成");
        tabView.setTabClickListener(new FiveTabView.onTabClickListener() {
            @Override
            public void onTabClick(int tabIndex) {
                if (tabIndex == 1) {
                    status = 0;//状态0未完成，1已完成
                } else if (tabIndex == 2) {
                    status = 1;
                }
                // Switching tab restarts at page 1, so setLists replaces the other tab's rows
                // instead of appending to them.
                pageIndex = 1;
                mPresenter.getRecords(pageIndex, pageSize, status, true);
            }
        });
    }

    protected void getPresenter() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // This runs on every resume, including right after onCreate, which is why initView
            // issues no load of its own. It restarts at page 1 for the current status.
            pageIndex = 1;
            mPresenter.getRecords(pageIndex, pageSize, status, true);
        }
    }





    @Override
    public void setPresenter(BaseFollowListContract.Presenter presenter) {

    }


    @Override
    public void setLists(List<FollowListBean> lists, int total, String _result) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageIndex == 1) {
            this.results = _result;
        } else if (lists != null && lists.size() > 0) {
            // A later page's records follow the ones kept, so a row's position picks its record.
            JSONArray all = JSON.parseArray(results);
            all.addAll(JSON.parseArray(_result));
            this.results = all.toJSONString();
        }
        if (lists == null || lists.size() == 0) {
            // An empty later page keeps the rows already shown. Only an empty first page shows the
            // no-data view and clears the list.
            if (pageIndex == 1) {
                showNoDada("暂无数据");
                records = new ArrayList<>();
            }
        } else {
            dismissNoDada();
            //如果是下拉刷新
            if (pageIndex == 1) {
                records = lists;
            } else {

                records.addAll(lists);
            }
        }
        // totalCount is updated even for empty results. A total of 0 gives 1 * 12 >= 0, which
        // disables load-more.
        this.totalCount = total;
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // The adapter is refreshed last, with whichever list records now points to.
        recodeAdapter.refreshData(records);
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    /**
     * Hook called with the current tab status, the last result string and the tapped row position.
     * It does nothing here.
     */
    protected void toNext(int status, String results, int position) {

    }


    @Override
    public Context getContext() {
        return this;
    }
}
