// Stand-in for Tencent's TUIKit (can't be had here): an in-memory message list that tells its adapter of changes.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatProvider implements IChatProvider {
    private final List<MessageInfo> mDataSource = new ArrayList<>();
    private MessageListAdapter mAdapter;

    @Override
    public List<MessageInfo> getDataSource() {
        return mDataSource;
    }

    /**
     * @param front true puts the messages before the held ones (older history)
     */
    @Override
    public boolean addMessageList(List<MessageInfo> msgs, boolean front) {
        if (msgs == null || msgs.isEmpty()) {
            return false;
        }
        if (front) {
            mDataSource.addAll(0, msgs);
        } else {
            mDataSource.addAll(msgs);
        }
        notifyChanged();
        return true;
    }

    public boolean addMessageInfoList(List<MessageInfo> msgs) {
        return addMessageList(msgs, false);
    }

    public boolean addMessageInfo(MessageInfo msg) {
        if (msg == null) {
            return false;
        }
        mDataSource.add(msg);
        notifyChanged();
        return true;
    }

    public void clear() {
        mDataSource.clear();
        notifyChanged();
    }

    @Override
    public void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    private void notifyChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
