/*
 * Runs as an Android service that listens for new IM messages while it is alive and opens or
 * closes the call screen from them. onNewMessages marks messages older than ten seconds as read
 * and drops them, keeps only one-to-one (C2C) conversations, and parses the custom element's
 * extension JSON for each converted message of type 128. The status in that JSON either starts
 * TRTCMainActivity through startJoinRoomInternal or finishes its open instance. The same pass
 * stores the peer, sender, huanzheid and record id in public fields, which startJoinRoomInternal,
 * cancleVideo and hangUp read later, so those calls depend on a message having been handled first.
 * hangUp also reports the call length to the server through PostTimeToServer.
 */
package com.brirovel.agent.view.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.healthconsult.CustomMessageData;
import com.brirovel.agent.net.api.PostApi;
import com.brirovel.agent.net.http.BaseHttpListener;
import com.brirovel.agent.net.http.HttpCall;
import com.brirovel.agent.net.http.HttpResult;
import com.brirovel.agent.net.service.HttpPostService;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.util.Utils;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TIMUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.trtc.TRTCMainActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class TimMessageLisenterService extends Service implements TIMMessageListener {
    /**
     * These fields hold values from the most recently handled message. Each new message overwrites
     * them, so with several peers they describe only the latest one.
     */
    public String recordId;
    public String huanzheid;
    public String fromUser;
    public String conversationId;


    public TimMessageLisenterService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base Service returns START_STICKY here, so the system may recreate the service after
        // killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only works when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The listener is added here and is removed again in onDestroy.
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public void onDestroy() {
        // Removing the listener before teardown stops the IM manager from calling into a destroyed
        // service.
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {

        try {
            // A null or empty batch returns false without doing anything.
            if (msgs == null || msgs.size() <= 0) {
                return false;
            }
            Iterator<TIMMessage> iterator = msgs.iterator();
            while (iterator.hasNext()) {

                TIMMessage timMessage = iterator.next();
                TIMConversation conversation = timMessage.getConversation();
                // The peer is stored before any filter, so old, group and typing messages also
                // overwrite conversationId. The age test below casts to long before multiplying
                // because timestamp() is in seconds. For example, a message stamped 1000 s that
                // arrives at 1011000 ms is 11000 ms old, which is above 10000, so it is only
                // marked read.
                conversationId = conversation.getPeer();

                //超过10秒的旧消息只设为已读，不再处理
                if (System.currentTimeMillis() - ((long)timMessage.timestamp()*1000) > 10000) {
                    //设该消息为已读
                    conversation.setReadMessage(timMessage, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            // A failed read mark is only logged, and the old message is still
                            // skipped.
                            TUIKitLog.e("playking", "addMessage() setReadMessage failed, code = " + i + ", desc = " + s);

                        }

                        @Override
                        public void onSuccess() {
                            TUIKitLog.d("playking", "addMessage() setReadMessage success");

                        }
                    });
                    continue;
                }
                // Group and system conversations are skipped without being marked read, but old
                // messages of any type were already marked read in their own conversation above.
                if (conversation.getType() != TIMConversationType.C2C) {
                    continue;
                }

                // Typing notices are dropped before conversion and are not marked read.
                if (MessageInfoUtil.isTyping(timMessage)) {
                    continue;
                }
                // One message can convert into several MessageInfo entries. A null or empty result
                // skips the message without marking it read.
                List<MessageInfo> msgInfos =  MessageInfoUtil.TIMMessage2MessageInfo(timMessage,false);
                if (msgInfos == null || msgInfos.size() == 0) {
                    continue;
                }

                Iterator<MessageInfo> messageInfoIterator = msgInfos.iterator();
                while (messageInfoIterator.hasNext()) {

                    MessageInfo info = messageInfoIterator.next();
                    // Only entries of type 128 are parsed. All other entries go straight to the
                    // read mark below.
                    if(info.getMsgType() == 128){

                        fromUser = info.getFromUser();
                        info.getToUser();
                        TIMMessage timMessage1 = info.getTIMMessage();

                        if(timMessage1.getElementCount()>0){

                            // Only the first element is read. If it is not a custom element, the
                            // cast throws here, outside the inner try, and the outer catch ends
                            // the whole batch, including any remaining messages.
                            TIMCustomElem elem =
                                    (TIMCustomElem) timMessage1.getElement(0);
                           final byte[] datas =elem.getExt();
                            CustomMessageData data = null;

                            try{
                                data = new CustomMessageData();
                                // The bytes are decoded with the platform default charset, which
                                // is UTF-8 on Android.
                                String content = new String(datas);
                                Log.d("playking","收到自定义消息"+content);
                                // Any exception in this block is caught below, and the message is
                                // still marked read afterwards.
                                CustomMessageData.ExtensionBean extension = Utils.parseObjectToEntry(content,CustomMessageData.ExtensionBean.class);
                                data.description = elem.getDesc();
                                data.extension = extension;
                                // These fields are set before the status check, so hang-up and
                                // refusal messages also replace the record and patient ids.
                                huanzheid = data.extension.huanzhe_id;
                                recordId = data.extension.record_id;

                                // Both ask types handle statuses the same way; only the videotype
                                // passed for status "1" differs: 4 here and 2 for ask_type 2.
                                // Statuses "2", "3", "4", "12" and "13" only close an open call
                                // screen. Any other status or ask type does nothing.
                                if(data.extension.ask_type == 1){
                                    if("1".equals(data.extension.status)){//收到电话
                                        startJoinRoomInternal(data.extension.roomId,data.extension.doctor_name,data.extension.doctor_avatar,4);

                                    }else if("2".equals(data.extension.status) || "4".equals(data.extension.status)){//对方挂断电话
                                        // instance is null when no call screen is open, and this
                                        // check skips the finish in that case.
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }
                                    }
                                    else if("3".equals(data.extension.status)){
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }
                                    }else if("12".equals(data.extension.status)){//拒绝电话
                                        Log.d("playking","收到对方拒绝语音聊天请求");
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }
                                    }
                                    else if("13".equals(data.extension.status)){//挂断电话
                                        Log.d("playking","收到对方语音视频聊天请求");
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }
                                    }
                                } else if(data.extension.ask_type == 2){//视频请求
                                    if("1".equals(data.extension.status)){
                                        Log.d("playking","收到视频聊天请求");
                                        startJoinRoomInternal(data.extension.roomId,data.extension.doctor_name,data.extension.doctor_avatar,2);

                                    }else if("2".equals(data.extension.status) || "4".equals(data.extension.status)){//对方挂断视频
                                        Log.d("playking","收到挂断视频聊天请求");
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }

                                    }
                                    else if("3".equals(data.extension.status)){
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }
                                    }
                                    else if("12".equals(data.extension.status)){//拒绝并挂断视频
                                        Log.d("playking","收到对方拒绝视频聊天请求");
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }
                                    }else if("13".equals(data.extension.status)){//对方挂断视频
                                        Log.d("playking","收到对方挂断视频聊天请求");
                                        if(TRTCMainActivity.instance != null){
                                            TRTCMainActivity.instance.finish();
                                        }

                                    }


                                }

                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                    //设该消息为已读
                    TIMManager.getInstance().getConversation(TIMConversationType.C2C, conversationId).setReadMessage(timMessage, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            TUIKitLog.e("playking", "addMessage() setReadMessage failed, code = " + i + ", desc = " + s);

                        }

                        @Override
                        public void onSuccess() {
                            TUIKitLog.d("playking", "addMessage() setReadMessage success");

                        }
                    });

                }


            }

        }catch (Exception e){
            e.printStackTrace();

        }

        // Every path returns false, including after a caught exception.
        return false;
    }

    //请求视频，取消请求
    //ask_type 1:语音聊天 2：视频聊天
    private void cancleVideo(int ask_type){

        // Builds a custom message with status "12". An ask_type other than 1 or 2 leaves resId
        // unset, but the message is still sent.
        Gson gson = new Gson();
        CustomMessageData data = new CustomMessageData();
        data.data = "dic";

        if(ask_type == 2){
            data.resId = R.mipmap.chat_camera;

        }else if(ask_type == 1){
            data.resId = R.mipmap.chat_sound;
        }
        data.extension.ask_type = ask_type;
        data.extension.huanzhe_id = huanzheid;
        data.description = "12";
        data.extension.status = "12";//12 拒绝、取消视频聊天 13 挂断视频聊天
        data.extension.platform = 1;
        data.extension.record_id = recordId;

        //构造一条自定义消息
        TIMMessage timMessage = MessageInfoUtil.buildTimMessage(gson.toJson(data.extension),data.description);

        // The message goes to the peer stored in conversationId. Send errors are ignored.
        TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,
                conversationId)
                .sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {

                    }
                    @Override
                    public void onSuccess(final TIMMessage msg) {
                        // recordId and fromUser are read when this thread runs, not when the
                        // message was sent, so a newer incoming message may already have replaced
                        // them.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                TIMUtil.changeAndroid2Web(msg,recordId,fromUser);
                            }
                        }).start();

                    }
                });


    }

    /**
     * Opens the call screen for an incoming call, passing the room and caller details as extras
     * together with values taken from the fields.
     */
    private void startJoinRoomInternal(int roomId,String username,String fromuserImgUrl,int videotype) {

        Intent intent = new Intent(TimMessageLisenterService.this, TRTCMainActivity.class);
        //向组件传递信息
        String sdkapis = LogInfoPreferUtils.getSign();
        //腾讯云应用的 SDKAppID
        intent.putExtra("sdk_app_id", 0);
        // The user signature comes from the stored sign in preferences.
        intent.putExtra("user_sig", sdkapis);
        intent.putExtra("room_id", roomId);
        // user_id and toUser both hold the login user. huanzheid1 and videouersid both take the
        // sender id in fromUser, not the huanzheid field, while the fromUser extra carries the
        // doctor name.
        intent.putExtra("user_id",TIMManager.getInstance().getLoginUser());
        intent.putExtra("videotype", videotype);
        intent.putExtra("app_scene", 0);
        intent.putExtra("fromUser", username);
        intent.putExtra("fromUserImg",fromuserImgUrl);
        intent.putExtra("toUser", TIMManager.getInstance().getLoginUser());
        intent.putExtra("huanzheid1", fromUser);
        intent.putExtra("recordId1",recordId);
        intent.putExtra("videouersid",fromUser);
        // The record id is published globally before launch so other code can see which call is
        // being received.
        SelfConfig.currentReceiveRecordid = recordId;
        intent.putExtra("custom_capture",false);
        intent.putExtra("file_path","");


        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }

    /**
     * Sends a status "13" message with the formatted call time, then reports the raw time to the
     * server.
     */
    private void hangUp(int ask_type,int time){

        Gson gson = new Gson();
        CustomMessageData data = new CustomMessageData();

        if(ask_type == 2){
            data.resId = R.mipmap.chat_camera;

        }else if(ask_type == 1){
            data.resId = R.mipmap.chat_sound;
        }

        data.extension.ask_type = ask_type;
        data.extension.huanzhe_id = huanzheid;
        data.description = "13";
        data.extension.status = "13";//挂断视频聊天
        data.extension.platform = 1;
        data.extension.time = com.trtc.utils.Utils.formatTime(time);
        data.extension.record_id = recordId;
        // data.data holds the JSON of the whole object, but only the extension JSON below goes
        // into the message.
        data.data = gson.toJson(data);
        //构造一条自定义消息
        TIMMessage timMessage = MessageInfoUtil.buildTimMessage(gson.toJson(data.extension),data.description);


        TIMManager.getInstance().getConversation(
                TIMConversationType.C2C,
                conversationId)
                .sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int code, String desc) {

                    }
                    @Override
                    public void onSuccess(final TIMMessage msg) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                TIMUtil.changeAndroid2Web(msg,recordId,fromUser);
                            }
                        }).start();

                    }
                });
        // The time is posted right after the send is queued, without waiting for the send result.
        PostTimeToServer(recordId,time);
    }

    private void PostTimeToServer(String lightMedicalId, int time){

        try{
            final Map param = new HashMap();
            // The int product must stay below 2147483648. For example, a time of 65 is sent as
            // 65000.
            param.put("time",time*1000);
            param.put("light_medical_id",lightMedicalId);

            PostApi excuter = new PostApi() {

                @Override
                public Observable getObservable(HttpPostService httpService) {
                    return httpService.saveTime(param);
                }
            };

            HttpCall.getInstance().callWithoutContext(excuter, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {

                @Override
                public void onNext(HttpResult t) {
                    // Only successful responses are handled here, and they are only logged.
                    Log.d("playking",t.getCode()+"--"+time);
                }

            });
        }catch(Exception e){
            // Only exceptions thrown while building and subscribing the request reach this catch.
            e.printStackTrace();
        }

    }



}
