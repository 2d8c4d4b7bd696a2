/*
 * Shows a paged follow-up list in a ListView inside a SmartRefreshLayout. The presenter loads
 * pages and hands them back through setDatas. The shared fields pageIndex, pageSize and totalCount
 * drive paging: pull-down resets pageIndex to 1, and pull-up advances it only while pageIndex *
 * pageSize is below totalCount. setDatas reads pageIndex to choose between replacing the list and
 * appending to it. Adapter rows call back here to open the comment and detail screens, and
 * ButterKnife.bind must run before initView because initView uses the bound views.
 */
package com.brirovel.agent.view.activity.follwmanage;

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
import com.brirovel.agent.entity.follow.FollowBean;
import com.brirovel.agent.presenter.contract.follwmanage.FollowManageContract;
import com.brirovel.agent.presenter.imp.follwmanage.FollowManagePresenter;
import com.brirovel.agent.view.adapter.follow.FollowMangeAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FollowManageListActivity extends BaseActivity implements FollowManageContract.View {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number; it must still hold the page just requested when setDatas runs, because
     * setDatas reads it to decide between replacing and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 9;
    /**
     * Total item count used to stop paging; it stays 0 until setDatas sets it, so a pull-up before
     * the first response requests nothing.
     */
    private int totalCount = 0;
    private List<FollowBean> lists = new ArrayList<>();
    private FollowManageContract.Presenter mPresenter;
    private FollowMangeAdapter adapter;

    private ClassicsHeader mClassicsHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_activity);
        ButterKnife.bind(this);

        // The presenter is created before initView, which makes the first getData call through it.
        mPresenter =new FollowManagePresenter(this);
        initNoDataView();
        initTitileView();
        setStatusbar(true);
        initView();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("随访管理");
    }

    private void initView() {
        adapter = new FollowMangeAdapter(this, lists);
        listview.setAdapter(adapter);
        adapter.setClickListener(new FollowMangeAdapter.ClickListener() {
            @Override
            public void toComment(FollowBean followBean) {
                Intent intent = new Intent(FollowManageListActivity.this, AddFollowCommentActivity.class);
                intent.putExtra("id", "");
                startActivity(intent);
            }

            @Override
            public void toDetail(FollowBean followBean) {
                Intent intent = new Intent(FollowManageListActivity.this, FollowCommentDedtailActivity.class);
                intent.putExtra("id", "");
                startActivity(intent);
            }
        });

        // Requests the first page; the items arrive later in setDatas.
        if (mPresenter != null) {
            mPresenter.getData(pageIndex,pageSize,"");
        }


        //不显示上次刷新时间
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        // A finish duration of 0 hides the footer with no delay once setDatas calls
        // finishLoadMore.
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes setDatas replace the shown list instead of appending to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,"");
                }
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 9 and 20 items: after page 1, 9 < 20, so page 2 is
                // requested; after page 3, 27 >= 20, so nothing is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex,pageSize,"");
                    }
                }
            }
        });
    }




    /**
     * Both title-bar back controls close the screen.
     */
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
    public void setDatas(List<FollowBean> list) {
        // Both loaders stop before the null check, so their spinners end even when no list comes
        // back.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(list == null){
            return;
        }
        // With totalCount 9 and pageSize 9, the check below gives 1 * 9 >= 9 on the first page, so
        // load-more is switched off.
        totalCount = 9;
        if (pageIndex == 1) {
            // The field then refers to the very list passed in, so later pages are appended into
            // that same object.
            lists = list;
        } else {
            lists.addAll(list);
        }
        if(lists.size() == 0){
            showNoDada("暂无随访管理");
        }else {
            dismissNoDada();
        }
        // The adapter is handed the field every time, because a first-page result replaces the
        // object the field refers to.
        adapter.refreshData(lists);
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            // Re-enables load-more when items remain, which undoes an earlier disable after a
            // refresh.
            refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void setPresenter(FollowManageContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
