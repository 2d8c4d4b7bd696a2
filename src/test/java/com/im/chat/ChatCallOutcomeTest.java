package com.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.view.service.TimMessageLisenterService;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.trtc.TRTCMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Call outcome messages: answering, ending and refusing a call the doctor makes from the open chat
 * post the outcome into that chat (ChatLayoutHelper's listener of the call screen).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatCallOutcomeTest extends AppTest {

    private TimMessageLisenterService service;

    @After
    public void stopListening() {
        TIMManager.getInstance().removeMessageListener(service);
    }

    /** With the chat of record r1 open, the doctor calls about the given record; the call screen opens. */
    private TRTCMainActivity ring(String record) {
        service = Robolectric.buildService(TimMessageLisenterService.class).create().get();
        String ext = "{\"ask_type\":2,\"status\":\"1\",\"roomId\":88,\"record_id\":\"" + record + "\",\"huanzhe_id\":\"u1\",\"doctor_name\":\"李医生\"}";
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(ext.getBytes());
        elem.setExt(ext.getBytes());
        elem.setDesc("1");
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.getInstance().receiveMessage("doc1", msg);
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(TRTCMainActivity.class, call).setup().get();
    }

    private static void press(Activity screen, String label) {
        find(screen.getWindow().getDecorView(), label).performClick();
    }

    private static Button find(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TIMMessage lastInChat() {
        return TIMManager.getInstance().getConversation(TIMConversationType.C2C, "doc1").getLastMsg();
    }

    private static JSONObject sentOutcome() {
        TIMMessage last = lastInChat();
        assertEquals("u1", last.getSender());
        return JSON.parseObject(new String(((TIMCustomElem) last.getElement(0)).getExt()));
    }

    @Test
    public void answeredAndEndedCallPostsItsOutcomesIntoTheChat() {
        ChatActivity chat = ChatActivityTest.openChat(ChatActivityTest.RECORD);
        TRTCMainActivity call = ring("r1");

        press(call, "接听");
        JSONObject accepted = sentOutcome();
        press(call, "挂断");
        JSONObject ended = sentOutcome();

        assertEquals("11", accepted.getString("status"));
        assertEquals(2, accepted.getIntValue("ask_type"));
        assertEquals("r1", accepted.getString("record_id"));
        assertEquals("u1", accepted.getString("huanzhe_id"));
        assertEquals("13", ended.getString("status"));
        assertEquals("00:00:00", ended.getString("time"));
        assertEquals("r1", ended.getString("record_id"));
        assertTrue(call.isFinishing());
        assertTrue(ChatActivityTest.texts(chat.getWindow().getDecorView()).contains("同意视频聊天"));
    }

    @Test
    public void refusedCallPostsTheRefusal() {
        ChatActivity chat = ChatActivityTest.openChat(ChatActivityTest.RECORD);
        TRTCMainActivity call = ring("r1");

        press(call, "挂断");

        assertEquals("12", sentOutcome().getString("status"));
        assertEquals(2, sentOutcome().getIntValue("ask_type"));
        assertTrue(ChatActivityTest.texts(chat.getWindow().getDecorView()).contains("视频聊天已拒接"));
    }

    @Test
    public void callAboutAnotherRecordPostsNothingIntoThisChat() {
        ChatActivityTest.openChat(ChatActivityTest.RECORD);
        TRTCMainActivity call = ring("r2");
        TIMMessage before = lastInChat();

        press(call, "接听");
        press(call, "挂断");

        assertSame(before, lastInChat());
    }
}
