/*
 * Lists a hospital's doctors for a row of selectable dates, with pull-to-refresh and paged
 * loading. onCreate reads the hospital id and the title from the intent, and the presenter's
 * getTimes fills the date row. setTimes picks the first date and requests it. After that, each
 * date tap, refresh or load-more calls getData with the current date, office id, hospital id, page
 * and page size. setData replaces or extends lists depending on pageIndex and turns load-more on
 * or off against totalCount.
 */
package com.brirovel.agent.view.activity.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.contract.insurance.SelectNetDoctorContract;
import com.brirovel.agent.presenter.imp.insurance.SelectNetDoctorPresenter;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.adapter.insurance.NetDocListAdapter;
import com.brirovel.agent.view.wighet.MyHorListView;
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

public class SelectNetDoctorActivity extends BaseActivity implements SelectNetDoctorContract.View {
    Intent intent;
    @BindView(R.id.my_week)
    MyHorListView myWeek;//平铺日期
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.doc_list)
    ListView docList;
    NetDocListAdapter docAdapter;
    /**
     * lists is the list the adapter shows; row clicks index into it, so it has to match what
     * setData last gave the adapter.
     */
    private List<DoctorBean> lists = new ArrayList<>();
    /**
     * pageIndex starts at 1 and pageSize is fixed at 10; totalCount is the last total reported
     * through setData.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    private SelectNetDoctorContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    private String hospitialid;

    /**
     * date is empty until setTimes takes the first date's name.
     */
    private String date;
    /**
     * officeId is never assigned in this class, so every getData call receives null for it.
     */
    private String officeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_net_doctor_activity);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent == null) {
            finish();
        }
        // The hospital id is passed unchanged to every getData call.
        hospitialid = intent.getStringExtra("hospitialid");
        date = "";
        initTitileView();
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
        // The title text comes from the "title" extra.
        title_content_tv.setText(intent.getStringExtra("title"));
    }

    private void initView() {
        docAdapter = new NetDocListAdapter(this, lists);
        docList.setAdapter(docAdapter);
        // toSub opens QuesionDesActivity with the fixed string "11111" as "doctorid"; that value
        // passes QuesionDesActivity's non-empty check, and the tapped bean is not read.
        docAdapter.setListener(new NetDocListAdapter.onClickListener() {
            @Override
            public void toSub(DoctorBean bean) {
                Intent i = new Intent(SelectNetDoctorActivity.this, QuesionDesActivity.class);
                i.putExtra("doctorid", "11111");
                startActivity(i);
            }
        });
        // A row tap opens DocInfoActivity with type "noclick" and that row's user id taken from
        // lists.
        docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent i = new Intent(SelectNetDoctorActivity.this, DocInfoActivity.class);
                i.putExtra("type", "noclick");
                i.putExtra("id", lists.get(position).getUser_id());
                startActivity(i);
            }
        });
        // Choosing a date reloads with that date's name and the current pageIndex.
        myWeek.setClickListener(new MyHorListView.onClickListener() {
            @Override
            public void onClick(OfficeBean bean) {
                date = bean.getName();
                if (mPresenter != null) {
                    mPresenter.getData(date,officeId,hospitialid, pageIndex, pageSize);
                }
            }
        });
        // The presenter is created after the listeners are set; their null checks skip requests
        // until it exists. getTimes starts the chain that ends in setTimes.
        mPresenter = new SelectNetDoctorPresenter(this);
        setPresenter(mPresenter);
        mPresenter.getTimes();

        //配置下拉刷新与加载监听
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // The header hides the last-update time, and a footer finish duration of 0 closes the
        // footer at once.
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More is loaded only while the pages so far are less than totalCount. With
                // pageSize 10 and totalCount 25, pages 2 and 3 load, and after page 3 the check 30
                // < 25 fails.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
                    }
                }
            }
        });

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void setData(List<DoctorBean> list, int totalcount) {
        // Both the refresh and load-more indicators are stopped, whichever one started the
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty result shows the "no schedule" message.
        if (list == null || list.size() == 0) {
            showNoDada("暂无医生排班");
            lists = new ArrayList<>();
        }else {
            dismissNoDada();
        }
        this.totalCount = totalcount;
        // Page 1 replaces lists with the returned list; later pages add to it.
        if (pageIndex == 1) {
            lists = list;
        } else {
            lists.addAll(list);
        }
        docAdapter.refreshData(lists);
        // Example: pageIndex 2, pageSize 10 and totalCount 20 give 20 >= 20, so load-more is
        // turned off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setTimes(List<OfficeBean> list) {
        // A null date list closes the screen with an error toast; an empty list closes it without
        // one.
        if (list == null) {
            finish();
            ToastUtil.toastShortMessage("获取出错了，请稍候再试");
            return;
        }
        if (list.size() == 0) {
            finish();
        }
        myWeek.setTimeData(list);
        // The first date becomes the default and is loaded at the current pageIndex, which is 1 on
        // first load.
        if (list.size() > 0) {
            date = list.get(0).getName();
            if (mPresenter != null) {
                mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
            }
        }
    }

    @Override
    public void setPresenter(SelectNetDoctorContract.Presenter presenter) {
        // initView calls this with the SelectNetDoctorPresenter it has just built.
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
