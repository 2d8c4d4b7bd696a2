/*
 * Shows the category list of the community store whose data was saved in shared preferences, and
 * opens the goods list for a tapped category. onCreate loads the stored community entry and stops
 * early if it can't be parsed. initView then builds the adapter and asks the presenter for
 * categories by store id. The presenter answers through setCates, which swaps the data into the
 * adapter and shows or hides the no-data view. The store id and community id read at start are
 * reused by every category click.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.ShopCateFahterBean;
import com.brirovel.agent.presenter.contract.shop.community.CommunityStoreCateContract;
import com.brirovel.agent.presenter.imp.shop.community.CommunityStoreCatePresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.shop.StoreCateAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区店详情-分类
 */
public class CommunityStoreCateActivity extends BaseActivity implements CommunityStoreCateContract.View {
    @BindView(R.id.catorgy_listview)
    ListView catorgyListview;
    /**
     * Starts empty so the adapter has a list before the first response; each setCates call
     * replaces it rather than appending.
     */
    private List<ShopCateFahterBean> cates = new ArrayList<>();//分类列表
    private StoreCateAdapter cateAdapter;//分类适配器
    private CommunityBean communityBean;
    private String shopId;//商店id
    private CommunityStoreCateContract.Presenter mPresenter;//presenter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.community_store_cate_layout);
        // Parsed from the string stored under SelfConfig.COMMUNITY; a null result means nothing
        // usable is stored.
        communityBean = Utils.parseObjectToEntry(SPUtils.get(SelfConfig.COMMUNITY, "").toString(), CommunityBean.class);
        // Must return before views are bound or the presenter is called, since shopId and the
        // click handler both read communityBean.
        if (communityBean == null) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        shopId = communityBean.getStore_id();
        initNoDataView();
        initTitileView();
        // Binding has to come before initView, which uses catorgyListview.
        ButterKnife.bind(this);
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
        title_content_tv.setText("分类");
    }

    /**
     * 初始化控件
     */
    public void initView() {
        cateAdapter = new StoreCateAdapter(this, cates);
        catorgyListview.setAdapter(cateAdapter);
        //商品分类适配器点击监听
        cateAdapter.setOperateListener(new StoreCateAdapter.ClickListener() {
            //点击方法
            @Override
            public void doClick(ShopCateFahterBean bean) {
                Intent intent = new Intent(CommunityStoreCateActivity.this, CommunityStoreGoodActivity.class);
                // These extra keys are the ones CommunityStoreGoodActivity reads; that screen
                // finishes at once if "id" or "community_id" is empty.
                intent.putExtra("id", shopId);
                intent.putExtra("community_id", communityBean.getCommunity_id());
                intent.putExtra("cateId", bean.getId());
                startActivity(intent);
            }
        });
        // The presenter is created here rather than through setPresenter, so the category request
        // goes out only after the adapter is attached to the list.
        mPresenter = new CommunityStoreCatePresenter(this);
        mPresenter.getCates(shopId);
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.title_left_but:
            // Both back views fall through to the same finish call.
            case R.id.title_left_img:
                finish();
                break;
        }
    }


    @Override
    public void setCates(List<ShopCateFahterBean> cates) {
        // A null result becomes an empty list so size() and the adapter never see null; an empty
        // list shows the no-data view, otherwise it is hidden.
        this.cates = cates == null ? new ArrayList<ShopCateFahterBean>() : cates;
        if (this.cates.size() == 0) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        cateAdapter.refreshData(this.cates);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(CommunityStoreCateContract.Presenter presenter) {

    }
}
