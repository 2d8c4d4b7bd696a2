/*
 * Shows one consultation record: the doctor's avatar and description at the top and the chat
 * history in a MessageLayout. onCreate reads the recordid extra and asks AskDetailPresenter for
 * the record. The presenter answers through setInfo, which fills the header, converts the messages
 * with TIMUtil.changeWeb2Android, adds them to currentProvider and attaches that provider to the
 * adapter. Asking the list for older messages sends the earliest message's time to getData, and
 * the results come back through setDatas, which places them ahead of the existing messages. The
 * detail row opens AskDetailMoreActivity with infoBean passed as JSON.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.entity.healthconsult.LightMedicalInfoBean;
import com.brirovel.agent.presenter.contract.HealthConsult.AskDetailContract;
import com.brirovel.agent.presenter.imp.HealthConsult.AskDetailPresenter;
import com.brirovel.agent.util.TIMUtil;
import com.brirovel.agent.util.ViewUtil;
import com.im.BaseActivity;
import com.im.helper.ChatLayoutHelper;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AskDetailActivity extends BaseActivity implements AskDetailContract.View {
    @BindView(R.id.doc_img)
    ImageView docImg;
    @BindView(R.id.doc_content)
    TextView docContent;
    @BindView(R.id.ask_img)
    ImageView askImg;
    @BindView(R.id.messagelayout)
    MessageLayout messageLayout;
    @BindView(R.id.to_detail_layout)
    RelativeLayout detailLayout;
    private AskDetailContract.Presenter mPresenter;
    /**
     * Starts as an empty bean so a tap on the detail row before setInfo still has something to
     * serialize.
     */
    private LightMedicalInfoBean infoBean=new LightMedicalInfoBean();
    private String medicalId=""; //当前咨询记录id
    /*会话数据*/
    private List<MessageInfo> messageLists = new ArrayList<>();
    protected MessageListAdapter mAdapter; //定义适配器
    /**
     * One provider is kept for the whole screen, so setInfo and setDatas both add to the data the
     * adapter already shows.
     */
    private  ChatProvider  currentProvider=new ChatProvider();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_detail_activity);
        ButterKnife.bind(this);
        initTitileView();
        initView();
        initNoDataView();
        setStatusbar(true);
        // A missing or empty recordid finishes the screen and shows an error toast.
        if(getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("recordid"))){
            finish();
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        medicalId=getIntent().getStringExtra("recordid");
        mPresenter=new AskDetailPresenter(this);
        if(mPresenter!=null){
            mPresenter.getDetail(medicalId);
        }
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.no_ask);
    }

    private void initView() {
        // An adapter is created and attached only when the layout has none, so an adapter that is
        // already set is left in place.
        if (messageLayout.getAdapter() == null) {
            mAdapter = new MessageListAdapter();
            messageLayout.setAdapter(mAdapter);
        }
        messageLayout.setOnCustomMessageDrawListener(new ChatLayoutHelper.CustomMessageDraw());
        messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                // The earliest loaded message's time is the paging cursor; with no presenter or no
                // messages, the adapter is detached and a toast says there is no chat history.
                if (mPresenter != null && messageLists.size() > 0 ) {
                    mPresenter.getData(medicalId,messageLists.get(0).getMsgTime());
                    return;
                }
                setDataProvider(null);
                ToastUtil.toastShortMessage("暂无聊天记录");
            }
        });
    }

    /**
     * Null-safe on mAdapter; passing null detaches the adapter from any data.
     */
    public void setDataProvider(IChatProvider provider) {
        if (mAdapter != null) {
                 mAdapter.setDataSource(provider);
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("咨询记录");
    }

    @OnClick({R.id.title_left_img,R.id.title_left_but, R.id.to_detail_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.to_detail_layout:
                Intent intent=new Intent(AskDetailActivity.this, AskDetailMoreActivity.class);
                intent.putExtra("data", JSON.toJSONString(infoBean));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(AskDetailContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setDatas(List<MessageInfo> fromWebLists) {
        // A null result is treated as an empty batch, which only shows a no-more-messages toast.
        if(fromWebLists==null){
            fromWebLists=new ArrayList<>();
        }
        if(fromWebLists.size()==0){
            ToastUtil.toastShortMessage("没有更多消息了");
        }
        // Builds a new list with the fetched batch first and the existing messages after it,
        // keeping messageLists in earliest-first order.
        List<MessageInfo> messageInfos=new ArrayList<>();
        messageInfos.addAll(fromWebLists);
        messageInfos.addAll(messageLists);
        messageLists= messageInfos;
       // Only the new batch is handed to the shared provider, since it already holds the earlier
       // messages.
       currentProvider.addMessageList(fromWebLists,true);
    }

    @Override
    public void setInfo(LightMedicalBean medicalBean, LightMedicalInfoBean info) {
        // Without info the screen cannot show anything, so it finishes, detaches the adapter and
        // shows an error toast.
        if(info==null){
            finish();
            setDataProvider(null);
            ToastUtil.toastShortMessage("获取数据出错了");
            return;
        }
        // A missing record is replaced by an empty bean so the message and avatar getters below
        // can be called on it.
        if(medicalBean==null){
            medicalBean=new LightMedicalBean();
        }
        infoBean=info; //config数据给详情页面使用
        // Loads the doctor's avatar with a gray placeholder, no animation and a circular crop.
        Glide.with(this)
                .load(info.getDoctor_avatar())
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(docImg);
        docContent.setText(info.getDescribe());
        // The detail row becomes visible only once info has arrived, so a tap cannot reach
        // AskDetailMoreActivity before then.
        ViewUtil.setVisible(detailLayout);
        //消息列表数据 赋值
        messageLists= TIMUtil.changeWeb2Android(medicalBean.getMessages());
        // With messages, the list is shown and the avatars are set: the other party's avatar on
        // the left and the user's own on the right. Otherwise the list is hidden and the
        // empty-state view appears.
        if(messageLists!=null&&messageLists.size()!=0){
            ViewUtil.setVisible(messageLayout);
            dismissNoDada();
            messageLayout.setLeftAvatarUrl(medicalBean.getTo_user_avatar());
            messageLayout.setRightAvatarUrl(medicalBean.getUser_avatar());
        }else {
            setDataProvider(null);
            ViewUtil.setGone(messageLayout);
            showNoDada("暂无聊天记录");
        }
        // The provider is filled and attached in both cases; with no messages the adapter is still
        // given the provider after the earlier detach.
        currentProvider.addMessageInfoList(messageLists);
        setDataProvider(currentProvider);
    }
}
