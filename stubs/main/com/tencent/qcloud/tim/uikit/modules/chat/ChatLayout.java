// Stand-in for Tencent's TUIKit (can't be had here): a chat screen (title bar, message list, input) over the in-process IM store.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class ChatLayout extends LinearLayout implements TIMMessageListener {
    private final TitleBarLayout mTitleBar;
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;
    private final ChatProvider mProvider = new ChatProvider();
    private TIMConversation mConversation;
    private String mLightMedicalID;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F2F2);
        mTitleBar = new TitleBarLayout(context);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMessageLayout = new MessageLayout(context);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        mInputLayout = new InputLayout(context);
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initDefault() {
        if (mMessageLayout.getAdapter() == null) {
            mMessageLayout.setAdapter(new MessageListAdapter());
        }
        mMessageLayout.getAdapter().setDataSource(mProvider);
        mInputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                ChatLayout.this.sendMessage(msg, false);
            }
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        mTitleBar.setTitle(chatInfo.getChatName());
        mConversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        TIMManager.getInstance().addMessageListener(this);
    }

    /**
     * @param mode 1 首次加载（替换）；2 加载更早的消息（加在前面）
     */
    public void setMsgRecords(List<MessageInfo> msgs, int mode) {
        if (mode == 1) {
            mProvider.clear();
            mProvider.addMessageList(msgs, false);
            mMessageLayout.scrollToEnd();
        } else {
            mProvider.addMessageList(msgs, true);
        }
    }

    public void setLightMedicalID(String lightMedicalID) {
        mLightMedicalID = lightMedicalID;
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    /**
     * The retry flag is ignored and the message appears only after a successful send, unlike
     * TUIKit, which shows it at once in a sending state and updates it when the result arrives.
     */
    public void sendMessage(final MessageInfo msg, boolean retry) {
        if (msg == null || msg.getTIMMessage() == null) {
            return;
        }
        if (mConversation == null) {
            ToastUtil.toastShortMessage("发送失败");
            return;
        }
        mConversation.sendMessage(msg.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败：" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                msg.setSelf(true);
                msg.setFromUser(timMessage.getSender());
                msg.setToUser(mConversation.getPeer());
                msg.setMsgTime(timMessage.timestamp());
                mProvider.addMessageInfo(msg);
                mMessageLayout.scrollToEnd();
            }
        });
    }

    /**
     * Shows the peer's messages as they arrive; our own are already shown when sent.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            if (msg.isSelf() || mConversation == null || msg.getConversation() == null
                    || !mConversation.getPeer().equals(msg.getConversation().getPeer()) || MessageInfoUtil.isTyping(msg)) {
                continue;
            }
            mProvider.addMessageList(MessageInfoUtil.TIMMessage2MessageInfo(msg, false), false);
            mConversation.setReadMessage(msg, null);
            mMessageLayout.scrollToEnd();
        }
        return false;
    }

    public void exitChat() {
        TIMManager.getInstance().removeMessageListener(this);
        AudioPlayer.getInstance().stopPlay();
    }
}
