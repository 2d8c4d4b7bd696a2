/*
 * Lists doctors for the department and hospital named in the launching intent, one day at a time,
 * with pull-to-refresh and paged loading. At startup the presenter first fetches the available
 * dates. setTimes then fills the week bar and requests page 1 for the first date. Picking a day,
 * refreshing and loading more all call the same getData with the current date, ids and page.
 * setData receives each page with the total count, replaces or appends the list, and turns
 * load-more on or off. Row taps open the doctor's details; the row's action opens another screen
 * chosen by SelfConfig.ASK_TYPE.
 */
package com.brirovel.agent.view.activity.healthconsult;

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

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.familylove.TimeBean;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectDoctorContract;
import com.brirovel.agent.presenter.imp.HealthConsult.SelectDoctorPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.HealthConsult.DocListAdapter;
import com.brirovel.agent.view.wighet.MyWeekView;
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

public class SelectDoctorActivity extends BaseActivity implements SelectDoctorContract.View {

    Intent intent;
    private SelectDoctorContract.Presenter mPresenter;
    /**
     * The adapter's data, which row clicks also index into; it is replaced on page 1 or on an
     * empty result, and appended to on later pages.
     */
    private List<DoctorBean> lists = new ArrayList<>();
    DocListAdapter docAdapter;
    @BindView(R.id.my_week)
    MyWeekView myWeek;
    @BindView(R.id.doc_list)
    ListView docList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;

    /**
     * Together with pageSize and the server's totalCount, this decides whether another page may be
     * requested.
     */
    private int pageIndex = 1;  //首页是1
    private int pageSize = 10;
    private int totalCount = 0;
    private String officeId;//科室Id
    private String hospitialid;//医院id
    private String date;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_doctor_activity);
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent == null) {
            finish();
        }
        officeId = intent.getStringExtra("id");
        hospitialid = intent.getStringExtra("hospitialid");
        // Stays empty until setTimes or a week-bar click supplies a date.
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
        title_content_tv.setText(intent.getStringExtra("title"));
    }

    private void initView() {

        // When ASK_TYPE is 99 the week bar is hidden, and toSub below takes its matching branch.
        if (SelfConfig.ASK_TYPE == 99) {
            ViewUtil.setGone(myWeek);
        } else {
            ViewUtil.setVisible(myWeek);
        }

        docAdapter = new DocListAdapter(this, lists);
        docList.setAdapter(docAdapter);
        docAdapter.setListener(new DocListAdapter.onClickListener() {
            @Override
            public void toSub(DoctorBean bean) {
                if (SelfConfig.ASK_TYPE == 99) {
                    //查看在线咨询医生
                    Intent doc = new Intent(SelectDoctorActivity.this, NetAskActivity.class);
                    doc.putExtra("doctorid", bean.getUser_id());
                    startActivity(doc);
                } else {
                    Intent chart = new Intent(SelectDoctorActivity.this, ChooseTimeNewActivity.class);
                    chart.putExtra("docid", bean.getUser_id());
                    // Passes the date currently shown, which is empty if no dates have arrived.
                    chart.putExtra("date",date);
                    startActivity(chart);
                }
            }
        });
        docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent doc = new Intent(SelectDoctorActivity.this, DocInfoActivity.class);
                doc.putExtra("type", "noclick");
                // Indexes this.lists, which setData keeps the same as the list handed to the
                // adapter.
                doc.putExtra("id", lists.get(i).getUser_id());
                startActivity(doc);
            }
        });
        myWeek.setClickListener(new MyWeekView.onClickListener() {
            @Override
            public void onClick(TimeBean bean) {
                // The week bar's name field is used as the date, both for requests and for the
                // appointment screen.
                date = bean.getName();
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
                }
            }
        });

        mPresenter = new SelectDoctorPresenter(this);
        setPresenter(mPresenter);
        // Dates are fetched first; the first doctor request happens only once setTimes receives a
        // non-empty list.
        mPresenter.getTimes();
        // These casts require the refresh layout's header and footer to be ClassicsHeader and
        // ClassicsFooter, or they throw ClassCastException.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, so setData replaces the list instead of appending
                // to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // With pageIndex 2 and pageSize 10, 20 rows are covered. If totalCount is 25, page
                // 3 is requested; if it is 20, nothing is requested.
                int index = pageIndex * pageSize;
                if (index < totalCount) {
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
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
        }
    }

    @Override
    public void setData(List<DoctorBean> lists, int totalCount) {
        // Both indicators are stopped whichever gesture caused this load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty first page shows the no-data notice and clears the list; a later one
        // keeps the list and steps pageIndex back.
        if (lists == null || lists.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无医生排班");
                this.lists = new ArrayList<>();
            } else {
                pageIndex--;
            }
        } else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        if (lists != null) {
            if (pageIndex == 1) {
                this.lists = lists;
            } else {
                this.lists.addAll(lists);
            }
        }
        docAdapter.refreshData(this.lists);
        // With pageIndex 3 and pageSize 10, current is 30. A total of 25 disables load-more, while
        // a total of 40 keeps it on.
        int current = pageIndex * pageSize;
        if (current >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setTimes(List<TimeBean> lists) {
        // A null list means the request failed: the screen closes with a toast.
        if (lists == null) {
            finish();
            ToastUtil.toastShortMessage("获取出错了，请稍候再试");
            return;
        }
        // finish() does not end this method, so an empty list still reaches the week bar below
        // before the screen closes.
        if (lists.size() == 0) {
            finish();
        }
        myWeek.setTimeData(lists);
        if (lists.size() > 0) {
            // The first date becomes the default selection, and the current page is loaded for it.
            date = lists.get(0).getName();
            if (mPresenter != null) {
                mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
            }
        }
    }

    @Override
    public void setPresenter(SelectDoctorContract.Presenter p) {
        this.mPresenter = p;
    }

    @Override
    public Context getContext() {
        return this;
    }


}
