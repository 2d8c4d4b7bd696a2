/*
 * Shows the user's collected doctors in a paged list with pull-to-refresh and load-more, and
 * offers a selection mode for removing several doctors at once. The activity creates a
 * CollectDocPresenter and requests pages from it through getLists; results come back through
 * setDatas, and a finished removal comes back through delSuccess. pageIndex, pageSize and
 * totalCount are shared by the refresh listeners, onResume and setDatas, and together decide
 * whether a page replaces the list or extends it. The title button's own text, "编辑" or "完成", is
 * the flag that says whether selection mode is on.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.CollectDocBean;
import com.brirovel.agent.presenter.contract.mine.CollectDocContract;
import com.brirovel.agent.presenter.imp.mine.CollectDocPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.adapter.mine.DocCollectAdapter;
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

/**
 * @description: 医生收藏
 */
public class CollectDocActivity extends BaseActivity implements CollectDocContract.View {
    private ClassicsHeader mClassicsHeader;

    @BindView(R.id.del_btn)
    TextView delBtn;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts out sharing the lists object; later refreshData calls pass it whichever list setDatas
     * has stored, which may be a new object.
     */
    DocCollectAdapter adapter;
    private List<CollectDocBean> lists = new ArrayList<>();
    private CollectDocContract.Presenter mPresenter;
    /**
     * 1-based number of the last page requested; when setDatas sees 1 it replaces the list, and
     * when it sees a higher number it appends.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Total count reported with the last page; compared with pageIndex * pageSize to decide
     * whether another page exists.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_hos_layout);
        initTitileView();
        initNoDataView();
        // Binding has to happen before initView, which immediately uses refreshLayout and
        // mListview.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_collect);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("医生收藏");
    }

    public void initView() {
        // The casts require the layout to give refreshLayout a ClassicsHeader and a
        // ClassicsFooter; any other header or footer type throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts at page 1, so the next setDatas replaces the list instead
                // of appending to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getLists(pageIndex, pageSize, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 15, after page 2 of a total of 40, 30 < 40 and page 3 is
                // requested; after page 3, 45 >= 40 and the gesture returns without a request.
                if (pageIndex * pageSize >= totalCount) {
                    return;
                }
                pageIndex++;
                if (mPresenter != null) {
                    mPresenter.getLists(pageIndex, pageSize, false);
                }
            }
        });
        adapter = new DocCollectAdapter(this, lists);
        mListview.setAdapter(adapter);
        // Created after the listeners are attached, so they check for null; onResume follows
        // onCreate, so the first fetch in onResume always has a presenter.
        mPresenter = new CollectDocPresenter(this);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CollectDocActivity.this, DocInfoActivity.class);
                // position indexes lists directly; this matches the rows because setDatas hands
                // this.lists to the adapter each time.
                intent.putExtra("id", lists.get(position).getUser_id());
                startActivity(intent);

                title_right_but.setText("编辑");
                ViewUtil.setGone(delBtn);
                adapter.showSelect(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, true);
        }
    }

    @Override
    public void setDatas(List<CollectDocBean> lists, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null page counts as empty, so page 1 still clears the list and shows the empty view.
        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        this.totalCount = totalCount;
        // For example, page 1 with totalCount 10 gives 15 >= 10, so load-more is switched off.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        if (this.lists.size() == 0) {
            showNoDada("暂无数据");
            ViewUtil.setGone(title_right_but);
        } else {
            dismissNoDada();
            if (!"完成".equals(title_right_but.getText())) {
                title_right_but.setText("编辑");//调用该方法代表了有数据
            }
            ViewUtil.setVisible(title_right_but);
        }
        adapter.refreshData(this.lists);
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("取消收藏成功");

        title_right_but.setText("编辑");
        ViewUtil.setGone(delBtn);
        adapter.showSelect(false);
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getLists(pageIndex, pageSize, true);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.title_right_but, R.id.del_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.del_btn:
                // getSelect supplies the strings handed to delCollect; with an empty selection the
                // method stops at a prompt and sends no request.
                List<String> select = adapter.getSelect();
                if (select.size() == 0) {
                    ToastUtil.toastShortMessage("请选择需要取消收藏的医生");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.delCollect(select);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.title_right_but:
                // "编辑" turns selection mode on and shows the delete button; any other text turns
                // it off.
                if ("编辑".equals(title_right_but.getText())) {
                    title_right_but.setText("完成");
                    ViewUtil.setVisible(delBtn);
                    adapter.showSelect(true);
                } else {
                    title_right_but.setText("编辑");
                    ViewUtil.setGone(delBtn);
                    // Clears every item's selected flag, so selection mode starts with nothing
                    // picked the next time it is entered.
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setSelect(false);
                        adapter.refreshData(lists);
                    }
                    adapter.showSelect(false);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(CollectDocContract.Presenter presenter) {

    }
}
