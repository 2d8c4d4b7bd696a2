/*
 * Drives the consultation home screen. Shortcut tiles open other screens, several after setting
 * SelfConfig.ASK_TYPE; a horizontal list shows recommended doctors for a saved department; a
 * paged, tab-filtered list shows the user's consultation records. The presenter created in
 * onCreate makes every request, and its callbacks (setDocs, setMedicineLists, setChatData,
 * setDepartData) push results into the adapters and views. The fields status, pageIndex and
 * pageSize are shared by onResume, pull-to-refresh, load-more and the tabs, so every record
 * request uses the current filter and page. Tapping a record either opens its detail screen or,
 * for status value 2, fetches chat data and opens the IM chat.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AgentApplication;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.AskRecordListBean;
import com.brirovel.agent.entity.healthconsult.DoctorBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.entity.healthconsult.OfficeBean;
import com.brirovel.agent.presenter.contract.HealthConsult.HealthConsultContract;
import com.brirovel.agent.presenter.imp.HealthConsult.HealthConsultPresenter;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.util.ActivityUtils;
import com.brirovel.agent.util.ScreenUtils;
import com.brirovel.agent.util.TIMUtil;
import com.brirovel.agent.view.activity.health.ProblemListsActivity;
import com.brirovel.agent.view.adapter.HealthConsult.AskRecordAdapter;
import com.brirovel.agent.view.adapter.HealthConsult.SuggestDocAdapter;
import com.brirovel.agent.view.wighet.FiveTabView;
import com.brirovel.agent.view.wighet.MyListView;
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

/*
我的咨询
 */
