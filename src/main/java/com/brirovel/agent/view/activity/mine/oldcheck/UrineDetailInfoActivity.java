/*
 * Shows the urine-test (尿液检查) results of one check record as a list. onCreate parses the "data"
 * extra and keeps its record id, which is a different key from the examination year id used by the
 * ultrasound page. It then binds the views, and initView attaches a UrineInfoAdapter to listview
 * before asking UrineDetailPresenter for the rows. Those rows come back through setData. Pulling
 * down opens BloodDetailInfoActivity and pulling up opens BioChemstryDetailInfoActivity, each
 * receiving the same serialized record while this page finishes.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckListBean;
import com.brirovel.agent.entity.mine.oldcheck.UrineBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.UrineCheckInfoContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.UrineDetailPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.adapter.mine.oldcheck.UrineInfoAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can deliver rows through setData.
 */
public class UrineDetailInfoActivity extends BaseActivity implements UrineCheckInfoContract.View {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.data_view)
    LinearLayout dataView;

    /**
     * The record from the launching intent, forwarded as JSON to whichever neighbouring page is
     * opened.
     */
    private OldCheckListBean data;
    private UrineCheckInfoContract.Presenter mPresenter;


    private UrineInfoAdapter adapter;
    /**
     * The list the adapter starts with; setData replaces this field and passes the new list to the
     * adapter.
     */
    private List<UrineBean> lists = new ArrayList<>();

    private String id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urine_check_info_activity);
        // A missing, empty or unparsable extra ends the page with an error toast, before any
        // binding or request happens.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            data = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), OldCheckListBean.class);
            if (data == null) {
                ToastUtil.toastShortMessage("出错了");
                finish();
                return;
            } else {
                id = data.getRecord_id();
            }
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        initTitileView();
        // Binding must come before initView, which uses listview and refreshLayout.
        ButterKnife.bind(this);
        initView();
        initNoDataView();


        setStatusbar(true);

        // The navigation bar colour can be set only from API 21 (Lollipop) onward.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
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
        title_content_tv.setText("尿液检查");
    }

    private void initView() {


        // The adapter is created before the presenter request, so setData always finds an adapter
        // to refresh.
        adapter = new UrineInfoAdapter(this, lists);
        listview.setAdapter(adapter);


        mPresenter = new UrineDetailPresenter(this);
        // Results for this record id arrive through setData.
        mPresenter.getData(id);
        // Pulling down opens the previous check page, pulling up the next one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh ends at once because the pull only switches pages.
                refreshLayout.finishRefresh();

                Intent intent = new Intent(UrineDetailInfoActivity.this, BloodDetailInfoActivity.class);
                intent.putExtra("data", JSON.toJSONString(data));
                startActivity(intent);
                // Finishing makes the new check page replace this one rather than stack above it.
                finish();
                overridePendingTransition(R.anim.y_in1, R.anim.y_out1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                Intent intent = new Intent(UrineDetailInfoActivity.this, BioChemstryDetailInfoActivity.class);
                intent.putExtra("data", JSON.toJSONString(data));
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.y_in, R.anim.y_out);
            }
        });
    }


    /**
     * A null result is treated as an empty list. With 0 rows the adapter is cleared, "暂无数据" is
     * shown and dataView is hidden; with 3 rows the adapter receives all 3 and dataView becomes
     * visible.
     */
    @Override
    public void setData(List<UrineBean> listBeans) {
        if (listBeans == null) listBeans = new ArrayList<>();

        this.lists = listBeans;
        // The adapter is refreshed before the visibility switch, so the list content is already
        // current when dataView appears.
        adapter.refreshData(lists);


        if (listBeans.size() == 0) {
            showNoDada("暂无数据");
            ViewUtil.setGone(dataView);
        } else {
            dismissNoDada();
            ViewUtil.setVisible(dataView);
        }
    }

    /**
     * Both title controls simply close the page.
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

    /**
     * Left empty because initView creates mPresenter directly.
     */
    @Override
    public void setPresenter(UrineCheckInfoContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
