/*
 * Shows a paged, searchable list of hospitals for the city passed in the "city" extra and opens
 * the doctor screen for a tapped hospital. onCreate parses that extra into an AddressBean and
 * finishes early if it is missing. Otherwise it builds the presenter and the list, which makes the
 * first request. Refresh, load-more and search each call getData with the current page, page size,
 * search text, city and district, and the presenter answers through setData. pageIndex, totalCount
 * and hospitals are shared between those listeners and setData, which replaces the list for page 1
 * and appends for later pages.
 */
package com.brirovel.agent.view.activity.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.HospitalListBean;
import com.brirovel.agent.entity.mine.AddressBean;
import com.brirovel.agent.presenter.contract.HealthConsult.SelectHospitalContract;
import com.brirovel.agent.presenter.imp.HealthConsult.SelectHospitalPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.HealthConsult.SelectHospitcalAdapter;
import com.brirovel.agent.view.wighet.RecycleViewDivider;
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

public class SelectNetHospticalActivity extends BaseActivity implements SelectHospitalContract.View {
    private static final int REQ_PERMISSION_CODE = 10001;

    private static int SELECT_AREA_CODE = 100;
    private static int SELECT_OFFICE_CODE = 101;
    @BindView(R.id.home_fragment_search)
    EditText homeFragmentSearch;
    @BindView(R.id.select_area_txt)
    TextView selectAreaTxt;
    SelectHospitcalAdapter adapter;
    @BindView(R.id.hosptical_recycleview)
    RecyclerView hospticalRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    private SelectHospitalContract.Presenter mPresenter;
    /**
     * One-based page number. Every new query resets it to 1 before calling getData, which tells
     * setData to replace the list rather than append to it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total reported by the last setData call. It is compared against pageIndex * pageSize to
     * decide whether another page exists.
     */
    private int totalCount = 0;
    private List<HospitalListBean.ListBean> hospitals = new ArrayList<>();
    @BindView(R.id.location_txt)
    TextView locationTxt;

    private String selectCity = "";

    private String selectDistnict = "";
    private AddressBean addressBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_net_hosptical_activity);
        ButterKnife.bind(this);
        initTitileView();
        // If the intent is missing or the "city" extra is empty, the screen shows an error toast
        // and finishes. The return stops the rest of onCreate from running on an activity that is
        // closing.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("city"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        addressBean = Utils.parseObjectToEntry(getIntent().getStringExtra("city"), AddressBean.class);
        if (addressBean == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // replace removes every 市 character in the city name, not only a trailing one. The
        // stripped name and the district id are sent with every query.
        selectCity = addressBean.getCity().replace("市", "");
        selectDistnict = addressBean.getDistrict_id();
        initNoDataView();
        // The presenter must exist before initView runs, because initView ends with the first
        // getData call and skips it when mPresenter is null.
        mPresenter = new SelectHospitalPresenter(this);
        initView();
        setPresenter(mPresenter);
        setStatusbar(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择医院");
    }

    private void initView() {

        adapter = new SelectHospitcalAdapter(this, hospitals);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        hospticalRecycleview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.gray_bg)));
        hospticalRecycleview.setLayoutManager(manager);
        hospticalRecycleview.setAdapter(adapter);
        adapter.setListener(new SelectHospitcalAdapter.onClickLister() {
            @Override
            public void onClick(int postion) {
                // Reads the field when the click happens, so it indexes whichever list setData
                // stored last, which is the same list the adapter was given.
                HospitalListBean.ListBean bean = hospitals.get(postion);
                Intent intent = new Intent(SelectNetHospticalActivity.this, SelectNetDoctorActivity.class);
                // The doctor screen is started with the organization id under "hospitialid" and
                // the name under "title".
                intent.putExtra("hospitialid", bean.getOrganization_id());
                intent.putExtra("title", bean.getOrganization_name());
                startActivity(intent);
            }
        });
        // These casts assume the layout declares a ClassicsHeader and a ClassicsFooter; any other
        // header or footer type throws ClassCastException.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A finish duration of 0 hides the footer as soon as loading completes.
        classicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), selectCity, selectDistnict, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with pageSize 10 and totalCount 25: on pages 1 and 2 the products are 10
                // and 20, both below 25, so pages 2 and 3 are requested. On page 3 the product is
                // 30, which is not below 25, so nothing is requested. The page is incremented
                // before the call so that setData treats the result as a later page and appends
                // it.
                if (pageIndex * pageSize < totalCount) {

                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        if (mPresenter != null) {
                            mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), selectCity, selectDistnict, false);
                        }
                    }
                }
            }
        });
        homeFragmentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action or a hardware search key. Any other
                // action returns false, so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {

                    InputMethodManager imm = (InputMethodManager) homeFragmentSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String key = homeFragmentSearch.getText().toString();
                    pageIndex = 1;
                    if (mPresenter != null) {
                        // Passes true here and on the first load, and false from the refresh and
                        // load-more listeners.
                        mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), selectCity, selectDistnict, true);

                    }
                    return true;
                }
                return false;
            }
        });
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, homeFragmentSearch.getText().toString(), selectCity, selectDistnict, true);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.select_area_txt})
    public void onViewClicked(View view) {
        // Only the two back views finish the activity. A click on select_area_txt falls through to
        // default and does nothing.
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
    public void setData(HospitalListBean bean) {
        // Both finish calls run whichever gesture started the request, so any running header or
        // footer animation stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null response becomes an empty bean so that the count and list reads below still run.
        if (bean == null) {
            bean = new HospitalListBean();
        }

        totalCount = bean.getCount();
        // Page 1 replaces the list reference instead of clearing it. The adapter receives the new
        // reference through setData below.
        if (pageIndex == 1) {
            hospitals = bean.getList();
        } else {
            hospitals.addAll(bean.getList());
        }
        // The empty state is judged on this response's list, not on the accumulated one.
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            dismissNoDada();
        } else {
            showNoDada("暂无医院");
        }
        adapter.setData(hospitals);
        // Load-more is turned off once the loaded pages cover totalCount. With a totalCount of 0,
        // the first page already turns it off.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void setPresenter(SelectHospitalContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }


}
