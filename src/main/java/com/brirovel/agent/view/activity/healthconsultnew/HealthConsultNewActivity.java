/*
 * Consultation home screen with a grid of popular departments on top and a paged, pull-to-refresh
 * list of doctors below, optionally filtered by a department picked on another screen. Paging
 * state is pageIndex, pageSize and totalCount, with departId as the filter. Refresh, load-more and
 * a department change each reset or advance pageIndex before asking the presenter for doctors, and
 * setDocs uses pageIndex to decide whether to replace or append. Tapping a doctor opens the
 * new-style detail screen with that doctor's user id.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.contract.healthconsultnew.HealthConsultContractNew;
import com.brirovel.agent.presenter.imp.healthconsultnew.HealthConsultPresenter1;
import com.brirovel.agent.view.activity.healthconsult.SelectSuggestOfficeActivity;
import com.brirovel.agent.view.adapter.healthconsultnew.AllDocListAdapter;
import com.brirovel.agent.view.adapter.healthconsultnew.OfficeRoomAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康咨询(新)：热门科室和医生列表，可按科室筛选
 */
public class HealthConsultNewActivity extends BaseActivity implements HealthConsultContractNew.View {

    /**
     * Request code for the department picker; onActivityResult acts only on this code.
     */
    private static final int CHOOSE_OFFICE = 100;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.search_ed)
    EditText searchEd;
    @BindView(R.id.all_office_recyclerview)
    RecyclerView allOfficeRecyclerview;
    @BindView(R.id.all_office_layout)
    LinearLayout allOfficeLayout;
    @BindView(R.id.city_sort_tv)
    TextView citySortTv;
    @BindView(R.id.city_sort_layout)
    LinearLayout citySortLayout;
    @BindView(R.id.office_sort_tv)
    TextView officeSortTv;
    @BindView(R.id.office_sort_layout)
    LinearLayout officeSortLayout;
    @BindView(R.id.more_sort_txt)
    TextView moreSortTxt;
    @BindView(R.id.more_sort_layout)
    LinearLayout moreSortLayout;
    @BindView(R.id.ask_record_recycleview)
    MyListView docListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OfficeRoomAdapter officeAdapter;
    private AllDocListAdapter docAdapter;
    private List<DoctorBean> docs = new ArrayList<>();
    private HealthConsultContractNew.Presenter mPresenter;
    /**
     * Starts empty and is replaced only by the department picker's result.
     */
    private String departId = "";
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total doctor count reported with the latest page, used to decide whether load-more stays
     * enabled.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_consult_new);
        ButterKnife.bind(this);
        setStatusbar(true);
        officeAdapter = new OfficeRoomAdapter(this, new ArrayList<>());
        allOfficeRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        allOfficeRecyclerview.setAdapter(officeAdapter);
        docAdapter = new AllDocListAdapter(this, docs);
        docListview.setAdapter(docAdapter);
        docListview.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(HealthConsultNewActivity.this, DocInfoNewActivity.class);
            intent.putExtra("id", docs.get(position).getUser_id());
            startActivity(intent);
        });
        ((ClassicsHeader) refreshLayout.getRefreshHeader()).setEnableLastTime(false);
        ((ClassicsFooter) refreshLayout.getRefreshFooter()).setFinishDuration(0);
        // Refresh restarts from page 1 with the current department, so setDocs then replaces the
        // list. The last argument is false here, unlike on the first load and after a department
        // change.
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            mPresenter.getDoctors(pageIndex, pageSize, departId, false);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // pageIndex is advanced before the request, so setDocs sees the new page number and
            // appends.
            pageIndex++;
            mPresenter.getDoctors(pageIndex, pageSize, departId, false);
        });
        mPresenter = new HealthConsultPresenter1(this);
        mPresenter.getHotDepart();
        // Runs with departId still empty and pageIndex 1, so the first setDocs call replaces the
        // list.
        mPresenter.getDoctors(pageIndex, pageSize, departId, true);
    }

    @OnClick({R.id.back_img, R.id.all_office_layout, R.id.city_sort_tv, R.id.city_sort_layout,
            R.id.office_sort_tv, R.id.office_sort_layout, R.id.more_sort_txt, R.id.more_sort_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.all_office_layout:
            // All three department entries open the same picker, passing type 1 as an int extra.
            case R.id.office_sort_tv:
            case R.id.office_sort_layout:
                Intent intent = new Intent(this, SelectSuggestOfficeActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, CHOOSE_OFFICE);
                break;
            // The city and more-sort entries land here and only show a not-yet-available message.
            default:
                ToastUtil.toastShortMessage("暂未开放");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the filter and the list unchanged.
        if (requestCode == CHOOSE_OFFICE && resultCode == RESULT_OK && data != null) {
            departId = data.getStringExtra("selectId");
            // The picker returns selectId and selectName; the list then restarts from page 1 under
            // the new filter.
            officeSortTv.setText(data.getStringExtra("selectName"));
            pageIndex = 1;
            mPresenter.getDoctors(pageIndex, pageSize, departId, true);
        }
    }

    @Override
    public void setDocs(List<DoctorBean> list, int count) {
        // Both finish calls run on every response, so whichever of refresh or load-more started
        // the request stops its animation.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        totalCount = count;
        if (list == null) {
            list = new ArrayList<>();
        }
        if (pageIndex == 1) {
            // Page 1 replaces the field with the received list, so docs becomes that list object,
            // and later pages append to it.
            docs = list;
        } else {
            docs.addAll(list);
        }
        // For example, with pageSize 10 and totalCount 25, pages 1 and 2 leave load-more on (10
        // and 20 are under 25) and page 3 turns it off (30 is not).
        refreshLayout.setEnableLoadMore(pageIndex * pageSize < totalCount);
        docAdapter.refreshData(docs);
    }

    @Override
    public void setDepartData(List<OfficeBean.OfficeRoomBean> list) {
        // A null list is passed on as an empty one, so the adapter always gets a list.
        officeAdapter.setData(list == null ? new ArrayList<>() : list);
    }

    @Override
    public void setPresenter(HealthConsultContractNew.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
