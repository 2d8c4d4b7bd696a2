/*
 * Shows the blood check results for one yearly check record passed as JSON in the "data" extra,
 * and lets the user pull to switch to the neighbouring check pages. onCreate rejects a missing or
 * unparseable record, then binds views and calls initView. initView attaches the adapter, creates
 * the presenter and requests rows by the record's examination year id. setData puts the rows into
 * the adapter and chooses between the list and the no-data view. Pulling down opens the doctor
 * inquiry page and pulling up opens the urine page, passing the same record; this page then
 * finishes.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.BloodBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.BloodCheckInfoContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.BloodDetailPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.mine.oldcheck.BloodInfoAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodDetailInfoActivity extends BaseActivity implements BloodCheckInfoContract.View {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.data_view)
    LinearLayout dataView;
    private BloodInfoAdapter adapter;
    private BloodCheckInfoContract.Presenter mPresenter;
    /**
     * Starts empty so the adapter has a list before any result arrives; setData replaces the
     * reference.
     */
    private List<BloodBean> lists = new ArrayList<>();
    /**
     * Record parsed from the intent. The early returns in onCreate make it non-null by the time
     * initView reads it.
     */
    private OldCheckListBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_check_info_activity);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            data = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
            // A null parse result is treated as failure: toast, finish and return, so nothing
            // below runs.
            if (data == null) {
                ToastUtil.toastShortMessage("出错了");
                finish();
                return;
            }
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initTitileView();
        // Binding precedes initView because that method uses listview and refreshLayout.
        ButterKnife.bind(this);
        initView();
        initNoDataView();
        setStatusbar(true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("血液检查");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        adapter = new BloodInfoAdapter(this, lists);
        listview.setAdapter(adapter);
        mPresenter = new BloodDetailPresenter(this);
        // Reads the id directly from data, relying on onCreate having already ruled out a null
        // record.
        mPresenter.getData(data.getExamination_year_id());
        // Pulling down switches to the doctor inquiry page
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull gesture first so the header is reset before this page goes away.
                refreshLayout.finishRefresh();
                Intent i = new Intent(BloodDetailInfoActivity.this, AllDocAskActivity.class);
                i.putExtra("data", JSON.toJSONString(data));
                startActivity(i);
                // finish() keeps only the new page on the back stack, and the transition override
                // afterwards applies to this switch.
                finish();
                overridePendingTransition(R.anim.y_in1, R.anim.y_out1);
            }
        });
        // Pulling up switches to the urine check page
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                Intent i = new Intent(BloodDetailInfoActivity.this, UrineDetailInfoActivity.class);
                i.putExtra("data", JSON.toJSONString(data));
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.y_in, R.anim.y_out);
            }
        });
    }

    @Override
    public void setData(List<BloodBean> mData) {
        if (mData == null) mData = new ArrayList<>();
        lists = mData;
        adapter.refreshData(lists);
        if (lists.size() == 0) {
            showNoDada("暂无数据");
            ViewUtil.setGone(dataView);
        } else {
            dismissNoDada();
            ViewUtil.setVisible(dataView);
        }
    }

    @Override
    public void setPresenter(BloodCheckInfoContract.Presenter presenter) {

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return BloodDetailInfoActivity.this;
    }
}
