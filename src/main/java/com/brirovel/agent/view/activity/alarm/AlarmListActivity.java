/*
 * Shows one user's alarm records for a single measurement type, with a strip of dates above a
 * pull-to-refresh list. onCreate reads the user id and a type from the intent (1 blood pressure, 2
 * blood sugar, 3 heart rate, 4 temperature). initView then builds the adapter and presenter and
 * asks for the date list. The presenter answers through setTimeDate, which picks the first day and
 * requests that day's records, and those arrive in setData. selectTime is shared by the date strip
 * callbacks, pull refresh and setTimeDate, so every request uses the day chosen last.
 */
package com.brirovel.agent.view.activity.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.alarm.AlarmDateBean;
import com.brirovel.agent.entity.alarm.AlarmInfoEntity;
import com.brirovel.agent.presenter.contract.alarm.AlarmListContract;
import com.brirovel.agent.presenter.imp.alarm.AlarmListPresenter;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.healthconsult.HealthConsultActivity;
import com.brirovel.agent.view.adapter.alarm.AlarmInfoAdapter;
import com.brirovel.agent.view.wighet.MyAlarmDataView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmListActivity extends BaseActivity implements AlarmListContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    /**
     * Adapter's backing data; setData swaps in a new list instead of changing this one, and uses
     * an empty list when nothing arrives.
     */
    private List<AlarmInfoEntity.ListBean.ObjectBean> lists = new ArrayList<>();
    @BindView(R.id.doc_list)
    ListView docList;
    AlarmInfoAdapter docAdapter;
    protected AlarmListContract.Presenter mPresenter;
    @BindView(R.id.my_week)
    MyAlarmDataView myWeek;
    /**
     * Day taken from the last chosen AlarmDateBean; it stays 0 until setTimeDate or a date click
     * sets it, so a pull refresh before then requests with 0.
     */
    private long selectTime;
    private int selectType = 1;//1 血压 2 血糖 3 心率 4 体温
    private String userId = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarm_list_activity);
        ButterKnife.bind(this);
        // Without a user id the activity toasts and finishes before any view, adapter or presenter
        // is set up.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            userId = getIntent().getStringExtra("id");
            selectType = getIntent().getIntExtra("type", 1);
            initTitileView();
            initNoDataView();
            initView();
            setStatusbar(true);
        } else {
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
        }

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // A type outside 1 to 4 leaves the title text as the base class set it.
        if (selectType == 1) {
            title_content_tv.setText("血压");
        } else if (selectType == 2) {
            title_content_tv.setText("血糖");
        } else if (selectType == 3) {
            title_content_tv.setText("心率");
        } else if (selectType == 4) {
            title_content_tv.setText("体温");
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        // The adapter must exist before the presenter's first request, because setData refreshes
        // it.
        docAdapter = new AlarmInfoAdapter(this, lists);
        docList.setAdapter(docAdapter);
        docAdapter.setType(selectType);
        docAdapter.setShowBottomTxt(false);
        mPresenter = new AlarmListPresenter(this);
        // Starts the load chain: the presenter replies through setTimeDate, which in turn requests
        // the records.
        mPresenter.getTimeLists(selectType, userId);
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        //设置 Footer 完成时间
        ((ClassicsFooter) refreshLayout.getRefreshFooter()).setFinishDuration(0);
        // Pull refresh reloads the same selectTime and passes false, where date picks pass true.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    mPresenter.getData(selectType, selectTime, userId, false);
                }

            }
        });
        // Only refresh is used, but setData still ends any load-more state along with the refresh.
        refreshLayout.setEnableLoadMore(false);//禁用加载更多功能

        myWeek.setClickListener(new MyAlarmDataView.onClickListener() {
            @Override
            public void onClick(AlarmDateBean bean) {
                // Both callbacks behave the same: store the picked day and request its records.
                selectTime = bean.getDay();
                if (mPresenter != null) {
                    mPresenter.getData(selectType, selectTime, userId, true);
                }
            }

            @Override
            public void chooseTime(AlarmDateBean bean) {
                selectTime = bean.getDay();
                if (mPresenter != null) {
                    mPresenter.getData(selectType, selectTime, userId, true);
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setData(List<AlarmInfoEntity.ListBean.ObjectBean> lists) {
        // Both indicators are ended because setData serves initial loads, date picks and pull
        // refreshes alike.
        refreshLayout.finishLoadMore();//结束加载更多
        refreshLayout.finishRefresh();
        // A null or empty reply shows the placeholder and gives the adapter an empty list, never
        // null.
        if (lists == null || lists.size() == 0) {
            showNoDada("暂无数据");
            this.lists = new ArrayList<>();
        } else {
            dismissNoDada();
            this.lists = lists;
        }
        docAdapter.refreshData(this.lists);
    }

    @Override
    public void setTimeDate(List<AlarmDateBean> list) {
        myWeek.setTimeData(list);
        // With days [d1, d2], selectTime becomes d1 and d1's records are requested at once.
        if (list.size() > 0) {
            ViewUtil.setVisible(myWeek);
            selectTime = list.get(0).getDay();
            ViewUtil.setVisible(myWeek);
            if (this.mPresenter != null) {
                mPresenter.getData(selectType, selectTime, userId, true);
            }
        } else {
            // With no days the strip is hidden and no record request is made, so the list keeps
            // whatever it held.
            ViewUtil.setGone(myWeek);
            // 展示空布局
            showNoDada("暂无数据");
        }
    }

    @Override
    public void setPresenter(AlarmListContract.Presenter presenter) {
        // Replaces the presenter that refresh and date callbacks use from then on.
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both back controls close the screen; the chat button opens the health consult screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.chat_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.chat_btn:
                // 跳转到健康咨询页面
                startActivity(new Intent(this, HealthConsultActivity.class));
                break;
        }
    }
}
