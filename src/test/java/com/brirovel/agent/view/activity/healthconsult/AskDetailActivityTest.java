/*
 * Robolectric tests for the consultation-record detail screen. On creation the screen requests the
 * record's info and its chat detail for the recordid extra. Replies are registered with the fake
 * backend before the activity is built, and open() waits for both requests. The tests then read
 * the description text, the message list and the screens opened from it. Scrolling the list to
 * idle asks for older messages, and a tap hands the info JSON on to the "more" screen. If the info
 * request fails, the screen closes with a toast.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AskDetailActivityTest extends AppTest {

    /**
     * These are endpoint paths matched against recorded requests. Info and detail take the record
     * as query parameter id, while moreMessage takes it as ID, so the assertions depend on the
     * exact case of each name.
     */
    private static final String INFO = "api/v1/user/lightMedical/info";
    private static final String DETAIL = "api/v1/user/lightMedical/detail";
    private static final String MORE = "api/v1/user/lightMedical/moreMessage";

    /**
     * Every test starts as user u1 with token tk, and tk is the value later seen in the token
     * request header. The auto_login flag is written synchronously with commit() before any
     * activity is built.
     */
    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * Builds the screen with recordid r1 and blocks until both the info and detail requests have
     * been recorded. settle() then lets their replies reach the views. Replies must already be
     * registered, because the requests go out during creation.
     */
    private AskDetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskDetailActivity.class).putExtra("recordid", "r1");
        AskDetailActivity activity = Robolectric.buildActivity(AskDetailActivity.class, intent).setup().get();
        await(() -> backend.last(INFO) != null && backend.last(DETAIL) != null);
        settle();
        return activity;
    }

    /**
     * Builds one text-message JSON whose payload text is "t" plus the time. For example,
     * text("u1", 300) gives from u1, text t300, time 300. The time also decides which message
     * counts as oldest.
     */
    private static String text(String from, int time) {
        return "{\"from\":\"" + from + "\",\"type\":\"TIMTextElem\",\"payload\":{\"text\":\"t" + time + "\"},\"time\":" + time + "}";
    }

    @Test
    public void showsTheAskItsMessagesAndOlderOnesAndOpensItsDetail() {
        backend.answer(INFO, "{\"describe\":\"头痛三天\",\"photos\":[\"http://img/a.jpg\",\"http://img/b.jpg\"]}");
        backend.answer(DETAIL, "{\"record_id\":\"r1\",\"messages\":[" + text("doc9", 200) + "," + text("u1", 300) + "]}");
        backend.answer(MORE, "[" + text("u1", 100) + "]");
        AskDetailActivity activity = open();

        assertEquals("r1", backend.last(INFO).getRequestUrl().queryParameter("id"));
        assertEquals("r1", backend.last(DETAIL).getRequestUrl().queryParameter("id"));
        assertEquals("头痛三天", ((TextView) activity.findViewById(R.id.doc_content)).getText().toString());
        MessageLayout messages = activity.findViewById(R.id.messagelayout);
        assertEquals(View.VISIBLE, messages.getVisibility());
        assertEquals(2, messages.getAdapter().getItemCount());

        // Going idle asks for messages older than the earliest one shown. With loaded times 200
        // and 300 the request carries time=200, and the single reply at time 100 raises the count
        // from 2 to 3.
        messages.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("r1", backend.last(MORE).getRequestUrl().queryParameter("ID"));
        assertEquals("200", backend.last(MORE).getRequestUrl().queryParameter("time"));

        activity.findViewById(R.id.to_detail_layout).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskDetailMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("头痛三天", JSON.parseObject(more.getStringExtra("data")).getString("describe"));

        // Building the more screen from the captured intent checks the handoff end to end. The
        // description shows in des, and the grid has one entry per photo URL, two here.
        AskDetailMoreActivity detail = Robolectric.buildActivity(AskDetailMoreActivity.class, more).setup().get();
        assertEquals("头痛三天", ((TextView) detail.findViewById(R.id.des)).getText().toString());
        assertEquals(2, ((GridView) detail.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void anAskWithoutMessagesSaysSoAndHasNoneToLoad() {
        backend.answer(INFO, "{\"describe\":\"头痛三天\"}");
        backend.answer(DETAIL, "{\"record_id\":\"r1\",\"messages\":[]}");
        AskDetailActivity activity = open();

        // With an empty messages array the list is hidden and the empty text is shown. A later
        // scroll only toasts, and after settle() no moreMessage request has been recorded.
        assertEquals(View.GONE, activity.findViewById(R.id.messagelayout).getVisibility());
        assertEquals("暂无聊天记录", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        ((MessageLayout) activity.findViewById(R.id.messagelayout)).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(ShadowToast.showedToast("暂无聊天记录"));
        settle();
        assertEquals(null, backend.last(MORE));
    }

    @Test
    public void anAskThatCannotBeReadClosesWithAMessage() {
        // Info fails with status 500 while detail succeeds. The screen toasts its own generic
        // error text rather than the server message, then finishes.
        backend.answer(INFO, 500, "记录不存在", null);
        backend.answer(DETAIL, "{\"record_id\":\"r1\",\"messages\":[]}");
        AskDetailActivity activity = open();

        assertTrue(ShadowToast.showedToast("获取数据出错了"));
        assertTrue(activity.isFinishing());
    }
}
