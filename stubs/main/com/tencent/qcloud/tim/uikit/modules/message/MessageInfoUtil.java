// Stand-in for Tencent's TUIKit (can't be had here): converts between IM messages and MessageInfo.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    /**
     * Data of the custom element that says the peer is typing.
     */
    public static final String TYPING = "typing";

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        return toInfo(msg, elem);
    }

    /**
     * @param ext  扩展字段（JSON）
     * @param desc 描述
     */
    public static MessageInfo buildCustomMessage(String ext, String desc) {
        TIMMessage msg = buildTimMessage(ext, desc);
        return toInfo(msg, msg.getElement(0));
    }

    public static TIMMessage buildTimMessage(String ext, String desc) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(ext == null ? null : ext.getBytes());
        elem.setExt(ext == null ? null : ext.getBytes());
        elem.setDesc(desc);
        msg.addElement(elem);
        return msg;
    }

    public static boolean isTyping(TIMMessage msg) {
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            if (elem instanceof TIMCustomElem && TYPING.equals(new String(((TIMCustomElem) elem).getData()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * One MessageInfo per element of the message.
     */
    public static List<MessageInfo> TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        List<MessageInfo> list = new ArrayList<>();
        if (msg == null) {
            return list;
        }
        for (int i = 0; i < msg.getElementCount(); i++) {
            list.add(toInfo(msg, msg.getElement(i)));
        }
        return list;
    }

    private static MessageInfo toInfo(TIMMessage msg, TIMElem elem) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setElement(elem);
        info.setFromUser(msg.getSender());
        boolean self = msg.isSelf() || msg.getConversation() == null;
        TIMConversation conversation = msg.getConversation();
        info.setToUser(self ? (conversation == null ? "" : conversation.getPeer()) : TIMManager.getInstance().getLoginUser());
        info.setSelf(self);
        info.setMsgTime(msg.timestamp());
        info.setRead(msg.isRead());
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMImageElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
            info.setExtra("[图片]");
            info.setDataPath(((TIMImageElem) elem).getPath());
        } else if (elem instanceof TIMFileElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_FILE);
            info.setExtra("[文件]");
            info.setDataPath(((TIMFileElem) elem).getPath());
        } else {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        }
        return info;
    }
}
