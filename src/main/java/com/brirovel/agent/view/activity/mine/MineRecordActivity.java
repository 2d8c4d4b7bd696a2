/*
 * Shows the user's browsing history as a paged list. onCreate connects pull-to-refresh (back to
 * page one) and load-more (next page) to the presenter, which hands each page back through
 * setDatas; setDatas replaces or extends lists depending on pageIndex. Tapping a row opens that
 * goods item's detail page. Long-pressing asks for confirmation and then asks the presenter to
 * delete that single record, after which delSuccess reloads from page one. pageIndex is shared
 * state: each request reads it, and setDatas relies on it still holding the page that was
 * requested.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.RecordBean;
import com.brirovel.agent.presenter.contract.mine.MineRecordContract;
import com.brirovel.agent.presenter.imp.mine.MineRecordPresenter;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.adapter.mine.MineRecordAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 浏览足迹：点击看商品，长按删除
 */
public class MineRecordActivity extends BaseActivity implements MineRecordContract.View {

    private SmartRefreshLayout refreshLayout;
    private MineRecordAdapter adapter;
    /**
     * Backing list for the adapter. setDatas may replace this reference, so the click handlers
     * read the field at click time instead of holding on to an older list.
     */
    private List<RecordBean> lists = new ArrayList<>();
    private MineRecordContract.Presenter mPresenter;
    private int pageIndex = 1;
    private int pageSize = 12;
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_record);
        initTitileView();
        initNoDataView();
        setStatusbar(true);
        title_content_tv.setText("浏览足迹");
        title_left_img.setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.record_listview);
        adapter = new MineRecordAdapter(this, lists);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(MineRecordActivity.this, GoodInfoActivity.class);
            intent.putExtra("goodid", lists.get(position).getGoods_id() + "");
            startActivity(intent);
        });
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            String recordId = lists.get(position).getId() + "";
            // The presenter call takes a list of ids; wrapping the one id with singletonList sends
            // exactly one.
            new TUIKitDialog(this).builder()
                    .setCancelable(true)
                    .setCancelOutside(true)
                    .setTitle("确定删除该浏览记录吗？")
                    .setDialogWidth(0.75f)
                    .setPositiveButton("确定", v -> mPresenter.delRrecord(Collections.singletonList(recordId)))
                    .setNegativeButton("取消", v -> {
                    })
                    .show();
            // Returning true consumes the long press, so the ordinary item click does not also
            // open the goods page.
            return true;
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        ((ClassicsHeader) refreshLayout.getRefreshHeader()).setEnableLastTime(false);
        ((ClassicsFooter) refreshLayout.getRefreshFooter()).setFinishDuration(0);
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, false);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            mPresenter.getLists(pageIndex, pageSize, false);
        });
        mPresenter = new MineRecordPresenter(this);
        // The first load starts at page 1 and passes true, while refresh and load-more pass false.
        mPresenter.getLists(pageIndex, pageSize, true);
    }

    @Override
    public void setDatas(List<RecordBean> data, int total) {
        // Both finish calls run on every response, because this method cannot tell whether a
        // refresh or a load-more triggered it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = total;
        if (data == null) {
            data = new ArrayList<>();
        }
        if (pageIndex == 1) {
            lists = data;
        } else {
            lists.addAll(data);
        }
        if (lists.size() == 0) {
            showNoDada("暂无浏览记录");
        } else {
            dismissNoDada();
        }
        // Load-more stays enabled only while the pages fetched so far cannot cover the total. With
        // pageSize 12 and total 30, page 2 gives 24 < 30, so it stays enabled; page 3 gives 36,
        // which disables it.
        refreshLayout.setEnableLoadMore(pageIndex * pageSize < totalCount);
        adapter.refreshData(lists);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");
        // Resetting to page one before reloading makes the response replace the whole list instead
        // of appending to it.
        pageIndex = 1;
        mPresenter.getLists(pageIndex, pageSize, true);
    }

    @Override
    public void setPresenter(MineRecordContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
