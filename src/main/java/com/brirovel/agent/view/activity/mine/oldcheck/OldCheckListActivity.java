/*
 * Lists exam records page by page, with pull-to-refresh and load-more, and opens
 * OldCheckInfoActivity for a tapped record. pageIndex, pageSize and totalCount are shared by the
 * refresh listener, the load-more listener and setDatas. The listeners choose which page to
 * request. setDatas replaces the list for page 1 or appends for later pages, then decides whether
 * more pages remain.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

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

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.OldCheckListContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.OldCheckListPresenter;
import com.brirovel.agent.view.adapter.mine.oldcheck.OldCheckListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OldCheckListActivity extends BaseActivity implements OldCheckListContract.View {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ClassicsHeader mClassicsHeader;
    /**
     * One-based number of the last page requested; reset to 1 on refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 9;
    /**
     * Total reported by the last non-null response; 0 until one arrives.
     */
    private int totalCount = 0;

    private List<OldCheckListBean> lists = new ArrayList<>();
    private OldCheckListAdapter adapter;

    private OldCheckListContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_activity);
        initTitileView();
        ButterKnife.bind(this);
        mPresenter = new OldCheckListPresenter(this);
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
        title_content_tv.setText("全部体检报告");
    }

    private void initView() {

        adapter = new OldCheckListAdapter(this,lists);
        listview.setAdapter(adapter);

        if (mPresenter != null) {
            // The first load passes true, while refresh and load-more pass false; what the flag
            // changes is left to the presenter.
            mPresenter.getData(pageIndex,pageSize,true);
        }

        // The casts assume the layout's refresh header and footer are ClassicsHeader and
        // ClassicsFooter. The last-refresh-time label is hidden, and the footer finishes with no
        // delay.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops once the pages already requested cover the total. With pageSize 9 and
                // totalCount 20, pages 1 and 2 cover 18, so page 3 is requested; after that 27 >=
                // 20, so no more are asked for.
                if(pageIndex * pageSize >= totalCount){
                    refreshlayout.finishLoadMore();
                    return;
                }
                // pageIndex is advanced before the request, so setDatas sees a page number above 1
                // and appends.
                pageIndex++;
                if(mPresenter != null){
                    mPresenter.getData(pageIndex,pageSize,false);
                }
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(OldCheckListActivity.this, OldCheckInfoActivity.class);
                // The record is passed as JSON under "data", which OldCheckInfoActivity parses
                // back.
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                startActivity(intent);
            }
        });
    }


    @Override
    public void setDatas(List<OldCheckListBean> list,int total) {
        // Both animations are stopped first, so even a null result ends the refresh or load-more
        // spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null list leaves the current rows, total and load-more state unchanged.
        if(list == null){
            return;
        }
        totalCount = total;
        // Page 1 replaces the list, so a refresh drops the old rows; later pages append.
        if(pageIndex == 1){
            lists = list;
        }else{
            lists.addAll(list);
        }

        // The no-data view follows the combined list, so it shows only when page 1 came back
        // empty.
        if (lists.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }

        adapter.refreshData(lists);

        // Same coverage test as onLoadMore. A total of 9 with pageSize 9 turns load-more off after
        // page 1, while a total of 10 leaves it on.
        if(pageIndex * pageSize >= totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    /**
     * Ignored; the presenter is created in onCreate.
     */
    @Override
    public void setPresenter(OldCheckListContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
