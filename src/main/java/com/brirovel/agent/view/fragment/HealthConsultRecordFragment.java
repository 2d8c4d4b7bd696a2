/*
 * Shows a paged, status-filtered list of records with pull to refresh, load more and two usable
 * tabs. Requests go to a HealthConsultRecordPresenter, and results come back through
 * setMedicineLists for rows and setChatData for chat details. pageIndex, status, totalCount and
 * records are shared between the listeners and those callbacks. Each request sets pageIndex first,
 * and setMedicineLists uses it to decide whether to replace or append rows and whether more pages
 * remain. Tapping a record opens its details, or for status 2 opens a one-to-one chat once the
 * detail arrives.
 */
package com.brirovel.agent.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AgentApplication;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.presenter.contract.HealthConsult.HealthConsultRecordContract;
import com.brirovel.agent.presenter.imp.HealthConsult.HealthConsultRecordPresenter;
import com.brirovel.agent.util.TIMUtil;
import com.brirovel.agent.util.ViewUtil;
import com.brirovel.agent.view.activity.healthconsult.AskDetailActivity;
import com.brirovel.agent.view.adapter.HealthConsult.AskRecordAdapter;
import com.brirovel.agent.view.wighet.FiveTabView;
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

public class HealthConsultRecordFragment extends BaseFragment implements HealthConsultRecordContract.View {

    @BindView(R.id.ask_record_recycleview)
    ListView askRecordRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    LinearLayout noDataLayout;
    @BindView(R.id.tab_view)
    FiveTabView tabView;

    private AskRecordAdapter recodeAdapter;

    private ClassicsHeader mClassicsHeader;
    private HealthConsultRecordContract.Presenter mPresenter;

    /**
     * Passed to the adapter by reference through refreshData, and the click listener indexes it,
     * so both always work on the same list.
     */
    private List<AskRecordListBean.ListBean> records = new ArrayList<>();
    /**
     * Every request resets this to 1 except load more.
     */
    private int pageIndex = 1;// 初始页
    private int pageSize = 12;// 每页展示个数
    /**
     * Count from the last response; load more compares pageIndex * pageSize against it.
     */
    private int totalCount = 0;

    /**
     * Sent with every request; it starts at 2, the value that tab 1 selects.
     */
    private int status =  2;
    private static int CHOOSE_ROOM = 102;

    private View home_view;
    /**
     * Row that started the chat request; startChart reads its type when the detail arrives.
     */
    private AskRecordListBean.ListBean selectBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        home_view = inflater.inflate(R.layout.health_consult_record_activity, container, false);
        ButterKnife.bind(this, home_view);
        initView();

