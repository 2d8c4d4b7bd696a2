/*
 * Customizes a Tencent IM chat screen for one consultation record, and sends and draws the custom
 * messages that record call events. customizeChatLayout stores the layout, record id, the item's
 * user id and the context in static fields. It also sets the avatars and the custom draw listener,
 * turns off audio and video-record input, and registers a call listener with TRTCMainActivity. The
 * call callbacks (enterRoom, VideoOver, refuseVideo) become custom messages sent through the
 * stored ChatLayout. Each message carries an extension JSON with ask_type, status, record id and
 * huanzhe_id. CustomMessageDraw parses that extension when a message is shown and picks an icon
 * and label from ask_type and status. customizeChatLayout must run before any callback fires,
 * because the senders read the static fields.
 */
package com.im.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.agent.AgentApplication;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.CustomMessageData;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.util.Utils;
import com.google.gson.Gson;
import com.im.utils.DemoLog;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trtc.TRTCMainActivity;

/**
 * 聊天界面定制化. 包括：
 * 1，头像的加载
 * 2，自定义的Message消息区的创建。
 */
public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();
    /**
     * These static fields are shared by every sender below. Each call to customizeChatLayout
     * overwrites them, so only the most recently customized chat is addressed.
     */
    private static ChatLayout chatlayout;
    private static String recordId;
    private static String huanzheid="";
    private static Context mContext;
    /**
     * 聊天UI定制化，未定制的不用刻意配置，使用默认就行
     *
     * @param chatLayout UX容器
     */
    @SuppressLint("WrongConstant")
    public static void customizeChatLayout(Context context, ChatLayout chatLayout, int isGroup, final LightMedicalBean item) {

        //配置头像
        chatlayout = chatLayout;
        // item must be non-null. Its record and user ids are copied here so that hangUp,
        // cancleVideo and enterRoom can add them to each message's extension.
        recordId = item.getRecord_id();
        huanzheid = item.getUser_id();
        mContext = context;
        MessageLayout messageLayout = chatLayout.getMessageLayout();
        // The left side shows the item's to_user avatar and the right side shows its user avatar.
        messageLayout.setLeftAvatarUrl(item.getTo_user_avatar());
        messageLayout.setRightAvatarUrl(item.getUser_avatar());

        //设置自定义消息渲染时的回调, 这里为自定义消息类型
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());

        final InputLayout input = chatLayout.getInputLayout();
        input.disableAudioInput(true);
        input.disableVideoRecordAction(true);
        // setListner is called on the TRTCMainActivity class itself, so the listener is not bound
        // to any one activity instance.
        TRTCMainActivity.setListner(new TRTCMainActivity.operatVideoListener() {
            @Override
            public void hangUpVideo(int  type) {
                Gson gson = new Gson();
                CustomMessageData data = new CustomMessageData();
            }

            @Override
            public void VideoOver(int sec,int type) {
                // VideoOver maps call types to message ask_type. Types 1 and 2 send with ask_type
                // 2, types 3 and 4 send with ask_type 1, and any other type sends nothing. For
                // example, type 3 with sec 65 becomes hangUp(1, 65).
                if (type == 1 || type == 2) {
                    hangUp(2,sec);
                }else
                if (type == 3 || type == 4){
                    hangUp(1,sec);
                }



            }

            @Override
            public void refuseVideo(int type) {
                // Only type 2 maps to ask_type 2. Every other type, including 4, is sent as
                // ask_type 1.
                if (type == 2){
                    cancleVideo(2);
                }else{
                    cancleVideo(1);
                }

            }

            @Override
            public void enterRoom(int type) {

                // When a received record id is set and differs from the record shown in this chat,
                // the event is dropped and no message is sent. A null currentReceiveRecordid lets
                // the event through. hangUp and cancleVideo use the same guard.
                if(SelfConfig.currentReceiveRecordid != null&&!SelfConfig.currentReceiveRecordid.equals(SelfConfig.currentChatRecordid))
                {
                    return;
                }
                int ask_type = type;
                // type is reduced to 2 or 1 here. The icon branches below therefore pick the
                // camera icon for 2 and the sound icon for 1.
                if (type == 2){
                    ask_type = 2;
                }else
                    ask_type = 1;
                Gson gson = new Gson();
                CustomMessageData data = new CustomMessageData();
                if (ask_type == 2||ask_type ==4){
                    data.resId =R.mipmap.chat_camera;
                }else
                if (ask_type == 1||ask_type ==3){
                    data.resId =R.mipmap.chat_sound;
                }
                data.extension.ask_type =ask_type;
                data.extension.huanzhe_id = huanzheid;
                // The description and status are both "11". CustomMessageDraw draws status "11"
                // with the agreed-call label.
                data.description = "11";
                data.extension.platform =1;
                data.extension.status = "11";
                data.extension.time = "" ;
                data.extension.record_id = recordId;
                // data.data holds the whole object as JSON, but only the extension JSON and the
                // description are passed to the message builder.
                data.data = gson.toJson(data);
                // CustomMessageDraw expects the element's ext bytes to hold this ExtensionBean
                // JSON.
                MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.description);
                chatlayout.sendMessage(info, false);
            }
        });

        // This value is set after the listener is registered. Every sender's guard compares
        // currentReceiveRecordid against it.
        SelfConfig.currentChatRecordid = recordId;

    }



    /**
     * Builds an Intent for TRTCMainActivity that carries room, user, signature and call-type
     * extras, then starts it with the given context.
     */
    private static void startJoinRoomInternal(int roomId, String Uid, String toUid, int videoCallType, Context context) {
        Intent intent = new Intent(context, TRTCMainActivity.class);
        String sign = "";
        String id = "";
        // The user signature is read from the stored login preferences.
        sign = LogInfoPreferUtils.getSign();
        id = Uid;
        // TRTC SDK app id
        int APP_ID = 0;

        intent.putExtra("sdk_app_id", APP_ID);
        intent.putExtra("user_sig", sign);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", id);
        // fromUser is the IM SDK's logged-in user, while user_id is the Uid argument.
        intent.putExtra("fromUser", TIMManager.getInstance().getLoginUser());
        intent.putExtra("toUser", toUid);
        intent.putExtra("app_scene", 0);

        intent.putExtra("videotype", videoCallType);
        intent.putExtra("custom_capture",false);
        intent.putExtra("file_path","");
        context.startActivity(intent);


    }
    /**
     * Sends a status "13" message that carries the call duration. ask_type 2 uses the camera icon,
     * 1 uses the sound icon, and any other value leaves resId unset.
     */
    private static void hangUp(int ask_type ,int sec) {

        if(SelfConfig.currentReceiveRecordid != null&&!SelfConfig.currentReceiveRecordid.equals(SelfConfig.currentChatRecordid))
        {
            return;
        }

        Gson gson = new Gson();
        CustomMessageData data = new CustomMessageData();
        if (ask_type == 2){
            data.resId =R.mipmap.chat_camera;
        }else
        if (ask_type == 1){
            data.resId =R.mipmap.chat_sound;
        }
        data.extension.ask_type =ask_type;
        data.extension.huanzhe_id = huanzheid;
        data.description = "13";
        data.extension.status = "13";
        // The duration is formatted by TimeUtil.getTimeFromSec. If the result is "00:00:00",
        // CustomMessageDraw sets no label for this status and the layout's default text stays.
        data.extension.time = "" +TimeUtil.getTimeFromSec(sec)  ;
        data.extension.record_id = recordId;
        data.data = gson.toJson(data);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.description);
        chatlayout.sendMessage(info, false);


    }

    /**
     * 拒绝视频聊天 /1:语音聊天;2:视频聊天;3:转语音聊天 4:回应切换语音
     */
    private static void cancleVideo(int ask_type) {

        // This is the same record guard as in enterRoom.
        if(SelfConfig.currentReceiveRecordid != null&&!SelfConfig.currentReceiveRecordid.equals(SelfConfig.currentChatRecordid))
        {
            return;
        }


        Gson gson = new Gson();
        CustomMessageData data = new CustomMessageData();
        data.data = "dic";
        if (ask_type == 2){
            data.resId =R.mipmap.chat_camera;
        }else
        if (ask_type == 1){
            data.resId =R.mipmap.chat_sound;
        }
        data.extension.ask_type =ask_type;
        data.extension.huanzhe_id = huanzheid;
        // Status "12" is drawn with the declined-call label.
        data.description = "12";
        data.extension.status = "12";
        data.extension.record_id = recordId;
        data.data = gson.toJson(data.extension);
        // Here the status is passed as the description. Both values are "12", so the message
        // matches the other senders' form.
        MessageInfo info = MessageInfoUtil.buildCustomMessage(gson.toJson(data.extension), data.extension.status);
        chatlayout.sendMessage(info, false);
    }




    /**
     * Inflates one content view per custom message and fills its icon and label from the parsed
     * extension.
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            /**
             * 获取消息的custom内容，当自定义消息的JSON Key 定义后，可通过对应的Key获取对应的Value
             */
            if (!(messageInfo.getElement() instanceof TIMCustomElem)) {
                // Elements that are not custom are not drawn by this listener.
                return;
            }
            CustomMessageData data = null;
            TIMCustomElem e = (TIMCustomElem) messageInfo.getElement();
            try {
                // The ext bytes are decoded as a String with the platform default charset, then
                // parsed into ExtensionBean. A null result returns without drawing. An exception
                // is logged and leaves data null, which the check below handles.
                com.brirovel.agent.entity.healthconsult.CustomMessageData.ExtensionBean extension = Utils.parseObjectToEntry(new String(e.getExt()), CustomMessageData.ExtensionBean.class);
                if (extension == null) {
                    return;
                }
                else
                {
                    data = new CustomMessageData();
                    data.extension =extension;
                }


            } catch (Exception e1) {
                // The log shows the element's data bytes, not the ext bytes that failed to parse.
                DemoLog.e(TAG, "invalid json: " + new String(e.getData()));
            }

            // 业务自行处理自己关心的数据
            if (data == null) {
                DemoLog.e(TAG, "No Custom Data: " + new String(e.getData()));
                // No content view is added for a message whose extension can't be parsed.
                return;
            }
            /**
             * 加载自定义消息的xml
             */
            LayoutInflater inflater = LayoutInflater.from(AgentApplication.getInstance());
            // addMessageContentView即为自定义消息的内容Layout
            View view = inflater.inflate(R.layout.test_custom_message_layout1, null, false);
            // The view is attached before its icon and text are set.
            parent.addMessageContentView(view);
            ImageView image = view.findViewById(R.id.msg_icon);
            TextView textView = view.findViewById(R.id.test_custom_message_tv);
            final String text = "不支持的自定义消息：" + new String(e.getData());

            if (data == null) {
                textView.setText(text);
            } else {
                // ask_type 1 or 3 gets the sound icon and voice labels. ask_type 2 or 4 gets the
                // camera icon and video labels. Any other ask_type keeps the layout's default icon
                // and text. Each status matches at most one check, so the order of the checks does
                // not change the label. For example, ask_type 1 with status "13" and time
                // "00:05:12" shows 语音聊天00:05:12.
                if (data.extension.ask_type ==1||data.extension.ask_type ==3) {

                    data.resId = R.mipmap.chat_sound;
                    image.setImageResource(data.resId);

                    if("1".equals(data.extension.status))
                    {
                        textView.setText("语音聊天");
                    }

                    // Statuses "2" and "4" share the cancelled label.
                    if("2".equals(data.extension.status)||"4".equals(data.extension.status))
                    {
                        textView.setText("语音聊天已取消");
                    }
                    if("12".equals(data.extension.status))
                    {
                        textView.setText("语音聊天已拒接");
                    }
                    if("13".equals(data.extension.status)&&!"00:00:00".equals(data.extension.time))
                    {

                        textView.setText("语音聊天"+data.extension.time);
                    }
                    // Status "3" also shows the duration, with the same "00:00:00" exclusion as
                    // status "13".
                    if("3".equals(data.extension.status)&&!"00:00:00".equals(data.extension.time))
                    {
                        textView.setText("语音聊天"+data.extension.time);
                    }
                    if("11".equals(data.extension.status))
                    {

                        textView.setText("同意语音聊天");
                    }

                } else if (data.extension.ask_type ==2||data.extension.ask_type ==4) {
                    // The video branch mirrors the voice branch above, status for status.
                    data.resId = R.mipmap.chat_camera;
                    image.setImageResource(data.resId);

                    if("1".equals(data.extension.status))
                    {
                        textView.setText("视频聊天");
                    }

                    if("2".equals(data.extension.status)||"4".equals(data.extension.status))
                    {
                        textView.setText("视频聊天已取消");
                    }
                    if("12".equals(data.extension.status))
                    {
                        textView.setText("视频聊天已拒接");
                    }
                    if("13".equals(data.extension.status)&&!"00:00:00".equals(data.extension.time))
                    {

                        textView.setText("视频聊天"+data.extension.time);
                    }
                    if("3".equals(data.extension.status)&&!"00:00:00".equals(data.extension.time))
                    {
                        textView.setText("视频聊天" + data.extension.time);
                    }
                    if("11".equals(data.extension.status))
                    {

                        textView.setText("同意视频聊天");
                    }

                }

            }

            view.setClickable(true);
            // A final copy is needed so the anonymous click listener can capture it.
            final CustomMessageData customMessageData = data;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (customMessageData == null) {
                        DemoLog.e(TAG, "Do what?");
                        ToastUtil.toastShortMessage(text);
                        return;

                    }
                }
            });
        }
    }

}
