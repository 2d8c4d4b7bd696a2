// Stand-in for Tencent's IM SDK (can't be had here): an in-process conversation with one peer.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Sends as the logged-in user: the message is kept here and handed to the message listeners.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        String user = TIMManager.getInstance().getLoginUser();
        if (msg == null || msg.getElementCount() == 0) {
            if (callBack != null) callBack.onError(6004, "empty message");
            return;
        }
        if (user.length() == 0) {
            if (callBack != null) callBack.onError(6014, "not logged in");
            return;
        }
        msg.setSender(user);
        msg.setRead(true);
        TIMManager.getInstance().store(this, msg);
        if (callBack != null) callBack.onSuccess(msg);
    }

    /**
     * Marks the given message and every earlier one as read; null marks all.
     */
    public void setReadMessage(TIMMessage msg, TIMCallBack callBack) {
        synchronized (messages) {
            int last = msg == null ? messages.size() - 1 : messages.indexOf(msg);
            for (int i = 0; i <= last; i++) {
                messages.get(i).setRead(true);
            }
        }
        if (msg != null) {
            msg.setRead(true);
        }
        if (callBack != null) callBack.onSuccess();
    }

    public long getUnreadMessageNum() {
        long n = 0;
        synchronized (messages) {
            for (TIMMessage m : messages) {
                if (!m.isRead()) n++;
            }
        }
        return n;
    }

    public TIMMessage getLastMsg() {
        synchronized (messages) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    void add(TIMMessage msg) {
        synchronized (messages) {
            messages.add(msg);
        }
    }
}
