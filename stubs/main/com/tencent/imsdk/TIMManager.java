// Stand-in for Tencent's IM SDK (can't be had here): in-process conversations and messages.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private TIMUserStatusListener userStatusListener;
    private volatile String loginUser = "";

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Any non-empty identifier and userSig are accepted here, and the signature is never checked.
     * In the real IM SDK, Tencent Cloud verifies the userSig during login.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            if (callBack != null) callBack.onError(6017, "identifier or userSig is empty");
            return;
        }
        if (!identifier.equals(loginUser)) {
            synchronized (conversations) {
                conversations.clear();
            }
        }
        loginUser = identifier;
        if (callBack != null) callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        synchronized (conversations) {
            conversations.clear();
        }
        if (callBack != null) callBack.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    /**
     * The same account signed in on another terminal: the session here ends and the user status
     * listener is told.
     */
    public void forceOffline() {
        logout(null);
        final TIMUserStatusListener listener = userStatusListener;
        if (listener != null) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    listener.onForceOffline();
                }
            });
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + (peer == null ? "" : peer);
        synchronized (conversations) {
            TIMConversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new TIMConversation(type, peer == null ? "" : peer);
                conversations.put(key, conversation);
            }
            return conversation;
        }
    }

    public List<TIMConversation> getConversationList() {
        synchronized (conversations) {
            return new ArrayList<>(conversations.values());
        }
    }

    /**
     * A message from peer arrives in the C2C conversation with that peer, as the cloud would
     * deliver it.
     */
    public void receiveMessage(String peer, TIMMessage msg) {
        msg.setSender(peer);
        store(getConversation(TIMConversationType.C2C, peer), msg);
    }

    void store(TIMConversation conversation, TIMMessage msg) {
        msg.conversation = conversation;
        msg.setTimestamp(System.currentTimeMillis() / 1000);
        conversation.add(msg);
        final List<TIMMessage> batch = Collections.singletonList(msg);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : listeners) {
                    listener.onNewMessages(batch);
                }
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
