/*
 * Shows the user's collected goods and stores in one ListView, and supports paging,
 * pull-to-refresh and batch removal. A two-tab bar swaps between two adapters. Fetches go to
 * MineCollectPresenter, which calls back into setDatas or setStoreDatas. selectType chooses which
 * list, adapter and presenter call are in play, while pageIndex, pageSize and totalCount are
 * shared by both tabs. The right title button's text doubles as the mode flag: "编辑" means browse
 * mode, where a tap opens a detail screen, and any other text means selection mode, where a tap
 * toggles a row. A successful removal leaves selection mode and reloads from page one.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.CollectBean;
import com.brirovel.agent.entity.mine.CollectStoreBean;
import com.brirovel.agent.presenter.contract.mine.MineCollectContract;
import com.brirovel.agent.presenter.imp.mine.MineCollectPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.activity.shop.StoreInfoActivity;
import com.brirovel.agent.view.adapter.mine.MyCollectAdapter;
import com.brirovel.agent.view.adapter.mine.MyStoreCollectAdapter;
import com.brirovel.agent.view.wighet.TwoBlackTabView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MineCollectActivity extends BaseActivity implements MineCollectContract.View {

    @BindView(R.id.del_tv)
    TextView del_tv;
    @BindView(R.id.del_layout)
    RelativeLayout delLayout;
    @BindView(R.id.del_all_cb)
    CheckBox checkAll;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.tabview)
    TwoBlackTabView tabview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    MyCollectAdapter adapter;
    MyStoreCollectAdapter storeAdapter;
    /**
     * Goods rows; setDatas may swap in a new list object on page one, so every redraw passes the
     * current reference to refreshData instead of relying on the list given to the adapter's
     * constructor.
     */
    private List<CollectBean> lists = new ArrayList<>();
    private List<CollectStoreBean> storeLists = new ArrayList<>();
    // 当前页
    private int pageIndex = 1;
    // 当前页大小
    private int pageSize = 15;
    // 总数量
    private int totalCount = 0;

    /**
     * 0 for the goods tab, 1 for the store tab; click, fetch, callback and delete code all branch
     * on it.
     */
    private int selectType = 0;

    /**
     * Assigned once in initView; setPresenter is empty, so this is the only place it gets a value.
     */
    private MineCollectContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_collect_layout);
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initView reads the injected refreshLayout,
        // tabview, mListview and checkAll fields.
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("我的收藏");
    }


    public void initView() {

        // The casts require the layout to declare a ClassicsHeader and a ClassicsFooter; any other
        // header or footer type throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter footer = (ClassicsFooter) refreshLayout.getRefreshFooter();
        footer.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page one makes the callback replace the list rather than append to
                // it.
                pageIndex = 1;
                if (mPresenter != null) {
                    if (selectType == 0)
                        mPresenter.getLists(pageIndex, pageSize, false);
                    else
                        mPresenter.getStoreLists(pageIndex, pageSize, false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests another page only while rows already asked for are fewer than the
                // server total. With pageSize 15 and totalCount 40, pages 2 and 3 load (15 < 40,
                // 30 < 40), after which 45 >= 40 stops further requests.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        if (selectType == 0)
                            mPresenter.getLists(pageIndex, pageSize, false);
                        else
                            mPresenter.getStoreLists(pageIndex, pageSize, false);
                    }
                }
            }
        });

        tabview.setTitle("商品", "店铺");
        tabview.setTabClickListener(new TwoBlackTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                // Switching tabs resets paging to page one, leaves selection mode on both adapters
                // and hides the delete bar, so the new tab always opens in browse mode.
                selectType = 0;
                mListview.setAdapter(adapter);
                pageIndex = 1;
                adapter.showSelect(false);
                storeAdapter.showSelect(false);
                title_right_but.setText("编辑");
                ViewUtil.setGone(delLayout);
                if (mPresenter != null)
                    mPresenter.getLists(pageIndex, pageSize, true);
            }

            @Override
            public void onRightClick() {
                selectType = 1;
                mListview.setAdapter(storeAdapter);
                pageIndex = 1;
                adapter.showSelect(false);
                storeAdapter.showSelect(false);
                ViewUtil.setGone(delLayout);
                title_right_but.setText("编辑");
                if (mPresenter != null)
                    mPresenter.getStoreLists(pageIndex, pageSize, true);
            }
        });
        // The goods adapter is attached first, matching the initial selectType of 0.
        adapter = new MyCollectAdapter(this, lists);
        storeAdapter = new MyStoreCollectAdapter(this, storeLists);
        mListview.setAdapter(adapter);

        mPresenter = new MineCollectPresenter(this);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (selectType == 0) {
                    // Browse mode opens the detail screen for the tapped row; selection mode flips
                    // that row's flag and redraws.
                    if ("编辑".equals(title_right_but.getText())) {
                        Intent intent = new Intent(MineCollectActivity.this, GoodInfoActivity.class);
                        // The numeric id becomes a String by concatenation and travels as the
                        // "goodid" extra.
                        intent.putExtra("goodid", lists.get(i).getGoods_id() + "");
                        startActivity(intent);
                    } else {
                        lists.get(i).setSelect(!lists.get(i).isSelect());
                        adapter.refreshData(lists);
                    }
                } else {
                    if ("编辑".equals(title_right_but.getText())) {
                        Intent intent = new Intent(MineCollectActivity.this, StoreInfoActivity.class);
                        intent.putExtra("id", storeLists.get(i).getStore_id() + "");
                        startActivity(intent);
                    } else {
                        storeLists.get(i).setSelect(!storeLists.get(i).isSelect());
                        storeAdapter.refreshData(storeLists);
                    }
                }
            }
        });

        // Each adapter pushes a checked state into the select-all box, keeping the box in step
        // with changes the adapter makes.
        adapter.setListenr(new MyCollectAdapter.cbCheckListenr() {
            @Override
            public void setCheck(boolean check) {
                checkAll.setChecked(check);
            }
        });

        storeAdapter.setListenr(new MyStoreCollectAdapter.cbCheckListenr() {
            @Override
            public void setCheck(boolean check) {
                checkAll.setChecked(check);
            }
        });

        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the box has already toggled, so these lines keep its
                // new state; every row of the active tab is then set to match it.
                if (checkAll.isChecked())
                    checkAll.setChecked(true);
                else checkAll.setChecked(false);
                if (selectType == 0) {
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(checkAll.isChecked());
                        for (int j = 0; j < lists.size(); j++) {
                            lists.get(i).setSelect(checkAll.isChecked());
                        }
                    }
                    adapter.refreshData(lists);
                } else {
                    for (int i = 0; i < storeLists.size(); i++) {
                        storeLists.get(i).setSelect(checkAll.isChecked());
                        for (int j = 0; j < lists.size(); j++) {
                            storeLists.get(i).setSelect(checkAll.isChecked());
                        }
                    }
                    storeAdapter.refreshData(storeLists);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the active tab from page one, so returning from a detail screen refreshes it.
        pageIndex = 1;
        if (selectType == 0) {
            if (mPresenter != null)
                mPresenter.getLists(pageIndex, pageSize, true);
        } else {
            if (mPresenter != null)
                mPresenter.getStoreLists(pageIndex, pageSize, true);
        }
    }

    @Override
    public void setStoreDatas(List<CollectStoreBean> datas, int totalCount) {
        // Both finish calls run on every response, so whichever gesture started the load has its
        // indicator stopped.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas == null)
            datas = new ArrayList<>();
        // A null response becomes an empty list, so page one then clears the rows and shows the
        // no-data view.
        if (pageIndex == 1)
            storeLists = datas;
        else
            storeLists.addAll(datas);
        this.totalCount = totalCount;
        // Load-more is turned off once the current page reaches the total; for example, page 2
        // with pageSize 15 and totalCount 30 gives 30 >= 30, which disables it.
        if (pageIndex * pageSize >= this.totalCount)
            refreshLayout.setEnableLoadMore(false);
        else
            refreshLayout.setEnableLoadMore(true);
        if (storeLists.size() == 0) {
            showNoDada("暂无数据");
            // Title button and delete bar are changed only while the store tab is active, so a
            // store response cannot alter the goods tab's controls.
            if (selectType == 1) {
                ViewUtil.setGone(title_right_but);
                ViewUtil.setGone(delLayout);
            }
        } else {
            dismissNoDada();
            // A non-empty result also forces browse mode, hiding checkboxes and the delete bar.
            if (selectType == 1) {
                title_right_but.setText("编辑");
                ViewUtil.setVisible(title_right_but);
                ViewUtil.setGone(delLayout);
                storeAdapter.showSelect(false);
            }
        }
        storeAdapter.refreshData(storeLists);
    }

    @Override
    public void setDatas(List<CollectBean> datas, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (datas == null)
            datas = new ArrayList<>();
        if (pageIndex == 1)
            lists = datas;
        else
            lists.addAll(datas);
        this.totalCount = totalCount;
        if (pageIndex * pageSize >= this.totalCount)
            refreshLayout.setEnableLoadMore(false);
        else
            refreshLayout.setEnableLoadMore(true);
        if (lists.size() == 0) {
            showNoDada("暂无数据");
            // As in setStoreDatas, the title button and delete bar change only while the goods tab
            // is visible.
            if (selectType == 0) {
                ViewUtil.setGone(title_right_but);
                ViewUtil.setGone(delLayout);
            }
        } else {
            dismissNoDada();
            if (selectType == 0) {
                ViewUtil.setVisible(title_right_but);
                title_right_but.setText("编辑");
                ViewUtil.setGone(delLayout);
                adapter.showSelect(false);
            }

        }
        adapter.refreshData(lists);
    }

    @Override
    public void delGoodSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        title_right_but.setText("编辑");
        ViewUtil.setGone(delLayout);
        adapter.showSelect(false);
        storeAdapter.showSelect(false);

        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, true);
        }
    }

    @Override
    public void delStroeSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");
        title_right_but.setText("编辑");
        ViewUtil.setGone(delLayout);
        adapter.showSelect(false);
        storeAdapter.showSelect(false);
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getStoreLists(pageIndex, pageSize, true);
        }
    }

    @Override
    public void setPresenter(MineCollectContract.Presenter presenter) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.title_right_but, R.id.del_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_but:
                // Entering selection mode shows the delete bar and the checkboxes only on the
                // active tab's adapter.
                if ("编辑".equals(title_right_but.getText())) {
                    title_right_but.setText("完成");
                    ViewUtil.setVisible(delLayout);
                    if (selectType == 0) {
                        adapter.showSelect(true);
                        storeAdapter.showSelect(false);
                    } else {
                        adapter.showSelect(false);
                        storeAdapter.showSelect(true);
                    }
                } else {
                    // Leaving selection mode clears every selection flag of the active tab before
                    // hiding checkboxes, so re-entering starts with nothing ticked.
                    title_right_but.setText("编辑");
                    ViewUtil.setGone(delLayout);
                    if (selectType == 0) {
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setSelect(false);
                            adapter.refreshData(lists);
                        }
                        adapter.showSelect(false);
                    } else {
                        for (int i = 0; i < storeLists.size(); i++) {
                            storeLists.get(i).setSelect(false);
                            storeAdapter.refreshData(storeLists);
                        }
                        storeAdapter.showSelect(false);
                    }
                }
                break;
            case R.id.del_tv:
                if (selectType == 0) {
                    // An empty id list shows a prompt instead of sending a removal request;
                    // success arrives later through delGoodSuccess or delStroeSuccess.
                    List<String> ids = adapter.getSelect();
                    if (ids.size() == 0) {
                        ToastUtil.toastShortMessage("请选择需要取消收藏的商品");
                    } else {
                        if (mPresenter != null)
                            mPresenter.delGoodCollect(ids);
                    }
                } else {
                    List<String> ids = storeAdapter.getSelect();
                    if (ids.size() == 0) {
                        ToastUtil.toastShortMessage("请选择需要取消收藏的店铺");
                    } else {
                        if (mPresenter != null)
                            mPresenter.delStoreCollect(ids);
                    }
                }
                break;
        }
    }
}