        return home_view;
    }

    private void initView() {
        // Created with this view; a later setPresenter call would replace it.
        mPresenter = new HealthConsultRecordPresenter(this);

        recodeAdapter = new AskRecordAdapter(getActivity(), records);
        askRecordRecycleview.setAdapter(recodeAdapter);
        askRecordRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                AskRecordListBean.ListBean item = records.get(i);
                // Status value 2 remembers the row and requests its detail, which returns through
                // setChatData. Any other status opens the detail screen with the record id.
                if (item.getStatus().getValue() != 2 ) {
                    Intent intent = new Intent(getActivity(), AskDetailActivity.class);
                    intent.putExtra("recordid", item.getRecord_id());
                    startActivity(intent);
                } else {
                    selectBean = item;
                    if (mPresenter != null) {
                        mPresenter.getLightMedicalDetail(item.getRecord_id());
                    }
                }


            }
        });


        // These casts need the layout's header and footer to be ClassicsHeader and ClassicsFooter.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        ClassicsFooter classicsFooter = (ClassicsFooter) refreshLayout.getRefreshFooter();
        classicsFooter.setFinishDuration(0);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull to refresh restarts at page 1 and keeps the current status.
                pageIndex = 1;
                //刷新数据
                if (mPresenter != null)
                    mPresenter.getRecords(pageIndex, pageSize, status, false);
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With 12 per page and totalCount 30, page 2 gives 24 < 30 and loads page 3. Page
                // 3 gives 36 and stops.
                if (pageIndex * pageSize < totalCount) {
                    ++pageIndex;
                    //刷新数据
                    if (mPresenter != null)
                        mPresenter.getRecords(pageIndex, pageSize, status, false);
                }
            }
        });

        // Tabs three to five are disabled, leaving only the first two.
        tabView.disAbleThree();
        tabView.disAbleFour();
        tabView.disAbleFive();

        tabView.setTabClickListener(new FiveTabView.onTabClickListener() {
            @Override
            public void onTabClick(int index) {

                // 第1、2个标签分别对应状态2、1
                if (index == 1) {
                    status = 2;
                } else if (index == 2) {
                    status = 1;
                } else {
                    // Any other index is passed through as the status value.
                    status = index;
                }
                // A tab switch always restarts at page 1 with the new status.
                pageIndex = 1;
                //刷新数据
                mPresenter.getRecords(pageIndex, pageSize, status, true);
            }
        });
    }


    @Override
    public void setMedicineLists(AskRecordListBean askRecordListBean) {
        // Both loaders are finished here, whichever one started this request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty page 1 shows the no-data view and clears the rows. An empty later page leaves
        // the current rows unchanged.
        if (askRecordListBean == null || askRecordListBean.getList().size() == 0) {
            if (pageIndex == 1) {
                ViewUtil.setVisible(noDataLayout);
                records = new ArrayList<>();
            }
        } else {
            ViewUtil.setGone(noDataLayout);
            if (pageIndex == 1) {
                // Page 1 takes the response list itself, and later pages extend it in place.
                records = askRecordListBean.getList();
            } else {
                records.addAll(askRecordListBean.getList());
            }
        }

        totalCount = askRecordListBean == null ? 0 : askRecordListBean.getCount();
        // Page 1 with count 10 gives 12 >= 10 and disables load more; count 30 leaves it on. A
        // null response sets totalCount to 0, which always disables it.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

        // Passing the current reference keeps the adapter and the click listener on the same list
        // after page 1 replaces it.
        recodeAdapter.refreshData(records);


    }

    @Override
    public void setChatData(LightMedicalBean bean) {
        // With no bean, a toast is shown and no chat opens.
        if (bean == null) {
            ToastUtil.toastShortMessage("连接出错");
        } else {
            startChart(bean);
        }

    }

    @Override
    public void setPresenter(HealthConsultRecordContract.Presenter presenter) {
        mPresenter = presenter;
    }



    /**
     * Opens a one-to-one chat with the bean's recipient.
     */
    private void startChart(LightMedicalBean bean) {
        ContactItemBean contactItemBean = new ContactItemBean();
        contactItemBean.setId(bean.getTo_user_id());
        contactItemBean.setNickname(bean.getTo_user_name());

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(contactItemBean.getId());
        String name = contactItemBean.getId();
        // The remark is never set here, so the name is the nickname when it is non-empty and
        // otherwise the id.
        if (!TextUtils.isEmpty(contactItemBean.getRemark())) {
            name = contactItemBean.getRemark();
        } else if (!TextUtils.isEmpty(contactItemBean.getNickname())) {
            name = contactItemBean.getNickname();
        }
        chatInfo.setChatName(name);

        // Converted messages are handed over through the static SelfConfig.localMsgs field, not
        // through the intent.
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(bean);

        Intent intent = new Intent(AgentApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // selectBean was set by the row click that requested this detail.
        intent.putExtra("chatType", selectBean.getType().getValue());
        intent.putExtra("message", JSON.toJSONString(bean));
        // Starting an activity from the application context rather than from an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AgentApplication.getInstance().startActivity(intent);


    }

    @Override
    public void refreshView() {
        // Reloads from page 1 with the current status.
        pageIndex = 1;
        // Does nothing while no presenter is set.
        if (mPresenter != null)
            mPresenter.getRecords(pageIndex, pageSize, status, true);
    }
}
