/*
 * Shows the user's own comments as a paged list with pull-to-refresh and load-more, and opens a
 * comment for editing when it is tapped. initView connects the list, both refresh gestures and a
 * MineCommentsListPresenter, then asks for page 1. The presenter answers through setData, which
 * replaces or extends lists depending on pageIndex. pageIndex, pageSize and totalCount are shared
 * by the gesture handlers and setData, so pageIndex must be updated before each presenter call.
 * When the edit screen returns RESULT_OK, the list is requested again from page 1.
 */
package com.brirovel.agent.view.activity.mine;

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
import com.brirovel.agent.entity.mine.MineCommentBean;
import com.brirovel.agent.entity.shop.GoodInfoBean;
import com.brirovel.agent.presenter.contract.mine.MineCommentListContract;
import com.brirovel.agent.presenter.imp.mine.MineCommentsListPresenter;
import com.brirovel.agent.view.activity.shop.CommentInfoActivity;
import com.brirovel.agent.view.adapter.mine.MineCommentAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineCommentListActivity extends BaseActivity implements MineCommentListContract.View {
    /**
     * Request code for the comment edit screen; onActivityResult reloads only when this code comes
     * back together with RESULT_OK.
     */
    public static final int TO_DETAIL = 3000;

    @BindView(R.id.all_listvivew)
    ListView allListvivew;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;//下拉刷新头部
    private MineCommentAdapter adapter;
    /**
     * 1-based number of the last page requested; setData reads it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total count from the last setData call; while it is still 0, onLoadMore's check (1 × 10 < 0)
     * fails and nothing is fetched.
     */
    private int totalCount = 0;

    private MineCommentListContract.Presenter mPresenter;
    /**
     * Backs both the adapter and the item-click handler; setData may swap in the presenter's list
     * on page 1, so the click handler reads this field rather than a captured list.
     */
    private List<MineCommentBean> lists = new ArrayList<>();
    private String id;
    private GoodInfoBean infoBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, which looks up allListvivew and
        // refreshLayout in the inflated layout; initView has to follow bind because it uses both.
        setContentView(R.layout.mine_comment_list_activity_layout);
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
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
        title_content_tv.setText("我的评论");

    }

    public void initView() {

        adapter = new MineCommentAdapter(this, lists);
        allListvivew.setAdapter(adapter);
        // These casts throw ClassCastException if the layout declares a header or footer of
        // another type.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh starts again at page 1 so that setData replaces the list instead of
                // appending to it.
                pageIndex = 1;

                if (mPresenter != null) {

                    mPresenter.getData(id, pageIndex, pageSize, false);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // More is fetched only while the loaded pages don't cover the total: pageIndex 2 ×
                // 10 = 20 < 25, so page 3 is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {

                        mPresenter.getData(id, pageIndex, pageSize, false);
                    }
                }
            }
        });


        // The presenter is created after the listeners are attached; their null checks cover a
        // gesture that fires before this line.
        mPresenter = new MineCommentsListPresenter(this);
        allListvivew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(MineCommentListActivity.this, CommentInfoActivity.class);
                // Only the name and thumbnail go into the bean sent as "good"; the whole comment
                // is sent as JSON under "comment", with "isEdit" set to true.
                infoBean = new GoodInfoBean();
                infoBean.setGoods_name(lists.get(position).getGoods_name());
                infoBean.setThumb(lists.get(position).getThumb());
                intent.putExtra("isEdit", true);
                intent.putExtra("good", JSON.toJSONString(infoBean));
                intent.putExtra("comment", JSON.toJSONString(lists.get(position)));
                startActivityForResult(intent, TO_DETAIL);
            }
        });
        if (mPresenter != null) {

            // First load of page 1; the final flag is true here and on the reload after editing,
            // and false for both gestures.
            mPresenter.getData(id, pageIndex, pageSize, true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TO_DETAIL && resultCode == RESULT_OK) {
            if (mPresenter != null) {
                pageIndex = 1;
                mPresenter.getData(id, pageIndex, pageSize, true);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<MineCommentBean> data, int total) {
        // Both finish calls run so that whichever gesture started the request ends its animation.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // A null answer becomes an empty list, so addAll and size() below never see null.
        if (data == null){
            data = new ArrayList<>();
        }

        totalCount = total;
        if (pageIndex == 1) {
            // On page 1 the presenter's list replaces lists outright; later pages are added to its
            // end.
            lists = data;
        } else {
            lists.addAll(data);
        }
        adapter.refreshData(lists);

        // With pageSize 10 and total 25, page 2 gives 20 < 25 and keeps load-more on, while page 3
        // gives 30 ≥ 25 and turns it off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // The empty-state view shows only when no comments are loaded at all.
        if (lists.size() > 0) {
            dismissNoDada();
        } else {
            showNoDada("暂无数据");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(MineCommentListContract.Presenter presenter) {

    }
}
