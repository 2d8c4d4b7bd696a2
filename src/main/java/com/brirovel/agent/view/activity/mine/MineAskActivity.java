/*
 * Lists the user's consultation records in pages under a status tab and opens either a detail page
 * or a chat for a tapped record. The presenter answers getRecords through setMedicineLists, which
 * shares pageIndex, pageSize and totalCount with the load-more listener to decide if more pages
 * exist. A tab click maps its index to a status and reloads from page one. Tapping a record with
 * status value 2 stores it in selectBean and asks for chat details. setChatData then calls
 * startChart, which reads selectBean, so that field must be set before the request.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AgentApplication;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.presenter.contract.mine.MineAskContract;
import com.brirovel.agent.presenter.imp.mine.MineAskPresenter;
import com.brirovel.agent.util.TIMUtil;
import com.brirovel.agent.view.activity.healthconsult.AskDetailActivity;
import com.brirovel.agent.view.adapter.HealthConsult.AskRecordAdapter;
import com.brirovel.agent.view.wighet.FiveTabView;
import com.im.BaseActivity;
import com.im.chat.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MineAskActivity extends BaseActivity implements MineAskContract.View
{

    @BindView(R.id.ask_record_recycleview)
    ListView askRecordRecycleview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_view)
    FiveTabView tabView;
    /**
     * Status sent to the presenter; starts at 2, matching tab index 1 after the mapping in
     * onTabClick.
     */
    private int status=2;
    private List<AskRecordListBean.ListBean> records=new ArrayList<>();
    /**
     * 1-based page number; reset to 1 by refresh, tab change and the empty-first-page check.
     */
    private int pageIndex=1;
    private int pageSize=12;
    /**
     * Count reported by the server; load more asks for another page only while pageIndex*pageSize
     * is below it.
     */
    private int totalCount=0;
    private ClassicsHeader mClassicsHeader;
    private AskRecordAdapter recodeAdapter;
    private MineAskContract.Presenter mPresenter;
    /**
     * Record tapped last, kept so startChart can read its type after the async reply.
     */
    private AskRecordListBean.ListBean selectBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_ask_layout_activity);
        ButterKnife.bind(this);
        initTitileView();
        initView();
        initNoDataView();
        setStatusbar(true);
        // The presenter is created after initView, so listeners that fire early see a null
        // mPresenter and skip the call.
        mPresenter=new MineAskPresenter(this);
        setPresenter(mPresenter);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_ask);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if(mPresenter!=null){
            pageIndex=1;
            mPresenter.getRecords(pageIndex,pageSize,status,true);
        }

    }

    private void initView(){
        recodeAdapter=new AskRecordAdapter(this,records);
        askRecordRecycleview.setAdapter(recodeAdapter);
        askRecordRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               AskRecordListBean.ListBean bean=records.get(position);
               // A record with status value 2 opens a chat instead of the detail page.
               if(bean.getStatus().getValue()!=2){
                   Intent mintent=new Intent(MineAskActivity.this,AskDetailActivity.class);
                   mintent.putExtra("recordid",bean.getRecord_id());
                   startActivity(mintent);
               }else{
                   selectBean=bean;
                   if(mPresenter!=null){
                       mPresenter.getLightMedicalDetail(bean.getRecord_id());
                   }
               }

            }
        });

        mClassicsHeader= (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter mClassicsFooter=(ClassicsFooter)refreshLayout.getRefreshFooter();
        // A zero finish duration hides the footer as soon as loading ends.
        mClassicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                if(mPresenter!=null) {
                    mPresenter.getRecords(pageIndex,pageSize,status,false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 of 12 gives 24, below a count of 30, so page 3 is requested;
                // with a count of 24 nothing is fetched.
                if(pageIndex*pageSize<totalCount){

                    pageIndex++;
                    if(mPresenter!=null){
                        mPresenter.getRecords(pageIndex,pageSize,status,false);
                    }
                }else{
                    refreshlayout.finishLoadMore();
                }
            }
        });
        tabView.setTabClickListener(new FiveTabView.onTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Tabs 1 and 2 swap, sending statuses 2 and 1; other tabs send their own index.
                if(index==1){
                    status=2;
                }else if(index==2){
                    status=1;
                }else{
                    status=index;
                }
                pageIndex=1;
                mPresenter.getRecords(pageIndex,pageSize,status,true);
            }
        });
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("我的咨询");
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
    public void setMedicineLists(AskRecordListBean listBean) {
        // Both finishes run on every reply, so the header or footer stops whichever gesture
        // started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(listBean==null||listBean.getList().size()==0){
            // An empty later page keeps the rows already loaded; only an empty first page clears
            // the list and shows the empty view.
            if(pageIndex==1){
                showNoDada("暂无咨询");
                records=new ArrayList<>();
            }
        }else{
            totalCount=listBean.getCount();
            dismissNoDada();
            if(pageIndex==1){
                records=listBean.getList();
            }else{
                records.addAll(listBean.getList());
            }
            // Example: page 3 of 12 covers 36, so with a count of 30 load more is turned off.
            if((pageIndex*pageSize)>=totalCount){
                refreshLayout.setEnableLoadMore(false);
            }else{
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // The adapter gets the list's current reference, because page one replaces it instead of
        // appending.
        recodeAdapter.refreshData(records);

    }

    @Override
    public void setChatData(LightMedicalBean bean) {
        if(bean == null){
            ToastUtil.toastShortMessage("连接出错");
        }else{
            startChart(bean);
        }
    }


    @Override
    public void setPresenter(MineAskContract.Presenter presenter) {
        // Stores the presenter for the refresh, load-more and tab listeners, which all read this
        // field.
        this.mPresenter=presenter;
    }

    private void startChart(LightMedicalBean bean){
        ContactItemBean bean_contact=new ContactItemBean();
        bean_contact.setId(bean.getTo_user_id());
        bean_contact.setNickname(bean.getTo_user_name());
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(bean_contact.getId());
        String chatDate=bean_contact.getId();

        // The chat name prefers remark, then nickname, and falls back to the user id.
        if(!TextUtils.isEmpty(bean_contact.getRemark())){
            chatDate=bean_contact.getRemark();
        }else if(!TextUtils.isEmpty(bean_contact.getNickname())){
            chatDate=bean_contact.getNickname();
        }
        chatInfo.setChatName(chatDate);

        // Sets shared static state for the chat screen before it starts.
        SelfConfig.localMsgs= TIMUtil.changeWeb2Android(bean);
        final Intent mintent = new Intent(AgentApplication.getInstance(), ChatActivity.class);
        mintent.putExtra("chatInfo", chatInfo);
        // Uses selectBean, set by the item click that caused this request.
        mintent.putExtra("chatType",selectBean.getType().getValue());
        mintent.putExtra("message", JSON.toJSONString(bean));
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
        mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AgentApplication.getInstance().startActivity(mintent);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
