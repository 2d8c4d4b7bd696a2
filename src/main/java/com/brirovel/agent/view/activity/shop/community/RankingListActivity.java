/*
 * Shows a store's goods ranking for the community saved in shared preferences, sorted by "sell" in
 * "desc" order. onCreate parses the saved CommunityBean for the store and community ids, then
 * initView asks the presenter for page 1. The presenter calls back into setData, which stops the
 * refresh animation and hands the list to the adapter. Pull-to-refresh resets pageIndex to 1 and
 * fetches again, and tapping a row opens GoodInfoActivity for that good.
 */
package com.brirovel.agent.view.activity.shop.community;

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
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.shop.CommunityBean;
import com.brirovel.agent.entity.shop.StoreGoodBean;
import com.brirovel.agent.presenter.contract.shop.community.RankingListContract;
import com.brirovel.agent.presenter.imp.shop.community.RankingListPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.adapter.shop.RankingAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity implements RankingListContract.View{
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent to the presenter; setData treats 1 as replace-the-list and any other value
     * as append.
     */
    private int pageIndex = 1;
    private int pageSize = 10;//一个页面展示10条数据
    private int totalCount = 0;
    /**
     * Backing list for the adapter and for item clicks; setData may point it at a new list
     * instance.
     */
    private List<StoreGoodBean> lists = new ArrayList<StoreGoodBean>();
    private String sortType="desc";
    private String sort="sell";
    private String storeId = "";
    private CommunityBean communityBean;
    private String community_id = "";
    private RankingListContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ranking_listview_activity);
        ButterKnife.bind(this);
        mPresenter = new RankingListPresenter(this);
        initNoDataView();
        setStatusbar(true, false);
        // The saved community is read as a string with an empty default and parsed; if nothing is
        // saved or parsing yields null, the screen cannot know which store to query.
        communityBean = Utils.parseObjectToEntry(SPUtils.get(SelfConfig.COMMUNITY,"").toString(),CommunityBean.class);
        if (null==communityBean) {
            ToastUtil.toastShortMessage("出错了");
            // Returning right after finish() keeps initView from running with empty ids.
            finish();
            return;
        }
        storeId = communityBean.getStore_id();
        community_id = communityBean.getCommunity_id();
        initView();
    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_question);
        nodataTextView.setTextColor(getResources().getColor(R.color.black_text));
    }
    private RankingAdapter adapter;
    private ClassicsHeader mClassicsHeader;
    private void initView() {
        adapter = new RankingAdapter(this,lists);
        listview.setAdapter(adapter);
        if (mPresenter!=null){
            // The first load passes true as the last argument, while the pull-to-refresh path
            // passes false.
            mPresenter.getData(community_id,storeId,pageIndex,pageSize,sort,sortType,true);
        }

        // Only pull-to-refresh is offered, so pageIndex is never advanced past 1 here.
        refreshLayout.setEnableLoadMore(false);

        // The cast requires the layout's refresh header to be a ClassicsHeader, otherwise a
        // ClassCastException is thrown.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);//隐藏刷新时间


        ClassicsFooter mClassicsFooter = (ClassicsFooter)refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter!=null){
                    mPresenter.getData(community_id,storeId,pageIndex,pageSize,sort,sortType,false);
                }

            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent1 = new Intent(RankingListActivity.this, GoodInfoActivity.class);
                // position indexes lists directly, which matches the rows only because setData
                // always passes the same lists to the adapter.
                intent1.putExtra("goodid",lists.get(position).getId());
                intent1.putExtra("village",true);
                startActivity(intent1);
            }
        });

    }


    @OnClick({R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void setData(List<StoreGoodBean> list, int totalCount) {
        // Both animations are finished before the null check, so a null result still stops the
        // spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (null == list) return;

        this.totalCount = totalCount;
        // On page 1 the field is pointed at the new list instead of being added to, so a refresh
        // replaces the old rows rather than duplicating them.
        if (pageIndex == 1) {
            lists = list;
        } else {
            lists.addAll(list);
        }

        // The empty-state view is chosen from the merged list size, not from totalCount.
        if (lists.size() == 0) {
            showNoDada("暂无商品");
        } else {
            dismissNoDada();
        }

        adapter.refreshData(lists);
    }
    @Override
    public void setPresenter(RankingListContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
