/*
 * Base screen for one follow-up record. It reads a non-empty "data" string from the launching
 * intent and lets a subclass supply the presenter. It then asks the presenter for the record's
 * sections and passes the resulting FollowTitleBean list to the follow view. Subclasses must
 * assign mPrsenter in getPresenter, because initView calls getLists on it right afterwards.
 */
package com.brirovel.agent.view.activity.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.follow.FollowTitleBean;
import com.brirovel.agent.presenter.contract.follow.FollowInfoContract;
import com.brirovel.agent.view.wighet.MyFollowWighetView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseFollowInfoActivity extends BaseActivity implements FollowInfoContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.follow_view)
    MyFollowWighetView followView;
    protected FollowInfoContract.Presenter mPrsenter;


    protected String data;

    private List<FollowTitleBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_his_info_layout);
        initTitileView();
        // Without a usable "data" extra the screen only shows an error toast. Views are not bound
        // and nothing is requested.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
        } else {
            data = getIntent().getStringExtra("data");
            ButterKnife.bind(this);
            setStatusbar(true);
            initView();
        }
    }

    public void initView() {
        getPresenter();
        mPrsenter.getLists(data);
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

    /**
     * Hook for subclasses. It must set mPrsenter, because setPresenter here leaves the field
     * untouched.
     */
    protected void getPresenter() {

    }


    @Override
    public void setPresenter(FollowInfoContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<FollowTitleBean> data) {
        // Each response replaces the whole list. There is no paging on this screen.
        lists = data;
        followView.setDatas(lists);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
