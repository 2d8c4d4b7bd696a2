// Stand-in for Tencent's IM SDK (can't be had here): in-process conversations and messages.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