public class HealthConsultActivity extends BaseActivity implements HealthConsultContract.View {
    @BindView(R.id.net_ask_layout)
    LinearLayout netAskLayout;
    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.pic_ask_layout)
    RelativeLayout picAskLayout;
    @BindView(R.id.video_ask_layout)
    LinearLayout videoAskLayout;
    @BindView(R.id.phone_ask_layout)
    RelativeLayout phoneAskLayout;
    @BindView(R.id.suggest_subject)
    TextView suggestSubject;
    @BindView(R.id.suggest_doctor_recycleview)
    RecyclerView suggestDoctorRecycleview;
    @BindView(R.id.ask_record_recycleview)
    MyListView askRecordRecycleview;
    @BindView(R.id.ask_layout)
    LinearLayout askLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_view)
    FiveTabView tabView;
    //当前的状态
    private int status = 2;
    private ClassicsHeader mClassicsHeader;
    private SuggestDocAdapter docAdapter;
    /**
     * Replaced as a whole by setDocs; the doctor click listener indexes this field, so it must
     * stay the same list the adapter shows.
     */
    private List<DoctorBean> doctors = new ArrayList<>();
    /**
     * The status-2 record tapped last; startChart reads its type for the chat intent, so it must
     * be set before setChatData arrives.
     */
    private AskRecordListBean.ListBean selectBean;
    private AskRecordAdapter recodeAdapter;
    /**
     * Backs the record list: replaced on page 1 and appended to on later pages.
     */
    private List<AskRecordListBean.ListBean> records = new ArrayList<>();
    /**
     * Pages are 1-based, and totalCount comes from the last non-empty response. With pageSize 6
     * and totalCount 14, pages 1 and 2 load 12 rows, and page 3 brings the count to 18, which is
     * at least 14, so load-more is switched off.
     */
    private int pageIndex = 1;
    private int pageSize = 6;
    private int totalCount = 0;
    private HealthConsultContract.Presenter mPresenter;
    /**
     * Request code that onActivityResult matches to recognise the department picker's result.
     */
    private static int CHOOSE_ROOM = 102;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_consult_activity);
        // Binding must come before initTitileView and initView, because both use the bound views.
        ButterKnife.bind(this);
        initTitileView();
        initView();
        initNoDataView();
        setStatusbar(true);
        // The presenter exists only after initView, which is why the listeners null-check
        // mPresenter; the first record load happens in onResume, which runs after onCreate.
        mPresenter = new HealthConsultPresenter(this);
        setPresenter(mPresenter);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_ask);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nodataIMG.getLayoutParams();
        // 160dp is converted to pixels so the empty-state image keeps the same physical size on
        // every screen density.
        layoutParams.width = (int) ScreenUtils.getPxFromDp(this,160);
        layoutParams.height = (int) ScreenUtils.getPxFromDp(this,160);
        nodataIMG.setLayoutParams(layoutParams);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads from page 1 with the current status each time the screen returns to the
            // foreground, so records changed on other screens show up.
            pageIndex = 1;
            mPresenter.getRecords(pageIndex, pageSize, status);
        }
    }

    private void initView() {
        //科室
        suggestSubject.setText(SPUtils.get("select_hot_depart_name", "全部科室").toString());
        //推荐的医生
        docAdapter = new SuggestDocAdapter(this, doctors);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        suggestDoctorRecycleview.setLayoutManager(manager);
        suggestDoctorRecycleview.setAdapter(docAdapter);
        docAdapter.setListener(new SuggestDocAdapter.onClickLister() {
            @Override
            public void onClick(int position) {
                //点击跳转医生详情
                Intent intent = new Intent(HealthConsultActivity.this, DocInfoActivity.class);
                // The position indexes the doctors field, which setDocs keeps identical to the
                // adapter's data.
                intent.putExtra("id", doctors.get(position).getUser_id());
                startActivity(intent);
            }
        });
        //记录列表
        recodeAdapter = new AskRecordAdapter(this, records);
        askRecordRecycleview.setAdapter(recodeAdapter);
        askRecordRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                AskRecordListBean.ListBean bean = records.get(position);
                // Records whose status value is 2 take the chat path: the bean is saved, and the
                // presenter's reply comes back through setChatData. All other records open
                // AskDetailActivity with their record id.
                if (bean.getStatus().getValue() != 2) {
                    Intent intent = new Intent(HealthConsultActivity.this, AskDetailActivity.class);
                    intent.putExtra("recordid", bean.getRecord_id());
                    startActivity(intent);
                } else {
                    selectBean = bean;
                    if (mPresenter != null) {
                        mPresenter.getLightMedicalDetail(bean.getRecord_id());
                    }
                }
            }
        });

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        ClassicsFooter f = (ClassicsFooter) refreshLayout.getRefreshFooter();
        // A zero finish duration hides the footer as soon as loading ends.
        f.setFinishDuration(0);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes setMedicineLists replace the list rather than append.
                // The doctors are reloaded for the saved department id, or an empty string if none
                // was saved.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getRecords(pageIndex, pageSize, status);
                    mPresenter.getDoctors(SPUtils.get("select_hot_depart_id", "").toString());//请求推荐医生
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page only while the rows already requested (pageIndex *
                // pageSize) fall below totalCount. For example, with 12 requested of 14, page 3 is
                // fetched.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getRecords(pageIndex, pageSize, status);
                    }
                } else {
                    refreshlayout.finishLoadMore();
                }
            }
        });
        tabView.setTabClickListener(new FiveTabView.onTabClickListener() {
            @Override
            public void onTabClick(int index) {
                // Maps tab to status: tab 1 gives 2 and tab 2 gives 1, while any other index
                // passes through unchanged (3 stays 3). Each tab switch restarts at page 1.
                if (index == 1) {
                    status = 2;
                } else if (index == 2) {
                    status = 1;
                } else {
                    status = index;
                }
                pageIndex = 1;
                mPresenter.getRecords(pageIndex, pageSize, status);
            }
        });

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康咨询");
    }

    @OnClick({R.id.title_left_img, R.id.suggest_subject, R.id.net_ask_layout, R.id.first_title, R.id.phone_ask_layout, R.id.video_ask_layout, R.id.pic_ask_layout, R.id.title_left_but})
    public void onViewClicked(View view) {
        // ASK_TYPE is set before SelectHospticalActivity opens: 99 for net, 2 for video and 1 for
        // phone. The picture tile leaves ASK_TYPE at whatever value it last had.
        switch (view.getId()) {
            //网络问诊
            case R.id.net_ask_layout:
                SelfConfig.ASK_TYPE=99;
                ActivityUtils.transActivity(this, SelectHospticalActivity.class, false);
                break;
            case R.id.suggest_subject:
            case R.id.first_title:
                // The chosen department comes back through onActivityResult under CHOOSE_ROOM.
                startActivityForResult(new Intent(this, SelectSuggestOfficeActivity.class).putExtra("type", 1), CHOOSE_ROOM);
                break;
            //图文问诊
            case R.id.pic_ask_layout:
                ActivityUtils.transActivity(this, ProblemListsActivity.class, false);
                break;
            case R.id.video_ask_layout:
                SelfConfig.ASK_TYPE = 2;
                ActivityUtils.transActivity(this, SelectHospticalActivity.class, false);
                break;
            case R.id.phone_ask_layout:
                SelfConfig.ASK_TYPE = 1;
                ActivityUtils.transActivity(this, SelectHospticalActivity.class, false);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setDocs(List<DoctorBean> beans) {
        // Keeps the field and the adapter on the same list so that click positions match.
        doctors = beans;
        docAdapter.setData(doctors);
    }

    @Override
    public void setMedicineLists(AskRecordListBean bean) {
        // Both are finished whichever gesture started the request, so no spinner is left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty response clears the list and shows the empty view only on page 1; on
        // later pages the loaded rows and totalCount are kept.
        if (bean == null || bean.getList().size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无咨询");
                records=new ArrayList<>();
            }
        } else {
            totalCount = bean.getCount();
            dismissNoDada();
            if (pageIndex == 1) {
                // Page 1 takes the response's list directly, and later pages append to it.
                records = bean.getList();
            } else {
                records.addAll(bean.getList());
            }
            // Turns off load-more once the rows requested reach the total, and turns it back on
            // after a refresh that leaves more to load.
            if (pageIndex * pageSize >= totalCount) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        }
        // Runs on every response, even an empty one, so the adapter always reflects the current
        // records list.
        recodeAdapter.refreshData(records);
    }

    /**
     * 设置跳转聊天的数据
     *
     * @param bean
     */
    @Override
    public void setChatData(LightMedicalBean bean) {
        // A null bean means the chat data could not be loaded; a toast is shown and no chat opens.
        if (bean == null) {
            ToastUtil.toastShortMessage("连接出错");
            return;
        }
        startChart(bean);
    }

    @Override
    public void setDepartData(List<OfficeBean.OfficeRoomBean> officeBeans) {
        // Only the first department's name is shown; a null or empty list shows "暂无科室".
        if (officeBeans != null && officeBeans.size() != 0) {
            suggestSubject.setText(officeBeans.get(0).getDepartment_name());
        } else {
            suggestSubject.setText("暂无科室");
        }
    }

    @Override
    public void setPresenter(HealthConsultContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed CHOOSE_ROOM result. The id and name are saved so that later
        // launches and pull-to-refresh use the same department.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_ROOM) {
            if (data == null) {
                return;
            }
            String id = data.getStringExtra("selectId");
            String name = data.getStringExtra("selectName");
            SPUtils.put("select_hot_depart_id", id);
            SPUtils.put("select_hot_depart_name", name);

            suggestSubject.setText(name);
            if (mPresenter != null) {
                mPresenter.getDoctors(id);
            }

        }
    }

    //跳转im聊天界面
    private void startChart(LightMedicalBean bean) {
        ContactItemBean contact = new ContactItemBean();
        contact.setId(bean.getTo_user_id());
        contact.setNickname(bean.getTo_user_name());
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(contact.getId());
        // The chat title prefers the remark, then the nickname, and falls back to the user id.
        String chatName = contact.getId();
        if (!TextUtils.isEmpty(contact.getRemark())) {
            chatName = contact.getRemark();
        } else if (!TextUtils.isEmpty(contact.getNickname())) {
            chatName = contact.getNickname();
        }
        chatInfo.setChatName(chatName);
        // The converted messages go into the static SelfConfig.localMsgs before the chat screen
        // starts.
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(bean);

        // The chat is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK to
        // launch an activity outside an activity context.
        Intent intent = new Intent(AgentApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The chat type comes from the tapped record, not from the chat data bean.
        intent.putExtra("chatType", selectBean.getType().getValue());
        intent.putExtra("message", JSON.toJSONString(bean));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AgentApplication.getInstance().startActivity(intent);
    }


}
