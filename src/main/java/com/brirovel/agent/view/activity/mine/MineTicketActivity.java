/*
 * Shows the user's coupons as a paged list. Refresh resets pageIndex to 1 and load-more increments
 * it. The presenter returns each page through setDatas, which replaces the list on page one and
 * appends on later pages, then toggles the empty-state view and load-more. Every request also
 * passes the status filter, which stays empty on this screen.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.UseTicketBean;
import com.brirovel.agent.presenter.contract.mine.MineTicketContract;
import com.brirovel.agent.presenter.imp.mine.MineTicketPresenter;
import com.brirovel.agent.view.adapter.shop.MineTicketAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券
 */
public class MineTicketActivity extends BaseActivity implements MineTicketContract.View {

    private SmartRefreshLayout refreshLayout;
    private MineTicketAdapter adapter;
    private List<UseTicketBean> lists = new ArrayList<>();
    private MineTicketContract.Presenter mPresenter;
    private int pageIndex = 1;
    private int pageSize = 12;
    private int totalCount = 0;
    /**
     * 卡券状态，空为全部
     */
    private String status = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_ticket);
        initTitileView();
        initNoDataView();
        setStatusbar(true);
        title_content_tv.setText("我的卡券");
        title_left_img.setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.ticket_listview);
        adapter = new MineTicketAdapter(this, lists);
        // Hands the adapter its operation label; the newline splits it over two lines.
        adapter.setOperate("立即\n使用");
        listView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        ((ClassicsHeader) refreshLayout.getRefreshHeader()).setEnableLastTime(false);
        ((ClassicsFooter) refreshLayout.getRefreshFooter()).setFinishDuration(0);
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, status, false);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            mPresenter.getLists(pageIndex, pageSize, status, false);
        });
        mPresenter = new MineTicketPresenter(this);
        // The first load passes true; refresh and load-more pass false.
        mPresenter.getLists(pageIndex, pageSize, status, true);
    }

    @Override
    public void setDatas(List<UseTicketBean> data, int total) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = total;
        // A null page is treated as empty, so the append and the size check below still work; on
        // page one it then shows the empty-state message.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (pageIndex == 1) {
            // Page one swaps in the new list object, which is why the adapter is handed lists
            // again at the end.
            lists = data;
        } else {
            lists.addAll(data);
        }
        if (lists.size() == 0) {
            showNoDada("暂无卡券");
        } else {
            dismissNoDada();
        }
        // Load-more is switched off once pageIndex × 12 reaches totalCount. For example, a total
        // of 12 disables it right after page one, and a total of 13 allows exactly one more page.
        refreshLayout.setEnableLoadMore(pageIndex * pageSize < totalCount);
        adapter.refreshData(lists);
    }

    @Override
    public void setPresenter(MineTicketContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
