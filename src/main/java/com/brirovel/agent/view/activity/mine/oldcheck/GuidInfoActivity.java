/*
 * Shows the health guidance for one check. It takes a code and a result text from the launching
 * intent, asks an OldcheckGuidSugPresenter for the guidance by that code, and fills the screen
 * from the presenter's calls back into this view. setGuid fills the header and the texts, while
 * setDoc and setMedicine feed a horizontal doctor list and a medicine list. The adapters must
 * exist before the request is sent, because those callbacks write straight into them.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.oldcheck.GuidSugDocBean;
import com.brirovel.agent.entity.mine.oldcheck.GuidSugMedicineBean;
import com.brirovel.agent.entity.mine.oldcheck.OldCheckGuidBean;
import com.brirovel.agent.presenter.contract.mine.oldcheck.OldcheckGuidContract;
import com.brirovel.agent.presenter.imp.mine.oldcheck.OldcheckGuidSugPresenter;
import com.brirovel.agent.view.adapter.mine.oldcheck.GuidSuggestDocAdapter;
import com.brirovel.agent.view.adapter.mine.oldcheck.GuidSuggestMedicineAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidInfoActivity extends BaseActivity implements OldcheckGuidContract.View{

    @BindView(R.id.suggest_doctor_recycleview)
    RecyclerView suggestDoctorRecycleview;
    @BindView(R.id.ask_record_recycleview)
    MyListView askRecordRecycleview;

    private GuidSuggestDocAdapter docAdapter;
    private GuidSuggestMedicineAdapter recodeAdapter;
    private OldcheckGuidContract.Presenter mPresenter;
    @BindView(R.id.title)  TextView title;
    @BindView(R.id.result_txt)   TextView resultTxt;
    @BindView(R.id.health_appraise_txt)  TextView healthAppraiseTxt;
    @BindView(R.id.health_guid_txt)   TextView healthGuidTxt;
    private String code,result;

    /**
     * Both lists start empty, not null, so the adapters built in initView have a list before any
     * data arrives.
     */
    private  List<GuidSugDocBean> doctors = new ArrayList<>();
    private List<GuidSugMedicineBean> medicineLists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_check_guid_info_activity);
        // Binding comes first so the view fields are set before initView uses them; it also runs
        // when the intent check below closes the screen.
        ButterKnife.bind(this);
        // A missing or empty code extra closes the screen at once, so the request below is never
        // sent without a code; the data extra is not checked and may be null.
        if(getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("code")) ){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        code = getIntent().getStringExtra("code");
        // The result text is only kept until setGuid shows it next to the fetched report; it is
        // never sent to the presenter.
        result = getIntent().getStringExtra("data");
        initTitileView();
        initView();
        setStatusbar(true);
        mPresenter = new OldcheckGuidSugPresenter(this);
        // initView has already run here, so callbacks from this request find both adapters in
        // place.
        mPresenter.getGuid(code);
        setPresenter(mPresenter);
    }

    /**
     * Both lists are set up on the current empty lists; later data goes in through the same
     * adapters rather than new ones.
     */
    private void initView(){
        docAdapter = new GuidSuggestDocAdapter(this,doctors);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Doctors are laid out side by side in one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        suggestDoctorRecycleview.setLayoutManager(manager);
        suggestDoctorRecycleview.setAdapter(docAdapter);
        docAdapter.setListener(new GuidSuggestDocAdapter.onClickLister() {
            @Override
            public void onClick(int dataPosition) {

            }
        });

        recodeAdapter  = new GuidSuggestMedicineAdapter(this,medicineLists);
        askRecordRecycleview.setAdapter(recodeAdapter);
        askRecordRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康指导");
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
    public void setPresenter(OldcheckGuidContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setDoc(List<GuidSugDocBean> data) {
        // A null list becomes an empty one, so neither the field nor the adapter ever holds null.
        doctors = data == null ? new ArrayList<>() : data;
        docAdapter.setData(doctors);
    }

    @Override
    public void setMedicine(List<GuidSugMedicineBean> bean) {
        // Same null rule as setDoc; for example null gives an empty list and the medicine list
        // shows no rows.
        medicineLists = bean == null ? new ArrayList<>() : bean;
        recodeAdapter.refreshData(medicineLists);
    }

    @Override
    public void setGuid(OldCheckGuidBean bean) {
        // Without a report there is nothing to show, so the screen closes after a short toast.
        if(bean == null){
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
            return;
        }
        title.setText(bean.getReport_name());
        resultTxt.setText(result);
        // The four leading spaces indent the first line of each paragraph.
        healthAppraiseTxt.setText("    "+bean.getAssessment());
        healthGuidTxt.setText("    "+bean.getGuide());

    }

    @Override
    public Context getContext() {
        return this;
    }
}
