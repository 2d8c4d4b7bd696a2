/*
 * Builds the chat screen for one consultation record and handles voice/video call signalling
 * carried in IM custom messages. Its arguments must hold "chatInfo" and a JSON "message" parsed
 * into LightMedicalBean, whose record and user ids feed history paging and outgoing cancel
 * messages. The first history comes from SelfConfig.localMsgs. Older pages are requested from
 * ChatPresenter using the oldest held message time and arrive in setDatas, which puts them at the
 * front. Incoming custom messages carry a call type and status that either open TRTCMainActivity
 * or finish its running instance; when that activity returns a cancel action, a status "3" custom
 * message is sent back.
 */
package com.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.CustomMessageData;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.presenter.contract.HealthConsult.ChatContract;
import com.brirovel.agent.presenter.imp.HealthConsult.ChatPresenter;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.google.gson.Gson;
import com.im.helper.ChatLayoutHelper;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trtc.TRTCMainActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment implements TIMMessageListener, ChatContract.View {

    private ChatInfo mChatInfo;
    private ChatLayout mChatLayout;
    private View mBaseView;
    private TitleBarLayout mTitleBar;
    /**
     * Overwritten from the "chatType" argument, where getInt gives 0 if the key is missing.
     */
    private int chatType = 99;
    private String lightMedicalID = ""; // 问题的id
    private String huanzheid = "";
    private LightMedicalBean lightMedicalBean;
    /**
     * Holds the shown messages, oldest first. Its first element's time is the paging cursor for
     * loadMore.
     */
    private List<MessageInfo> messageLists = new ArrayList<>();
    private ChatContract.Presenter mPresenter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // getArguments is used without a null check, so the fragment must be created with
        // arguments, as ChatActivity does.
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");

        // Returning null leaves the fragment with no view, and initView never runs, so mChatLayout
        // stays unset.
        if (mChatInfo == null) {
            return null;
        }

        mPresenter = new ChatPresenter(this);
        chatType = bundle.getInt("chatType");
        bundle.getString("message");
        // "message" must be JSON for LightMedicalBean. A null parse result again leaves the
        // fragment without a view.
        lightMedicalBean = Utils.parseObjectToEntry(bundle.getString("message"), LightMedicalBean.class);

        if (lightMedicalBean == null) {
            return null;
        }

        lightMedicalID = lightMedicalBean.getRecord_id();
        huanzheid = lightMedicalBean.getUser_id();

        mBaseView = inflater.inflate(R.layout.chat_fragment, container, false);
        initView();
        return mBaseView;
    }

    private void initView() {
        // 从布局文件中获取聊天面板组件
        mChatLayout = (ChatLayout) mBaseView.findViewById(R.id.chat_layout);
        // 单聊组件的默认UI和交互初始化
        mChatLayout.initDefault();
        // Customisation receives the chat type and bean before the chat info and records are set.
        ChatLayoutHelper.customizeChatLayout(getActivity(), mChatLayout, chatType, lightMedicalBean);
        // 传入聊天信息
        mChatLayout.setChatInfo(mChatInfo);
        // 加载本地消息记录
        messageLists = SelfConfig.localMsgs;
        mChatLayout.setMsgRecords(messageLists, 1);
        mChatLayout.setLightMedicalID(lightMedicalID);
        mTitleBar = mChatLayout.getTitleBar();
        ViewUtil.setGone(mTitleBar.getRightIcon());
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon finishes the hosting activity rather than removing only the
                // fragment.
                getActivity().finish();
            }
        });


        // 单聊右上角按钮
        if (mChatInfo.getType() == TIMConversationType.C2C) {
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        //设置点击头像和消息监听
        MessageLayout messageLayout = mChatLayout.getMessageLayout();
        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
            }

        });

        // 设置下拉刷新监听
        messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                // 加载更多消息
                if (mPresenter != null && messageLists.size() > 0) {
                    mPresenter.getData(lightMedicalID, messageLists.get(0).getMsgTime());
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message playback when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //退出会话
        mChatLayout.exitChat();
    }

    //==========================================IM 逻辑===================================================//
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        // 接收到新的消息
        if (list == null || list.size() <= 0) { return false; }
        // This outer try ends the whole batch on an unexpected exception, while the inner tries
        // skip only one message.
        try {
            for (TIMMessage message : list) {
                // Only C2C messages that are not typing indicators are processed, and the
                // conversation is not compared with mChatInfo.
                if (message.getConversation().getType() == TIMConversationType.C2C && !MessageInfoUtil.isTyping(message)) {
                    List<MessageInfo> infos = MessageInfoUtil.TIMMessage2MessageInfo(message, false);
                    if (infos == null || infos.size() == 0) {continue;}
                    for (MessageInfo info : infos) {
                        if (info.getMsgType() == 128) { // 自定义消息
                            TIMMessage ts = info.getTIMMessage();
                            if (ts.getElementCount() > 0) {
                                // The first element is cast to TIMCustomElem. A ClassCastException
                                // here is outside the inner tries, so the outer catch ends the
                                // rest of the batch.
                                TIMCustomElem ele = (TIMCustomElem) ts.getElement(0);
                                byte[] ex = ele.getExt();
                                CustomMessageData data = null;
                                int type;
                                try {
                                    data = new CustomMessageData();
                                    // The extension bytes are decoded with the platform default
                                    // charset and parsed as JSON. A null bean makes the ask_type
                                    // read throw, which skips just this message.
                                    String xString = new String(ex);
                                    CustomMessageData.ExtensionBean extensionBean = Utils.parseObjectToEntry(xString, CustomMessageData.ExtensionBean.class);
                                    data.description = ele.getDesc();
                                    data.extension = extensionBean;
                                    type = data.extension.ask_type;  // 视频 语音标记
                                } catch (Exception ex2) {
                                    ex2.printStackTrace();
                                    continue;
                                }
                                try {
                                    // Trace: ask_type 1 with status "1" joins the room with
                                    // videotype 4, and ask_type 2 with status "1" uses 2. Statuses
                                    // "2", "5" and "3" only finish the running call screen, and
                                    // any other status is ignored.
                                    if (type == 1) {
                                        if ("1".equals(data.extension.status)) {
                                            // 进入语音聊天界面
                                            startJoinRoomInternal(data.extension.roomId, mChatInfo.getChatName(), 4);
                                        } else if ("2".equals(data.extension.status)) {// 2 取消 ,5 拒绝
                                            // 取消聊天，退出房间
                                            if (TRTCMainActivity.instance != null) {
                                                // instance is a static field, so this finishes
                                                // whichever call screen is open, not necessarily one
                                                // started from this chat.
                                                TRTCMainActivity.instance.finish();
                                            }
                                        } else if ("5".equals(data.extension.status)) {// 2 取消 ,5 拒绝
                                            // 取消聊天，退出房间
                                            if (TRTCMainActivity.instance != null) {
                                                TRTCMainActivity.instance.finish();
                                            }
                                        } else if ("3".equals(data.extension.status)) { // 退出通话界面
                                            if (TRTCMainActivity.instance != null) {
                                                TRTCMainActivity.instance.finish();
                                            }
                                        }
                                    } else if (data.extension.ask_type == 2) {
                                        // 视频
                                        if ("1".equals(data.extension.status)) {
                                            // 进入视频聊天界面
                                            startJoinRoomInternal(data.extension.roomId, mChatInfo.getChatName(), 2);
                                        } else if ("2".equals(data.extension.status)) {// 2 取消 ,5 拒绝
                                            // 取消聊天，退出房间
                                            if (TRTCMainActivity.instance != null) {
                                                TRTCMainActivity.instance.finish();
                                            }
                                        } else if ("5".equals(data.extension.status)) {// 2 取消 ,5 拒绝
                                            // 取消聊天，退出房间
                                            if (TRTCMainActivity.instance != null) {
                                                TRTCMainActivity.instance.finish();
                                            }
                                        } else if ("3".equals(data.extension.status)) {
                                            if (TRTCMainActivity.instance != null) {
                                                TRTCMainActivity.instance.finish();
                                            }
                                        }
                                    }
                                } catch (Exception ex3) {
                                    ex3.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Every batch returns false, whatever was handled.
        return false;
    }

    /**
     * Builds the extras TRTCMainActivity reads. The local login user is sent as both user_id and
     * toUser, fromWho becomes fromUser, and audioFlag becomes "videotype".
     */
    private void startJoinRoomInternal(int room_id, String fromWho, int audioFlag) {
        Intent intent = new Intent(getActivity(), TRTCMainActivity.class);
        // 进入音视频通话房间
        String user_sig = LogInfoPreferUtils.getSign();
        int sdk_app_id = 0 /* YOUR_TRTC_SDK_APP_ID */;
        intent.putExtra("sdk_app_id", sdk_app_id);
        intent.putExtra("user_sig", user_sig);
        intent.putExtra("room_id", room_id);
        intent.putExtra("user_id", TIMManager.getInstance().getLoginUser());
        intent.putExtra("videotype", audioFlag);
        intent.putExtra("app_scene", 0);
        intent.putExtra("fromUser", fromWho);
        intent.putExtra("toUser", TIMManager.getInstance().getLoginUser());
        intent.putExtra("custom_capture", false);
        intent.putExtra("file_path", "");
        // This request code is the one matched in onActivityResult.
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and data is then read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            Gson gson = new Gson();
            CustomMessageData _customElemData = new CustomMessageData();
            switch (requestCode) {
                case 10086:
                    int action = data.getIntExtra("action", 0);
                    // Action 5 sends a cancel with ask_type 2 and action 6 sends one with ask_type
                    // 1. Any other action, including the default 0, sends nothing.
                    if (action == 5) {
                        cancleVideo(2);
                    } else if (action == 6) {
                        cancleVideo(1);
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the extension is serialized as the message body, so data and resId set here never leave
     * the device. Example: ask_type 1 gives resId chat_sound and a body with ask_type 1, status
     * "3", huanzhe_id and record_id set to the current record.
     */
    private void cancleVideo(int ask_type) {
        Gson gson = new Gson();
        CustomMessageData _customElemData = new CustomMessageData();
        _customElemData.data = "dic";
        if (ask_type == 2) {
            _customElemData.resId = R.mipmap.chat_camera;
        } else if (ask_type == 1) {
            _customElemData.resId = R.mipmap.chat_sound;
        }
        _customElemData.extension.ask_type = ask_type;
        _customElemData.extension.huanzhe_id = huanzheid;
        _customElemData.description = "3";
        _customElemData.extension.status = "3"; // 取消
        _customElemData.extension.record_id = lightMedicalID;
        String jString = gson.toJson(_customElemData.extension);
        // The extension JSON and the description "3" are both given to the custom message builder.
        MessageInfo messageInfo = MessageInfoUtil.buildCustomMessage(jString, _customElemData.description);
        mChatLayout.sendMessage(messageInfo, false);
    }

    @Override
    public void setDatas(List<MessageInfo> Infos) {
        // A null page is treated as an empty one and triggers the no-more-messages toast.
        if (Infos == null) {
            Infos = new ArrayList<>();
        }

        if (Infos.size() == 0) {
            ToastUtil.toastShortMessage("没有更多消息了");
        }

        // Trace: held [m3, m4] plus page [m1, m2] becomes [m1, m2, m3, m4], so the next loadMore
        // pages from m1's time.
        List<MessageInfo> temps = new ArrayList<>();
        temps.addAll(Infos);
        temps.addAll(messageLists);
        messageLists = temps;

        // Only the new page is handed to the layout, with mode 2, while messageLists keeps the
        // combined list.
        mChatLayout.setMsgRecords(Infos, 2);
    }

    /**
     * The argument is ignored, since mPresenter is created in onCreateView.
     */
    @Override
    public void setPresenter(ChatContract.Presenter presenter) {

    }
}
