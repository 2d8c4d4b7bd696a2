// Stand-in for the app's addition to Tencent's TUIKit (can't be had here): a sent message in the web layout.
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TIMUtil {

    /**
     * The first element of the message as a web message (from, to, type, payload, time, isRead)
     * of the consultation record; null for a message without elements.
     */
    public static Map<String, Object> changeAndroid2Web(TIMMessage msg, String recordId, String fromUser) {
        if (msg == null || msg.getElementCount() == 0) {
            return null;
        }
        TIMElem elem = msg.getElement(0);
        Map<String, Object> payload = new HashMap<>();
        String type;
        if (elem instanceof TIMTextElem) {
            type = "TIMTextElem";
            payload.put("text", ((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMImageElem) {
            type = "TIMImageElem";
            Map<String, Object> image = new HashMap<>();
            image.put("imageUrl", ((TIMImageElem) elem).getPath());
            image.put("sizeType", ((TIMImageElem) elem).getLevel());
            List<Map<String, Object>> images = new ArrayList<>();
            images.add(image);
            payload.put("imageInfoArray", images);
        } else if (elem instanceof TIMFileElem) {
            type = "TIMFileElem";
            payload.put("fileName", ((TIMFileElem) elem).getFileName());
            payload.put("fileUrl", ((TIMFileElem) elem).getPath());
        } else {
            type = "TIMCustomElem";
            TIMCustomElem custom = (TIMCustomElem) elem;
            payload.put("data", new String(custom.getData()));
            payload.put("description", custom.getDesc());
            payload.put("extension", new String(custom.getExt()));
        }
        Map<String, Object> web = new HashMap<>();
        web.put("record_id", recordId);
        web.put("from", msg.getSender());
        web.put("to", fromUser);
        web.put("type", type);
        web.put("payload", payload);
        web.put("time", msg.timestamp());
        web.put("isRead", msg.isRead() ? 1 : 0);
        return web;
    }
}
