/*
 * Shows a paged, pull-to-refresh list of illness descriptions and returns a result to the activity
 * that started it when an item is tapped. The presenter fetches pages and calls back into
 * setDatas, which either replaces the list (page 1) or appends to it, refreshes the adapter and
 * turns load-more on or off from the total count. pageIndex is shared between the refresh and
 * load-more listeners and setDatas, and decides whether a response replaces or appends.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsultnew.SickDesBean;
import com.brirovel.agent.presenter.contract.healthconsultnew.SickDesListContract;
import com.brirovel.agent.presenter.imp.healthconsultnew.SickDesListPresenter;
import com.brirovel.agent.view.adapter.healthconsultnew.SickDesListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 病情描述列表
 *
 */
public class SickDesListActivity extends BaseActivity implements SickDesListContract.View {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SickDesListContract.Presenter mPresenter;

    private SickDesListAdapter adapter;
    /**
     * 下拉样式
     */
    private ClassicsHeader mClassicsHeader;

    private int pageIndex = 1;//第几页
    private int pageSize = 15;//每页多少条
    private int totalCount = 0;//共多少条
    private List<SickDesBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_activity);
        initTitileView();/*在setContentView之后才能拿到相关view*/
        // Binding must follow setContentView so the listview and refreshLayout ids exist, and must
        // precede initView, which uses both.
        ButterKnife.bind(this);
        // The presenter is created before initView because initView requests the first page
        // immediately.
        mPresenter = new SickDesListPresenter(this);
        initNoDataView();
        setStatusbar(true);
        initView();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataTextView.setTextColor(getResources().getColor(R.color.green));
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("病情描述");
    }

    private void initView(){
        // The adapter starts on the activity's own empty list, and setDatas later hands it the
        // current list through refreshData.
        adapter = new SickDesListAdapter(this, lists);
        listview.setAdapter(adapter);

        //加载第一页数据
        if (mPresenter != null) {
            // The first load passes true, while pull-to-refresh and load-more pass false.
            mPresenter.getData(pageIndex, pageSize, true);
        }

        //下拉刷新
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        //上拉加载
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 before the request makes setDatas replace the list rather
                // than append the refreshed rows.
                pageIndex = 1; //从第一页开始
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //还有更多数据
                if ((pageIndex * pageSize) < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, false);
                    }
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The launching intent is reused as the result intent, and setResult with
                // RESULT_OK delivers it to the caller before finish closes this screen.
                Intent intent=getIntent();
                intent.putExtra("data","123123");
                SickDesListActivity.this.setResult(RESULT_OK,intent);
                SickDesListActivity.this.finish();
            }
        });
    }

    @Override
    public void setDatas(List<SickDesBean> lists , int totalCount) {
        // Both animations are finished before the null check, so the spinner stops even when the
        // response carries no list.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (lists == null) {
            return;
        }
        this.totalCount = totalCount;

        if (pageIndex == 1) {
            // On page 1 the returned list itself becomes the backing list, and later pages are
            // appended into that same object.
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        if (this.lists.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(this.lists);
        //所有数据都加载完
        if ((pageIndex * pageSize) >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        // Both back controls close the screen without setting a result.
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(SickDesListContract.Presenter presenter) {

    }
}
