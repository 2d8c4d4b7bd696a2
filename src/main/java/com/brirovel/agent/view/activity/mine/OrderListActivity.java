/*
 * Shows the user's orders in an expandable list with pull-to-refresh, paged loading and tabs that
 * filter by status and comment state. The presenter fetches pages and hands them back through
 * setData. The cancel, receive and status-query callbacks each reset to page 1 and reload with the
 * current filters. The refresh, load-more and tab listeners share the paging fields (pageIndex,
 * pageSize, totalCount) and the filters (selectType, commentType), so each request uses whatever
 * the intent or the last tab click set. Adapter row actions open payment, detail or comment
 * screens, or ask for confirmation in a dialog before calling the presenter.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.mine.OrderBean;
import com.brirovel.agent.presenter.contract.mine.OrderListsContract;
import com.brirovel.agent.presenter.imp.mine.OrderListPresenter;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.view.activity.shop.AddCommentActivity;
import com.brirovel.agent.view.activity.shop.AddMoreCommentActivity;
import com.brirovel.agent.view.activity.shop.OrderInfoActivity;
import com.brirovel.agent.view.activity.shop.PayGoodActivity;
import com.brirovel.agent.view.adapter.mine.OrderListGoodAdapter;
import com.brirovel.agent.view.wighet.OrderTabView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity implements OrderListsContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.check_in_list)
    ExpandableListView orderListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    OrderListGoodAdapter adapter;
    @BindView(R.id.order_tab)  OrderTabView orderTab;
    /**
     * One-based page number. The refresh listener, the tab listener and every success callback put
     * it back to 1; load-more raises it only while more rows remain.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Total row count reported by the last non-null setData call; the load-more check compares
     * against it.
     */
    private int totalCount = 0;
    /**
     * Filter values sent with every getData call. They start from the launching intent and are
     * replaced on each tab click.
     */
    private String selectType = "";
    private String commentType = "";


    /**
     * Holds the rows the adapter shows, and group positions index into it. setData may replace it
     * with the presenter's list on page 1 and append to it on later pages.
     */
    private List<OrderBean> lists = new ArrayList<>();
    private OrderListsContract.Presenter mPrsenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_layout);
        initTitileView();

        // getStringExtra returns null for a missing key, so an intent without these extras leaves
        // both filters null rather than the empty defaults.
        if(getIntent()!=null){
            selectType = getIntent().getStringExtra("status");
            commentType = getIntent().getStringExtra("comment");
        }
        // Binding must come before initView, which uses the bound list, refresh layout and tab
        // views.
        ButterKnife.bind(this);
        initNoDataView();
        setStatusbar(true);
        initView();

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After onCreate, initView has always set the presenter, so this runs on the first resume
        // and on every return from a pushed screen. A reload happens when queryStatusSuccess is
        // called back.
        if(mPrsenter!=null){
            mPrsenter.queryOrderStatus();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("我的订单");
    }

    /**
     * Left empty because initView builds its own presenter and stores it in mPrsenter.
     */
    @Override
    public void setPresenter(OrderListsContract.Presenter presenter) {
    }

    public void initView(){
        adapter = new OrderListGoodAdapter(this,lists);
        orderListview.setAdapter(adapter);

        // The presenter receives this view, which it uses for setData and the success callbacks.
        mPrsenter = new OrderListPresenter(this);


        orderListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the group tap, so groups that setData expanded cannot be
                // collapsed by the user.
                return true;
            }
        });

        orderListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                Intent intent = new Intent(OrderListActivity.this, OrderInfoActivity.class);
                // Orders whose type is "03" open the detail screen with the village flag; all
                // others open it without the flag.
                if("03".equals(lists.get(groupPosition).getOrder_type())){
                    intent.putExtra("village",true);
                }
                intent.putExtra("id",lists.get(groupPosition).getId());
                startActivity(intent);
                return true;
            }
        });
        adapter.setCLickListener(new OrderListGoodAdapter.operateClick() {


            @Override
            public void pay(OrderBean bean) {
                Intent intent = new Intent(OrderListActivity.this, PayGoodActivity.class);
                intent.putExtra("order_id",bean.getOrder_sn());
                // The pay amount goes through Long.valueOf and Utils.cent2Yuan, so it is handled
                // as a whole number of cents and shown with a yen sign.
                intent.putExtra("total_money","￥"+ Utils.cent2Yuan(Long.valueOf(bean.getPay_amount())));
                startActivity(intent);
            }

            @Override
            public void cancle(long orderId) {
                new TUIKitDialog(OrderListActivity.this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定要取消订单？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mPrsenter!=null){
                                    // The long id becomes a string by concatenation. The list is
                                    // reloaded only once cancleSuccess is called back.
                                    mPrsenter.cancleOrder(orderId+"");
                                }
                            }
                        }).setNegativeButton("取消",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                        .show();

            }

            @Override
            public void cofirm(long orderId) {
                new TUIKitDialog(OrderListActivity.this).builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确定收货？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mPrsenter!=null){
                                    mPrsenter.receiveOrder(orderId+"");
                                }
                            }
                        }).setNegativeButton("取消",new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                        .show();
            }

            @Override
            public void appraise(OrderBean bean) {
                Intent intent = new Intent(OrderListActivity.this, AddCommentActivity.class);
                intent.putExtra("order",JSON.toJSONString(bean));
                startActivity(intent);
            }

            @Override
            public void appraiseMore(OrderBean bean) {
                Intent intent = new Intent(OrderListActivity.this, AddMoreCommentActivity.class);
                intent.putExtra("order",JSON.toJSONString(bean));
                startActivity(intent);
            }
        });


        // Both casts assume the layout declares a ClassicsHeader and a ClassicsFooter; another
        // header or footer type would throw ClassCastException here.
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter footer = (ClassicsFooter) refreshLayout.getRefreshFooter();
        footer.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and passes false as the last argument, while
                // the tab and success paths pass true.
                pageIndex=1;

                if(mPrsenter!=null){
                    mPrsenter.getData(pageIndex,pageSize,selectType,commentType,false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pageSize 15 and totalCount 40, pages 1 and 2 pass the check
                // (15<40, 30<40) and request the next page. On page 3, 45 is not below 40, so no
                // request is made.
                if(pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if(mPrsenter!=null){
                        mPrsenter.getData(pageIndex,pageSize,selectType,commentType,false);
                    }
                }else{
                    // Nothing is requested, so the footer animation has to be ended here or it
                    // would keep spinning.
                    refreshLayout.finishLoadMore();
                }
            }
        });

        orderTab.setTabClickListener(new OrderTabView.onTabClickListener() {
            @Override
            public void onTabClick(String type, String comment) {
                //根据类型获取数据
                commentType = comment;
                selectType = type;
                pageIndex = 1;
                if(mPrsenter!=null){
                    mPrsenter.getData(pageIndex,pageSize,selectType,commentType,true);
                }
            }
        });
        // Highlights the tab that matches the filters taken from the intent.
        orderTab.setTabSelect(selectType,commentType);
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
    public void setData(List<OrderBean> data,int totalCount) {
        // Both animations end before the null check, so a failed or empty response still stops the
        // spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(data == null){
            return;
        }
        this.totalCount = totalCount;
        // Page 1 replaces the rows and any later page appends, so pageIndex must already match the
        // page this data belongs to.
        if(pageIndex ==1){
            this.lists = data;
        }else{
            this.lists.addAll(data);
        }
        if(this.lists.size()==0){
            showNoDada("暂无数据");
        }else{
            dismissNoDada();
        }
        // Same arithmetic as the load-more listener. Once pageIndex*pageSize reaches totalCount,
        // load-more is switched off, so the listener's else branch runs only when it is triggered
        // while still enabled.
        if(pageIndex*pageSize>=this.totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
        // Setting the adapter again resets every group's expanded state; the loop below then
        // expands all groups.
        orderListview.setAdapter(adapter);
        adapter.refreshData(this.lists);
        if(lists.size()>0){
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                orderListview.expandGroup(i);//默认全部展开
            }
        }


    }

    @Override
    public void success() {
        if(mPrsenter!=null){
            // A general success reloads page 1 with the current filters and the same true flag
            // that the tab path uses.
            pageIndex = 1;
            mPrsenter.getData(pageIndex,pageSize,selectType,commentType,true);
        }
    }

    @Override
    public void receiveSuccess() {
        ToastUtil.toastShortMessage("收货成功");
        if(mPrsenter!=null){
            pageIndex = 1;
            mPrsenter.getData(pageIndex,pageSize,selectType,commentType,true);
        }


    }

    @Override
    public void cancleSuccess() {
        ToastUtil.toastShortMessage("取消成功");
        if(mPrsenter!=null){
            pageIndex = 1;
            mPrsenter.getData(pageIndex,pageSize,selectType,commentType,true);
        }
    }

    @Override
    public void queryStatusSuccess() {
        // Called after the status query that onResume starts, so every resume ends in a fresh
        // page-1 load.
        if(mPrsenter!=null){
            pageIndex = 1;
            mPrsenter.getData(pageIndex,pageSize,selectType,commentType,true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
