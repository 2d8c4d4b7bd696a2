/*
 * Shows a prescription's details. After binding views it sets the title, builds an RpListAdapter
 * over a shared list, and asks a PrescriptInfoPresenter for data. The presenter answers through
 * setData, which fills the list and refreshes the adapter, and getContext hands the activity to
 * the presenter as its context. Only the two title back controls react to clicks.
 */
package com.brirovel.agent.view.activity.insurance;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.insurance.PrescriptInfoBean;
import com.brirovel.agent.entity.insurance.RpBean;
import com.brirovel.agent.presenter.contract.insurance.PrescriptionInfoContract;
import com.brirovel.agent.presenter.imp.insurance.PrescriptInfoPresenter;
import com.brirovel.agent.view.adapter.insurance.RpListAdapter;
import com.brirovel.agent.view.wighet.MyListView;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 处方详情
 */
public class PrescriptionInfoActivity extends BaseActivity implements PrescriptionInfoContract.View{
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.doc_name)
    TextView docName;
    @BindView(R.id.doc_type)
    TextView docType;
    @BindView(R.id.doc_layout)
    LinearLayout docLayout;
    @BindView(R.id.hos_name)
    TextView hosName;
    @BindView(R.id.ask_content)
    TextView askContent;
    @BindView(R.id.to_sub_layout)
    LinearLayout toSubLayout;
    @BindView(R.id.des_rel)
    RelativeLayout desRel;
    @BindView(R.id.result_des)
    TextView resultDes;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.chat_record_rel)
    RelativeLayout chatRecordRel;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.doc_name_tv)
    TextView docNameTv;
    @BindView(R.id.check_doc_name)
    TextView checkDocName;
    @BindView(R.id.agent_name)
    TextView agentName;
    @BindView(R.id.scro_layout)
    ScrollView scroLayout;
    @BindView(R.id.bottom_txt)
    TextView bottomTxt;
    private String officeId;
    private String hospitialid;// 医院ID
    private String date;
    RpListAdapter adapter;
    /**
     * Owned by the activity and handed to the adapter; setData adds to this same list and passes
     * it back through refreshData.
     */
    private List<RpBean> lists = new ArrayList<>();
    private PrescriptionInfoContract.Presenter mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prescription_info_activity);
        ButterKnife.bind(this);
        date="";
        initTitileView();
        // The layout must be set and bound before the title and list setup, since both write to
        // views from it.
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("处方详情");
    }

    /**
     * The adapter is attached before the presenter is created, so a setData callback, even one
     * arriving during getData, finds adapter non-null; getData is called with an empty string.
     */
    private void initView() {
        adapter=new RpListAdapter(this,lists);
        listview.setAdapter(adapter);
        mPresenter = new PrescriptInfoPresenter(this);
        mPresenter.getData("");
    }

    @Override
    public void setPresenter(PrescriptionInfoContract.Presenter presenter) {
        this.mPresenter=presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.des_rel, R.id.chat_record_rel, R.id.bottom_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setData(PrescriptInfoBean data) {
        // Each call appends three new RpBean entries without clearing the list, so two calls leave
        // six rows; the adapter then redraws from that same list.
        for (int i=0;i<3;i++){
            RpBean bean=new RpBean();
            lists.add(bean);
        }
        adapter.refreshData(lists);

    }

    @Override
    public Context getContext() {
        // The activity itself is the Context the contract exposes to the presenter.
        return this;
    }
}
