/*
 * Converts chat messages received from the web API into the IM UI kit's MessageInfo objects,
 * keeping the input order. Each TIMWebMessage is mapped by its type string to a text, image, file
 * or custom element. It then gets the common fields: time, read state, sender, and whether the
 * sender is the logged-in user, read from UserData.
 */
package com.brirovel.agent.util;

import com.brirovel.agent.entity.TIMWebMessage;
import com.brirovel.agent.entity.healthconsult.CustomMessageData;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.entity.healthconsult.WebCustomMessageData;
import com.brirovel.agent.view.data.UserData;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class TIMUtil {
    /**
     * Overload that converts the message list carried by a LightMedicalBean.
     */
    public static List<MessageInfo> changeWeb2Android(LightMedicalBean lightMedicalBean) {
        return changeWeb2Android(lightMedicalBean.getMessages());
    }

    public static List<MessageInfo> changeWeb2Android(List<TIMWebMessage> messages) {
        List<MessageInfo> list = new ArrayList<>();
        // A null list gives an empty list rather than null.
        if (messages == null) return list;
        // One try block wraps the whole loop. If any message fails to convert, the loop stops and
        // only the messages already added are returned, after the stack trace is printed.
        try {
            for (int i = 0; i < messages.size(); i++) {
                TIMWebMessage message = messages.get(i);
                MessageInfo mesageinfos;
                mesageinfos = new MessageInfo();
                mesageinfos.setFromUser(message.getFrom());
                // The type strings match the element class names. A type not listed here still
                // gets the common fields and is added with MessageInfo's default type and no
                // element.
                if ("TIMTextElem".equals(message.getType())) {//文本
                    Object o = message.getPayload();
                    TIMWebMessage.TextBean textBean = Utils.parseObjectToEntry(o,
                            TIMWebMessage.TextBean.class);

                    String content = textBean.getText();
                    // The text branch also builds a TIMMessage holding the element, the sender and
                    // the message time, which is stored in its custom int field.
                    TIMMessage msg = new TIMMessage();
                    TIMTextElem elem = new TIMTextElem();
                    elem.setText(content);
                    msg.addElement(elem);
                    msg.setSender(message.getFrom());
                    msg.setCustomInt(message.getTime());
                    mesageinfos.setExtra(content);
                    mesageinfos.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                    mesageinfos.setTIMMessage(msg);
                    mesageinfos.setElement(elem);
                } else if ("TIMImageElem".equals(message.getType())) {//图片
                    TIMWebMessage.imageBean imagePayload = Utils.parseObjectToEntry(message.getPayload(),
                            TIMWebMessage.imageBean.class);
                    TIMImageElem elem = new TIMImageElem();

                    // Only the first entry of imageInfoArray is used. With no entries the message
                    // is still typed as an image, but it has no element, size or path.
                    if (imagePayload.getImageInfoArray() != null && imagePayload.getImageInfoArray().size() > 0) {
                        TIMWebMessage.imageBean.ImageInfoArrayBean imageInfoBean = imagePayload.getImageInfoArray().get(0);

                        elem.setPath(imageInfoBean.getImageUrl());
                        elem.setLevel(imageInfoBean.getSizeType());
                        mesageinfos.setElement(elem);
                        mesageinfos.setImgWidth(imageInfoBean.getWidth());
                        mesageinfos.setImgHeight(imageInfoBean.getHeight());
                        mesageinfos.setDataPath(imageInfoBean.getImageUrl());
                    }
                    mesageinfos.setExtra("[图片]");
                    mesageinfos.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                } else if ("TIMFileElem".equals(message.getType())) {//文件
                    TIMWebMessage.fileBean filePayload = Utils.parseObjectToEntry(message.getPayload(),
                            TIMWebMessage.fileBean.class);
                    mesageinfos.setMsgType(MessageInfo.MSG_TYPE_FILE);
                    mesageinfos.setExtra("[文件]");
                    TIMFileElem fileElem = new TIMFileElem();
                    fileElem.setFileName(filePayload.getFileName());
                    fileElem.setPath(filePayload.getFileUrl());
                    mesageinfos.setElement(fileElem);
                    mesageinfos.setDataPath(filePayload.getFileUrl());
                } else if ("TIMCustomElem".equals(message.getType())) {
                    mesageinfos.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                    mesageinfos.setExtra("[自定义消息]");
                    TIMMessage msg = new TIMMessage();
                    TIMCustomElem elem = new TIMCustomElem();
                    Gson gson = new Gson();
                    // The element's data is the whole payload re-serialised as JSON. Its ext holds
                    // only the payload's extension field, converted to
                    // CustomMessageData.ExtensionBean and serialised again.
                    elem.setData(gson.toJson(message.getPayload()).getBytes());
                    // 扩展字段取自消息Payload中的extension
                    CustomMessageData.ExtensionBean customMessageData = Utils.parseObjectToEntry(Utils.parseObjectToEntry(message.getPayload(), WebCustomMessageData.class).extension, CustomMessageData.ExtensionBean.class);
                    elem.setExt(gson.toJson(customMessageData).getBytes());
                    msg.addElement(elem);
                    mesageinfos.setTIMMessage(msg);
                    mesageinfos.setElement(elem);
                }
                mesageinfos.setMsgTime(message.getTime());
                // An isRead of 1 marks the message as read both locally and by the peer; any other
                // value clears both flags.
                mesageinfos.setRead(message.getIsRead() == 1 ? true : false);
                mesageinfos.setPeerRead(message.getIsRead() == 1 ? true : false);

                // Self is decided by comparing the sender with the user_id of the current token
                // info.
                if (message.getFrom().equals(UserData.getInstance().getTokenInfo().getUser_id())) {
                    mesageinfos.setSelf(true);
                } else {
                    mesageinfos.setSelf(false);
                }
                mesageinfos.setFromUser(message.getFrom());
                list.add(mesageinfos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}
