/*
 * Lets the user pick a doctor from a list and hands the choice back to the launching screen as an
 * activity result. onCreate binds the views, sets the title and builds the adapter over lists.
 * Tapping an adapter button (toSub) or a row both put "name" and "id" extras on the launching
 * intent, set RESULT_OK and finish. The presenter loads data with getData(true) at start and
 * getData(false) on pull-to-refresh, then delivers it through setData. setData stops the refresh
 * animations, shows or hides the empty view, and either replaces or appends to lists depending on
 * pageIndex.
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
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectHealthAskDoctorContract;
import com.brirovel.agent.presenter.imp.HealthConsult.SelectHealthAskDoctorPresenter;
import com.brirovel.agent.view.adapter.HealthConsult.HealthAskDocListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择医生
 */
public class SelectHealthAskDoctorActivity extends BaseActivity implements SelectHealthAskDoctorContract.View {
    @BindView(R.id.doc_list)
    ListView docList;
    Intent intent;
    HealthAskDocListAdapter docAdapter;
    /**
     * Backing data for the adapter; setData may swap in a new list object, so every change is
     * pushed to the adapter through refreshData.
     */
    private List<DoctorBean> lists = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;           //经典下拉头
    /**
     * Read by setData: 1 makes the next result replace the list, any other value appends to it.
     */
    private int pageIndex = 1;
    private SelectHealthAskDoctorContract.Presenter mPresenter;
    private int pageSize = 10;
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_health_ask_doctor_activity);
        // Must follow setContentView, because the binding needs the required views to exist
        // already.
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent == null) {
            finish();
        }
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
        title_content_tv.setText("选择医生");
    }

    private void initView() {
        // Load-more is off, so pull-to-refresh is the only way to reload after the first load.
        refreshLayout.setEnableLoadMore(false);


        docAdapter = new HealthAskDocListAdapter(this, lists);
        docList.setAdapter(docAdapter);
        docAdapter.setListener(new HealthAskDocListAdapter.onClickListener() {
            @Override
            public void toSub(DoctorBean bean) {
                // Reuses the launching intent, so the result carries its original extras as well
                // as name and id.
                Intent intent = getIntent();
                intent.putExtra("name", bean.getReal_name());
                intent.putExtra("id", bean.getUser_id());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The clicked position indexes straight into lists, the same data the adapter was
                // last given.
                DoctorBean docResinfo = lists.get(position);
                Intent intent = getIntent();
                intent.putExtra("name", docResinfo.getReal_name());
                intent.putExtra("id", docResinfo.getUser_id());
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        mPresenter = new SelectHealthAskDoctorPresenter(this);
        setPresenter(mPresenter);
        // The first load is requested before the refresh listener below is attached.
        mPresenter.getData(true);

        // These casts assume the layout's header and footer are Classics views; any other type
        // would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter footer = (ClassicsFooter) refreshLayout.getRefreshFooter();
        footer.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setData replace the list instead of appending the refreshed
                // results.
                pageIndex = 1;

                if (mPresenter != null) {
                    mPresenter.getData(false);
                }

            }
        });
    }

    /**
     * 标题栏监听器
     *
     * @param view 监听的窗口组件
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            // Both back controls only finish; no result is set, so the caller receives Android's
            // default RESULT_CANCELED.
            case R.id.title_left_but:
                //返回事件
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<DoctorBean> baseLists) {
        // Both are called because setData cannot tell whether a refresh or a load-more is in
        // progress.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // For example, an empty result shows the "暂无医生" view, while ten doctors hide it.
        if (baseLists != null&&baseLists.size() != 0) {
            dismissNoDada();
        } else {
            showNoDada("暂无医生");
            lists = new ArrayList<>();
        }
        // With pageIndex 1 and ten doctors, lists becomes that list of ten; with any other
        // pageIndex they would be added after the current entries.
        if (pageIndex == 1) {
            lists = baseLists;
        } else {
            lists.addAll(baseLists);
        }
        docAdapter.refreshData(lists);
    }

    @Override
    public void setPresenter(SelectHealthAskDoctorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context the presenter asks for.
        return this;
    }
}
