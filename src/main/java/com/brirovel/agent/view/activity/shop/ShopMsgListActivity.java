/*
 * Shows a paged message list with pull-to-refresh and load-more. Pages are requested from
 * ShopMsgListPresenter with pageIndex and pageSize. The presenter answers through setDatas, which
 * replaces the list on page 1 or appends on later pages, updates the empty view and enables
 * load-more only while items remain. pageIndex and totalCount are shared between the listeners and
 * setDatas, so setDatas reads the page number that the listener set before sending the request.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.ShopMsgBean;
import com.brirovel.agent.presenter.contract.shop.ShopMsgListContract;
import com.brirovel.agent.presenter.imp.shop.ShopMsgListPresenter;
import com.brirovel.agent.view.adapter.shop.ShopMsgAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShopMsgListActivity extends BaseActivity implements ShopMsgListContract.View {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ShopMsgListContract.Presenter mPresenter;

    private ClassicsHeader mClassicsHeader;
    private ShopMsgAdapter adapter;
    /**
     * One-based page number, reset to 1 by a pull-to-refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 9;
    /**
     * Total from the latest answer. It stays 0 until the first answer, so load-more requests
     * nothing before then.
     */
    private int totalCount = 0;
    private List<ShopMsgBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_activity);
        initTitileView();
        ButterKnife.bind(this);
        // Created before initView, because initView issues the first request.
        mPresenter = new ShopMsgListPresenter(this);
        initNoDataView();
        setStatusbar(true);
        initView();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_question);

        nodataTextView.setTextColor(getResources().getColor(R.color.black_text));
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("消息");
    }

    private void initView() {
        adapter = new ShopMsgAdapter(this, lists);
        listview.setAdapter(adapter);

        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, "");
        }

        // The casts assume the layout's header and footer are ClassicsHeader and ClassicsFooter.
        // Any other type throws ClassCastException.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);//关闭更新时间

        ClassicsFooter footer = (ClassicsFooter) refreshLayout.getRefreshFooter();
        footer.setFinishDuration(0);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, "");
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: on page 2 of size 9, 18 items are covered. With totalCount 20, 18 < 20
                // and page 3 is requested. With totalCount 18, nothing is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, "");
                    }
                }
            }
        });
    }


    @Override
    public void setDatas(List<ShopMsgBean> list, int totalCount) {
        // Both indicators are stopped first, even when the list is null, so a failed answer does
        // not leave a spinner running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null list leaves totalCount and the shown data unchanged.
        if (list == null) {
            return;
        }
        this.totalCount = totalCount;

        if (pageIndex == 1) {
            // On page 1 the field takes the presenter's list object itself, so later pages are
            // appended into that same list.
            lists = list;
        } else {
            lists.addAll(list);
        }

        if (lists.size() == 0) {
            showNoDada("暂无随访管理");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(lists);

        // Same test as the load-more listener. Example: page 1 with totalCount 9 gives 9 < 9,
        // which is false, so load-more is disabled.
        if (pageIndex * pageSize < this.totalCount) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * The presenter is created in onCreate, and this callback ignores the one it is given.
     */
    @Override
    public void setPresenter(ShopMsgListContract.Presenter presenter) {

    }

    @OnClick({R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
