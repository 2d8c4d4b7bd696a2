/*
 * Shows a searchable, paged list of doctors and opens a detail screen for the tapped one. initView
 * connects the search box, the list, pull-to-refresh and load-more to a FamousDoctorListContract
 * presenter, which answers through setData. The pageIndex, pageSize and totalCount fields are
 * shared by every request path and by setData. Each gesture first adjusts pageIndex and then asks
 * for that page with the current search text. setData replaces the rows for page 1, appends them
 * for later pages, and then turns load-more on or off.
 */
package com.brirovel.agent.view.activity.famous;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.famousdoctor.FamousDoctorBean;
import com.brirovel.agent.presenter.contract.famous.FamousDoctorListContract;
import com.brirovel.agent.presenter.imp.famous.FamousDoctorListPresenter;
import com.brirovel.agent.view.adapter.famous.FamousDocListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FamousDoctorListActivity extends BaseActivity implements FamousDoctorListContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;

    @BindView(R.id.doc_list)
    ListView docList;
    @BindView(R.id.home_fragment_search)
    EditText searchET;

    FamousDocListAdapter docAdapter;
    /**
     * Backing rows for the adapter. setData may swap in the presenter's own list, so the adapter
     * is always updated through refreshData rather than relying on the reference it was built
     * with.
     */
    private List<FamousDoctorBean> lists = new ArrayList<>();
    /**
     * One-based number of the page last requested. setData reads it to decide between replacing
     * and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Row total reported by the presenter. Load-more stops once pageIndex * pageSize reaches it.
     */
    private int totalCount = 0;

    private FamousDoctorListContract.Presenter mPresenter;
    Intent intent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_famous_doctor_activity);
        // Views must be bound before initView reads searchET, docList and refreshLayout.
        ButterKnife.bind(this);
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
        title_content_tv.setText("名医堂");
    }

    private void initView() {

        searchET.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to both the keyboard's search action and a hardware search key. Any other
            // action returns false, so the editor keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // A new search always restarts at page 1, so setData replaces the old results
                // instead of appending the new matches to them.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(searchET.getText().toString(), pageIndex, pageSize, true);
                }
                return true;
            }
            return false;
        });

        docAdapter = new FamousDocListAdapter(this, lists);

        docList.setAdapter(docAdapter);
        docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FamousDoctorListActivity.this, FamousDocInfoActivity.class);
                // The clicked bean travels as a JSON string under "info". position indexes the
                // current lists, which is what the adapter was last refreshed with.
                intent.putExtra("info", JSON.toJSONString(lists.get(position)));
                startActivity(intent);
            }
        });


        mPresenter = new FamousDoctorListPresenter(this);
        setPresenter(mPresenter);
        // The first load asks for page 1 with whatever text the search box holds.
        mPresenter.getData(searchET.getText().toString(), pageIndex, pageSize, true);

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        ((ClassicsFooter) refreshLayout.getRefreshFooter()).setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(searchET.getText().toString(), pageIndex, pageSize, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with pageSize 15 and totalCount 40: after page 2, 30 < 40, so page 3 is
                // requested. After page 3, nothing more is fetched.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(searchET.getText().toString(), pageIndex, pageSize, false);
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
        }
    }


    @Override
    public void setData(List<FamousDoctorBean> L, int count) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty first page shows the no-data view with the given text.
        if (L == null || L.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无医生");
            }
            L = new ArrayList<>();
        } else {
            dismissNoDada();
        }

        //如果是下拉刷新
        this.totalCount = count;
        // Any load at pageIndex 1 (first load, search or refresh) discards earlier rows. Page 3,
        // for example, is appended to the 30 rows already shown.
        if (pageIndex == 1) {
            lists = L;
        } else {
            lists.addAll(L);
        }
        docAdapter.refreshData(lists);
        // Example: 3 * 15 = 45 >= 40 switches load-more off. Below the total it stays on for the
        // next swipe.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void setPresenter(FamousDoctorListContract.Presenter presenter) {
        // initView also calls this, so mPresenter is assigned both directly and through here.
        this.mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
