/*
 * Shows the biochemistry results for one yearly check record and lets the user pull to move to the
 * neighbouring check pages. The record arrives as JSON in the "data" intent extra. onCreate parses
 * it into an OldCheckListBean and keeps its examination year id. initView then sets up the list
 * adapter, creates the presenter and asks it for the rows for that id. Rows reach the page through
 * setData, which replaces the adapter contents and switches between the list and the no-data view.
 * Pulling down opens the urine page and pulling up opens the electrocardiogram page. Each gets the
 * same record re-serialized, and this page finishes so only one check page stays on the back
 * stack.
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
import com.brirovel.agent.entity.mine.oldcheck.BioChemistryBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.BioChemstryInfoContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.BioChemstryDetailPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.mine.oldcheck.BioChemstryInfoAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BioChemstryDetailInfoActivity extends BaseActivity implements BioChemstryInfoContract.View {
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.data_view)
    LinearLayout dataView;
    private BioChemstryInfoAdapter adapter;
    private BioChemstryInfoContract.Presenter mPresenter;
    /**
     * Starts empty so the adapter can be built before any rows exist; setData later swaps in a new
     * list reference rather than filling this one.
     */
    private List<BioChemistryBean> lists = new ArrayList<>();
    /**
     * Record taken from the intent; it is non-null once onCreate gets past its checks and is
     * forwarded unchanged to whichever page the user pulls to.
     */
    private OldCheckListBean data;
    /**
     * Id passed to the presenter; it is filled from the parsed record, so it is null if the record
     * lacks that field.
     */
    private String id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_check_info_activity);
        // Two cases end in the same toast and finish(): an absent intent or empty extra, and a
        // record that parses to null. The return keeps initView from running with no record.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            data = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
            if (data != null) {
                id = data.getExamination_year_id();
            } else {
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
        // Views must be bound before initView, because it uses listview and refreshLayout straight
        // away.
        ButterKnife.bind(this);
        initView();
        initNoDataView();
        setStatusbar(true);
        // Window.setNavigationBarColor exists only from Lollipop, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("生化检查");
    }

    private void initView() {
        title.setText("生化检查");
        adapter = new BioChemstryInfoAdapter(this, lists);
        listview.setAdapter(adapter);
        mPresenter = new BioChemstryDetailPresenter(this);
        // The request goes out as soon as the adapter is attached, and the list stays empty until
        // results come back through setData.
        mPresenter.getData(id);
        // Pulling down switches to the urine check page
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull state before leaving so the header does not stay in its refreshing
                // state during the switch.
                refreshLayout.finishRefresh();
                Intent i = new Intent(BioChemstryDetailInfoActivity.this, UrineDetailInfoActivity.class);
                i.putExtra("data", JSON.toJSONString(data));
                startActivity(i);
                // Finishing after starting the urine page means Back from there skips this page.
                // The transition override comes after both calls so it applies to this switch.
                finish();
                overridePendingTransition(R.anim.y_in1, R.anim.y_out1);
            }
        });
        // Pulling up switches to the electrocardiogram page
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                Intent i = new Intent(BioChemstryDetailInfoActivity.this, HeartElcDetailInfoActivity.class);
                i.putExtra("data", JSON.toJSONString(data));
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.y_in, R.anim.y_out);
            }
        });
    }

    @Override
    public void setData(List<BioChemistryBean> mData) {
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
    public void setPresenter(BioChemstryInfoContract.Presenter presenter) {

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
        return BioChemstryDetailInfoActivity.this;
    }
}
