/*
 * Feeds messages through TIMManager's receive path to TimMessageLisenterService and checks which
 * call-screen intents it starts from the application. Setup saves the user signature and logs u1
 * in before creating the service. Teardown removes the service as a message listener, so it does
 * not hear a later test's messages. signal builds a custom element with the call JSON as both data
 * and ext and the status as its description. As the tests show, ask_type 2 with status "1" opens a
 * video call, ask_type 1 with status "1" opens a voice call, and status "13" closes an open call
 * screen.
 */
package com.brirovel.agent.view.service;

import android.app.Application;
import android.content.Intent;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.view.data.UserData;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.trtc.TRTCMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Incoming call signalling: custom messages from the doctor open and close the call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TimMessageLisenterServiceTest extends AppTest {

    private TimMessageLisenterService service;

    @Before
    public void signInAndListen() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        // This saved signature is what the call screen receives as user_sig.
        LogInfoPreferUtils.saveSign("sig-1");
        TIMManager.getInstance().login("u1", "sig-1", null);
        service = Robolectric.buildService(TimMessageLisenterService.class).create().get();
    }

    @After
    public void stopListening() {
        TIMManager.getInstance().removeMessageListener(service);
    }

    /** A call-signalling message as the doctor's side sends it: the ExtensionBean JSON in the ext. */
    private static TIMMessage signal(int askType, String status) {
        String ext = "{\"ask_type\":" + askType + ",\"status\":\"" + status + "\",\"roomId\":1234,"
                + "\"record_id\":\"r1\",\"huanzhe_id\":\"p1\",\"doctor_name\":\"李医生\",\"doctor_avatar\":\"http://img/doc.png\",\"platform\":2}";
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(ext.getBytes());
        elem.setExt(ext.getBytes());
        elem.setDesc(status);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void incomingVideoCallOpensTheCallScreen() {
        // The sender id "doc1" is what later comes back as videouersid.
        TIMManager.getInstance().receiveMessage("doc1", signal(2, "1"));

        // The launch comes from the application rather than an activity, which is why it carries
        // FLAG_ACTIVITY_NEW_TASK.
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(TRTCMainActivity.class.getName(), call.getComponent().getClassName());
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(2, call.getIntExtra("videotype", 0));
        assertEquals(1234, call.getIntExtra("room_id", 0));
        assertEquals("sig-1", call.getStringExtra("user_sig"));
        assertEquals("u1", call.getStringExtra("user_id"));
        assertEquals("李医生", call.getStringExtra("fromUser"));
        assertEquals("http://img/doc.png", call.getStringExtra("fromUserImg"));
        assertEquals("doc1", call.getStringExtra("videouersid"));
        assertEquals("r1", call.getStringExtra("recordId1"));
        // The record id of the incoming call is also kept in the static
        // SelfConfig.currentReceiveRecordid.
        assertEquals("r1", SelfConfig.currentReceiveRecordid);
    }

    @Test
    public void voiceCallRingsAndThePeersHangUpClosesIt() {
        TIMManager.getInstance().receiveMessage("doc1", signal(1, "1"));
        Intent call = shadowOf(app()).getNextStartedActivity();
        // A voice call (ask_type 1) is passed to the call screen as videotype 4, while a video
        // call (ask_type 2) stays 2.
        assertEquals(4, call.getIntExtra("videotype", 0));
        // Builds the call screen from the intent, so there is a live screen for the hang-up to
        // close.
        TRTCMainActivity screen = Robolectric.buildActivity(TRTCMainActivity.class, call).setup().get();

        // Status "13" from the same peer is expected to finish the screen without starting
        // another.
        TIMManager.getInstance().receiveMessage("doc1", signal(1, "13"));

        assertTrue(screen.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void plainTextIsMarkedReadAndStartsNoCall() {
        TIMMessage text = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText("您好");
        text.addElement(elem);

        TIMManager.getInstance().receiveMessage("doc1", text);

        assertNull(shadowOf(app()).getNextStartedActivity());
        // The text is expected to leave the doctor's C2C conversation with no unread messages.
        assertEquals(0, TIMManager.getInstance().getConversation(TIMConversationType.C2C, "doc1").getUnreadMessageNum());
    }

    @Test
    public void aDestroyedServiceOpensNoCallScreen() {
        // Calls onDestroy directly. After that, a call signal must start nothing.
        service.onDestroy();

        TIMManager.getInstance().receiveMessage("doc1", signal(2, "1"));

        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
