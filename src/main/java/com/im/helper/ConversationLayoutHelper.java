/*
 * Styles the conversation list: text sizes 16, 12 and 10 for the top line, bottom line and date,
 * round item icons, and unread dots left enabled.
 */
package com.im.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

/**
 * 会话界面定制化：列表项字号、圆形头像与未读红点
 */
public class ConversationLayoutHelper {

    /**
     * 会话UI定制，未定制的不用刻意配置，使用默认即可
     */
    public static void customizeConversation(ConversationLayout conversationLayout) {
        final ConversationListLayout listLayout = conversationLayout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.enableItemRoundIcon(true);
        // Passing false keeps the unread dot shown.
        listLayout.disableItemUnreadDot(false);
    }



}
