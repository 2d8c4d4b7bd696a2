/*
 * Shows a product's comments in a paged list, filtered by tabs along the top. onCreate reads the
 * product from the "good" JSON extra. initView then wires the adapters and refresh listeners and
 * asks the presenter for the tabs. setTab stores the tabs and requests the first page, and setData
 * replaces or appends the list depending on pageIndex. pageIndex, selectType and has_photo are
 * shared by tab clicks, pull-to-refresh and load-more, so every request uses the latest filter,
 * and tapping a row opens CommentInfoActivity with the product and that comment as JSON.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.shop.CommentBean;
import com.brirovel.agent.entity.shop.GoodInfoBean;
import com.brirovel.agent.entity.shop.TabBean;
import com.brirovel.agent.presenter.contract.shop.CommentListContract;
import com.brirovel.agent.presenter.imp.shop.CommentsListPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.adapter.shop.CommentAdapter;
import com.brirovel.agent.view.adapter.shop.TopTabAdapter;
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

public class CommentListActivity extends BaseActivity implements CommentListContract.View {
    @BindView(R.id.top_listview)
    RecyclerView topListview;
    @BindView(R.id.all_listvivew)
    ListView allListvivew;
    private TopTabAdapter topAdapter;
    private List<TabBean> tabBeans = new ArrayList<>();
    private CommentListContract.Presenter mPresenter;
    /**
     * pageIndex counts from 1. totalCount comes from the last setData and decides whether more
     * pages exist.
     */
    private int pageIndex = 1, pageSize = 10, totalCount = 0;
    private String id;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;

    private List<CommentBean> lists =new ArrayList<>();
    private CommentAdapter adapter;

    /**
     * These are the filter values of the chosen tab and go with every data request. Both stay 0
     * until a tab is clicked.
     */
    private int selectType = 0;
    private int has_photo=0;

    private GoodInfoBean infoBean;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_list_activity_layout);

        // A missing, empty or unparsable "good" extra ends the activity before any view is bound,
        // because id comes from infoBean.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("good"))){
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("good"), GoodInfoBean.class);
            if (infoBean==null){
                ToastUtil.toastShortMessage("出错了");
                finish();
                return;
            }
        }else{
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }

        id = infoBean.getId();
        // initTitileView writes title_content_tv, a field of BaseActivity rather than one bound
        // here, so it can run before ButterKnife.bind.
        initTitileView();
        // Binding must come before initView, which uses topListview, allListvivew and
        // refreshLayout.
        ButterKnife.bind(this);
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
        title_content_tv.setText("商品评论");
    }

    public void initView() {

        topAdapter=new TopTabAdapter(this,tabBeans);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topListview.setLayoutManager(manager);
        topListview.setAdapter(topAdapter);

        adapter = new CommentAdapter(this,lists);
        allListvivew.setAdapter(adapter);

        // Marks only the clicked tab as selected, copies its filter values and reloads from page
        // 1.
        topAdapter.setListener(new TopTabAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                for (int i = 0; i < tabBeans.size(); i++) {
                    if (i == position) {
                        tabBeans.get(i).setSelect(true);
                    } else {
                        tabBeans.get(i).setSelect(false);
                    }
                }
                selectType = tabBeans.get(position).getType();
                has_photo = tabBeans.get(position).getHas_photo();
                // a new tab starts again from the first page
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(id,pageIndex, pageSize,has_photo, selectType,true);
                }
            }
        });

        // The casts assume the layout's header and footer are ClassicsHeader and ClassicsFooter;
        // any other type throws ClassCastException.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        mClassicsFooter.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the tabs, not the data. setTab then requests page 1 with
                // the current filter.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getTab(id);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 10 and totalCount 25: after page 2, 20 < 25, so page 3 is
                // requested. After page 3, 30 is not below 25, so nothing is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(id,pageIndex, pageSize,has_photo, selectType,false);
                    }
                }
            }
        });

        // The listeners above check mPresenter for null because it is only assigned here, after
        // they are registered.
        mPresenter=new CommentsListPresenter(this);
        mPresenter.getTab(id);


        allListvivew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent( CommentListActivity.this, CommentInfoActivity.class);
                intent.putExtra("good", JSON.toJSONString(infoBean));
                // position indexes lists, which setData hands to the adapter each time, so the row
                // and the bean match.
                intent.putExtra("comment", JSON.toJSONString(lists.get(position)));
                startActivity(intent);

            }
        });


    }

    @Override
    public void setData(List<CommentBean> data, int totalCount) {
        // Both finish calls run on every result, so whichever indicator started the request stops.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data == null) {
            data = new ArrayList<>();
        }
        this.totalCount = totalCount;
        // Page 1 replaces the list, as after a tab change or refresh. Later pages are appended.
        if (pageIndex == 1) {
            lists = data;
        } else {
            lists.addAll(data);
        }
        adapter.refreshData(lists);
        // Load-more is turned off once the loaded pages cover totalCount. For example, page 1 of
        // size 10 with a total of 8 gives 10 >= 8, so it is disabled.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // The empty-state view depends on the whole accumulated list, not only the last page.
        if(lists.size()>0) {
            dismissNoDada();
        }else{
            showNoDada("暂无数据");
        }
    }

    @Override
    public void setTab(List<TabBean> tabBeans) {
        this.tabBeans = tabBeans;
        // A null tab list becomes an empty one, so the adapter never receives null.
        if (tabBeans == null) {
            this.tabBeans = new ArrayList<>();
        }
        topAdapter.setData(this.tabBeans);

        // Every tab load is followed by a data request, so both opening the screen and refreshing
        // fill the list.
        mPresenter.getData(id,pageIndex,pageSize,has_photo,selectType,false);

    }

    /**
     * The presenter is created in initView, and this callback ignores its argument.
     */
    @Override
    public void setPresenter(CommentListContract.Presenter presenter) {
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
    public Context getContext() {
        return this;
    }
}
