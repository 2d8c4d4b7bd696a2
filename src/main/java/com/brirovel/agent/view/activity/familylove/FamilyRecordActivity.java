/*
 * Shows a paged list of records in a pull-to-refresh list. onCreate binds the views, builds the
 * adapter over the lists field, creates the presenter and requests page 1 with an empty first
 * argument and a page size of 15. Pull-to-refresh resets pageIndex to 1, and load-more increments
 * it, before each one asks the presenter again. The presenter answers through setDatas, which
 * replaces the list on page 1 and appends to it on later pages, using the pageIndex the listener
 * last set.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.familylove.FamilyRecordBean;
import com.brirovel.agent.presenter.contract.familylove.FamilyRecordContract;
import com.brirovel.agent.presenter.imp.familylove.FamilyRecordPresenter;
import com.brirovel.agent.view.adapter.familylove.FamilyRecordAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FamilyRecordActivity extends BaseActivity implements FamilyRecordContract.View {

    @BindView(R.id.doc_list)
    ListView fileLists;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    FamilyRecordAdapter docAdapter;
    Intent intent;
    private ClassicsHeader mClassicsHeader;

    private FamilyRecordContract.Presenter mPresenter;
    /**
     * The page counter starts at 1. setDatas reads it to choose between replacing and appending,
     * so it must be changed before each getData call.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * The adapter is given this list at creation. A first-page result replaces the reference, and
     * the adapter then gets the new list through refreshData.
     */
    private List<FamilyRecordBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_file_activity);
        ButterKnife.bind(this);
        intent = getIntent();
        initTitileView();
        initView();
        initNoDataView();
        // The adapter must exist before the first request, because setDatas calls refreshData on
        // it.
        docAdapter = new FamilyRecordAdapter(this, lists);
        fileLists.setAdapter(docAdapter);
        mPresenter = new FamilyRecordPresenter(this);
        setPresenter(mPresenter);
        mPresenter.getData("", pageIndex, pageSize);
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("病历");
    }

    private void initView() {
        // The casts assume the layout uses ClassicsHeader and ClassicsFooter; any other header or
        // footer throws ClassCastException here. A finish duration of 0 closes the footer at once
        // when loading ends.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        //禁止显示最后更新时间
        mClassicsHeader.setEnableLastTime(false);
        ((ClassicsFooter) (refreshLayout.getRefreshFooter())).setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //从第一页重新加载
                pageIndex = 1;
                if (null != mPresenter) {
                    mPresenter.getData("", pageIndex, pageSize);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载下一页
                pageIndex++;
                if (null != mPresenter) {
                    mPresenter.getData("", pageIndex, pageSize);
                }
            }
        });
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

    @Override
    public void setPresenter(FamilyRecordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setDatas(List<FamilyRecordBean> lists) {
        // Both spinners are stopped on every response, so whichever gesture started the request is
        // ended.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty result shows the no-data view and leaves the current list and adapter
        // untouched.
        if (null != lists && lists.size() != 0) {
            dismissNoDada();
            if (pageIndex == 1) {
                this.lists = lists;
            } else {
                this.lists.addAll(lists);
            }
            docAdapter.refreshData(this.lists);
        } else {
            showNoDada("暂无病历");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
