// Stand-in for Tencent's TUIKit (can't be had here): the message list a chat adapter shows.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface IChatProvider {
    List<MessageInfo> getDataSource();

    boolean addMessageList(List<MessageInfo> msgs, boolean front);

    void setAdapter(MessageListAdapter adapter);
}
