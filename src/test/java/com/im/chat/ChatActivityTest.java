/*
 * Opens ChatActivity from a web-format consultation record, as the consultation screens do, and
 * checks what the chat shows. openChat signs in, makes a ChatInfo for the doctor, puts the
 * converted messages into SelfConfig.localMsgs and passes the record itself as JSON. texts and
 * collect lay the window out at a fixed size and gather the visible texts. pullDown fires the
 * message list's idle scroll callback, which the tests expect to fetch an older page. openChat and
 * texts are package-visible statics.
 */
package com.im.chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.entity.healthconsult.LightMedicalBean;
import com.brirovel.agent.util.TIMUtil;
import com.brirovel.agent.view.activity.LoginActivity;
import com.brirovel.agent.view.data.UserData;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Consultation chat: the record's history is shown, older pages are loaded on pull-down.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest extends AppTest {

    /**
     * A record holding two messages: a doctor's text at 1700000000 and the user's custom element
     * at 1700000100. The custom element's ext has ask_type 2 and status "12", which the first test
     * expects to show as a refused video chat. The earliest time, 1700000000, is what the
     * older-page request sends.
     */
    static final String RECORD = "{\"record_id\":\"r1\",\"user_id\":\"u1\",\"user_avatar\":\"\",\"to_user_id\":\"doc1\","
            + "\"to_user_name\":\"李医生\",\"to_user_avatar\":\"\",\"messages\":["
            + "{\"from\":\"doc1\",\"type\":\"TIMTextElem\",\"payload\":{\"text\":\"请描述一下症状\"},\"time\":1700000000,\"isRead\":1},"
            + "{\"from\":\"u1\",\"type\":\"TIMCustomElem\",\"payload\":{\"data\":\"dic\",\"description\":\"12\","
            + "\"extension\":\"{\\\"ask_type\\\":2,\\\"status\\\":\\\"12\\\",\\\"record_id\\\":\\\"r1\\\"}\"},\"time\":1700000100,\"isRead\":1}]}";

    /** Signs u1 in and opens the chat of the record as the consultation screens do. */
    static ChatActivity openChat(String record) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        TIMManager.getInstance().login("u1", "sig", null);

        // The web record is parsed once and used three ways: the doctor's id and name for
        // ChatInfo, the converted message list, and the re-serialized JSON extra.
        LightMedicalBean bean = JSON.parseObject(record, LightMedicalBean.class);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(bean.getTo_user_id());
        chatInfo.setChatName(bean.getTo_user_name());
        // The converted history goes into the static SelfConfig.localMsgs before the activity is
        // built.
        SelfConfig.localMsgs = TIMUtil.changeWeb2Android(bean);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("chatType", 1);
        intent.putExtra("message", JSON.toJSONString(bean));
        // Needed because the intent is built on the application rather than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Returns only once the chat layout can be found in the window.
        await(() -> chat.findViewById(R.id.chat_layout) != null);
        return chat;
    }

    /** The texts on the screen, top to bottom. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Measures and lays out at exactly 480 by 1600, so the list places its rows before the
        // texts are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so its children are not collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are left out, so only text that is actually shown is listed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void pullDown(ChatActivity chat) {
        MessageLayout messages = ((ChatLayout) chat.findViewById(R.id.chat_layout)).getMessageLayout();
        // Calls the scroll-state callback directly with the idle state instead of scrolling the
        // list.
        messages.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void chatShowsTheRecordsHistoryAndLoadsOlderMessagesOnPullDown() {
        // One older message at 1690000000, earlier than anything in the record.
        backend.answer("api/v1/user/lightMedical/moreMessage",
                "[{\"from\":\"doc1\",\"type\":\"TIMTextElem\",\"payload\":{\"text\":\"更早的问诊消息\"},\"time\":1690000000,\"isRead\":1}]");
        ChatActivity chat = openChat(RECORD);
        List<String> shown = texts(chat.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李医生"));
        assertTrue(shown.toString(), shown.contains("请描述一下症状"));
        // The custom element with status "12" is shown as the refused video chat text.
        assertTrue(shown.toString(), shown.contains("视频聊天已拒接"));

        pullDown(chat);
        await(() -> texts(chat.getWindow().getDecorView()).contains("更早的问诊消息"));

        // The request names the record by ID and sends the time of the earliest message held,
        // 1700000000.
        assertEquals("/api/v1/user/lightMedical/moreMessage?ID=r1&time=1700000000", backend.last("api/v1/user/lightMedical/moreMessage").getPath());
        assertEquals("tk", backend.last("api/v1/user/lightMedical/moreMessage").getHeader("token"));
        List<String> after = texts(chat.getWindow().getDecorView());
        // The older message is expected above the record's first message.
        assertTrue(after.toString(), after.indexOf("更早的问诊消息") < after.indexOf("请描述一下症状"));
    }

    @Test
    public void emptyOlderPageSaysThereIsNoMore() {
        // An empty older page is expected to end in a toast saying there are no more messages.
        backend.answer("api/v1/user/lightMedical/moreMessage", "[]");
        ChatActivity chat = openChat(RECORD);

        pullDown(chat);

        await(() -> ShadowToast.showedToast("没有更多消息了"));
    }

    @Test
    public void chatWithoutItsInfoOpensTheLoginScreen() {
        // Built with no chatInfo or other extras at all.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertTrue(chat.isFinishing());
    }
}
