/*
 * Lists the user's doctors in pages of fifteen with pull-to-refresh and load-more, and opens a
 * doctor's detail screen on tap. initView sets up the gestures, the adapter and a
 * MineOwnDoctorPresenter, then asks for page 1. Answers arrive in setDocs, which replaces the list
 * on page 1 and appends to it on later pages. pageIndex and totalCount are shared between the
 * gesture handlers and setDocs, so pageIndex is always set before a request goes out.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.presenter.contract.mine.MineOwnDoctorContract;
import com.brirovel.agent.presenter.imp.mine.MineOwnDoctorPresenter;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.adapter.mine.MyOwnDoctorAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MineOwnDoctorActivity extends BaseActivity implements MineOwnDoctorContract.View {

    @BindView(R.id.listview)
    ListView mListview;
    MyOwnDoctorAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;//下拉刷新头部

    private MineOwnDoctorContract.Presenter mPresenter;
    private List<DoctorBean> lists = new ArrayList<>();
    /**
     * 1-based number of the last page requested; setDocs uses it to choose between replacing and
     * appending.
     */
    private int pageIndex = 1;
    /**
     * Fifteen doctors per page; the load-more check multiplies this by pageIndex.
     */
    private int pageSize = 15;
    /**
     * Stays 0 until the first setDocs, so load-more fetches nothing before the first answer.
     */
    private int totalCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here initNoDataView runs before ButterKnife.bind; initView must still follow bind
        // because it reads refreshLayout and mListview.
        setContentView(R.layout.collect_hos_layout);
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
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
        title_content_tv.setText("医生列表");

    }

    public void initView() {

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh resets to page 1 so that setDocs replaces the list instead of
                // appending.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getDoctors(pageIndex, pageSize, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // With a total of 40, page 1 gives 15 < 40 and page 2 is fetched; page 3 gives 45,
                // so no further request is made.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getDoctors(pageIndex, pageSize, false);
                    }
                }
            }
        });
        // The adapter starts with the empty list; setDocs later gives it the current list through
        // refreshData.
        adapter = new MyOwnDoctorAdapter(this, lists);
        mListview.setAdapter(adapter);

        // Created after both gesture listeners are attached; their null checks cover a gesture
        // that fires before this line.
        mPresenter = new MineOwnDoctorPresenter(this);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(MineOwnDoctorActivity.this, DocInfoActivity.class);
                // Only the doctor's user id is passed, under "id"; since this is a plain
                // startActivity, nothing reloads on return.
                intent.putExtra("id", lists.get(position).getUser_id());
                startActivity(intent);
            }
        });

        if (mPresenter != null) {

            // First load of page 1; the final flag is true only here and false for both gestures.
            mPresenter.getDoctors(pageIndex, pageSize, true);
        }

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Falls through, so both title views close the screen.
            case R.id.title_left_but:

            case R.id.title_left_img:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void setDocs(List<DoctorBean> datas, int total) {
        // Both finish calls run so that whichever gesture is pending stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null answer becomes an empty list, so addAll and size() below never see null.
        if (datas == null){
            datas = new ArrayList<>();
        }
        if (pageIndex == 1) {
            lists = datas;
        } else {
            lists.addAll(datas);
        }

        totalCount = total;
        // With a total of 30, page 2 gives 30 ≥ 30 and turns load-more off; page 1 gives 15 < 30
        // and leaves it on.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        if (lists.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(lists);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(MineOwnDoctorContract.Presenter presenter) {

    }
}
