/*
 * Shows follow-up service types in a grid and opens the matching follow-up list when one is
 * tapped. initView creates SelectFollowTypePresenter, attaches the adapter to an initially empty
 * list, registers the item listener and then asks the presenter for service types. When
 * setServices is called, it replaces the list and refreshes the adapter. A tap reads the item's
 * id: "gxy" opens HighFollowListActivity and "gxt" opens SugarFollowListActivity.
 */
package com.brirovel.agent.view.activity.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.MedicalServiceBean;
import com.brirovel.agent.presenter.contract.follow.SelectFollowTypeContract;
import com.brirovel.agent.presenter.imp.follow.SelectFollowTypePresenter;
import com.brirovel.agent.view.adapter.mine.MineMedicalServiceAdapter;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择随访类型的列表
 */
public class SelectFollowTypeActivity extends BaseActivity implements SelectFollowTypeContract.View {

    @BindView(R.id.my_gv)
    GridView myGv;
    protected SelectFollowTypeContract.Presenter mPresenter;
    /**
     * Starts empty so the adapter has a list before data arrives; setServices replaces it rather
     * than appending.
     */
    private List<MedicalServiceBean> lists = new ArrayList<>();

    private MineMedicalServiceAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_follow_type_layout);
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("随访记录");
    }

    private void initView() {
        mPresenter = new SelectFollowTypePresenter(this);
        adapter = new MineMedicalServiceAdapter(SelectFollowTypeActivity.this, lists);
        myGv.setAdapter(adapter);

        myGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the lists field at click time, so positions index the list most recently
                // passed to the adapter.
                String type = lists.get(position).getId();
                // gxy表示高血压，  gxt表示高血糖
                Intent intent = new Intent();
                // Ids other than "gxy" and "gxt" open nothing.
                if("gxy".equals(type)){
                    intent.setClass(SelectFollowTypeActivity.this, HighFollowListActivity.class);
                    startActivity(intent);
                }else if("gxt".equals(type)){
                    intent.setClass(SelectFollowTypeActivity.this, SugarFollowListActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Requested after the adapter and listener are in place, so the list can be shown as soon
        // as services arrive.
        mPresenter.getServiceType();

    }


    /**
     * 获取presenter
     */
    protected void getPresenter() {

    }

    /**
     * 跳转
     */
    protected void toFollowInfo(int type, int position) {

    }


    /**
     * Both title-bar back controls just close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(SelectFollowTypeContract.Presenter presenter) {

    }

    @Override
    public void setServices(List<MedicalServiceBean> services) {
        // The field is swapped for the new list object, which the click listener then reads.
        lists = services;
        adapter.refreshData(lists);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
