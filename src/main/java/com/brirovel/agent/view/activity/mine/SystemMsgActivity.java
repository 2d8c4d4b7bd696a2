/*
 * Lists system messages page by page and opens a detail screen for the tapped one. onCreate
 * connects pull-to-refresh (back to page one) and load-more (next page) to the presenter.
 * Responses arrive in setDatas, which rebuilds or extends lists according to pageIndex and then
 * updates the empty-state view and whether load-more is allowed.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.SysMsgBean;
import com.brirovel.agent.presenter.contract.mine.SystemMsgContract;
import com.brirovel.agent.presenter.imp.mine.SystemMsgPresenter;
import com.brirovel.agent.view.adapter.mine.SysMsgAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemMsgActivity extends BaseActivity implements SystemMsgContract.View {

    private SmartRefreshLayout refreshLayout;
    private SysMsgAdapter adapter;
    private List<SysMsgBean> lists = new ArrayList<>();
    private SystemMsgContract.Presenter mPresenter;
    private int pageIndex = 1;
    private int pageSize = 12;
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        initTitileView();
        initNoDataView();
        setStatusbar(true);
        title_content_tv.setText("系统消息");
        title_left_img.setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.msg_listview);
        adapter = new SysMsgAdapter(this, lists);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The whole tapped message is serialised to JSON with fastjson and passed as the
            // "data" extra, so SysMsgInfoActivity receives the item itself rather than an id.
            Intent intent = new Intent(SystemMsgActivity.this, SysMsgInfoActivity.class);
            intent.putExtra("data", JSON.toJSONString(lists.get(position)));
            startActivity(intent);
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        ((ClassicsHeader) refreshLayout.getRefreshHeader()).setEnableLastTime(false);
        ((ClassicsFooter) refreshLayout.getRefreshFooter()).setFinishDuration(0);
        // These listeners use mPresenter, which is assigned a few lines below; they only fire on
        // user gestures, after onCreate has completed.
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, false);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            mPresenter.getLists(pageIndex, pageSize, false);
        });
        mPresenter = new SystemMsgPresenter(this);
        mPresenter.getLists(pageIndex, pageSize, true);
    }

    @Override
    public void setDatas(List<SysMsgBean> data, int total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = total;
        if (data == null) {
            data = new ArrayList<>();
        }
        // Page one replaces the list reference and drops earlier rows; later pages append, so rows
        // accumulate in request order.
        if (pageIndex == 1) {
            lists = data;
        } else {
            lists.addAll(data);
        }
        if (lists.size() == 0) {
            showNoDada("暂无消息");
        } else {
            dismissNoDada();
        }
        // Example: a total of 25 with pageSize 12. Page 2 gives 24 < 25, so one more page is
        // allowed; page 3 gives 36, which disables load-more.
        refreshLayout.setEnableLoadMore(pageIndex * pageSize < totalCount);
        // The adapter is given lists every time because page one may have swapped in a new list
        // object.
        adapter.refreshData(lists);
    }

    @Override
    public void setPresenter(SystemMsgContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
