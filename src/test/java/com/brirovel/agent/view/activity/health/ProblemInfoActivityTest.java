/*
 * Robolectric tests for the question detail screen pass the question as a JSON string in the item
 * extra. open() signs in and passes that string, or null. The screen then requests page 1 of
 * answers for the question's title_id. reply() types into the reply field and fires
 * IME_ACTION_SEND to post an answer. The tests check the rendered fields, the request path, the
 * createAnswer body, and whether the answer list is fetched again afterwards.
 */
package com.brirovel.agent.view.activity.health;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProblemInfoActivityTest extends AppTest {

    /**
     * Shared question: title_id q1 drives the answer request, and the single photo url should give
     * the picture grid one item.
     */
    private static final String QUESTION = "{\"title_id\":\"q1\",\"user_name\":\"张三\",\"title_describe\":\"头痛\",\"photos\":[\"http://host/p1.png\"]}";

    @Test
    public void questionShowsItsAnswersAndAReplyIsPostedAndReloaded() {
        backend.answer("api/v1/user/advice/getAnswerPageList", "{\"count\":1,\"list\":[{\"doctor_name\":\"李医生\",\"answer\":\"多休息\"}]}");
        backend.answer("api/v1/user/advice/createAnswer", null);
        ProblemInfoActivity info = open(QUESTION);
        ListView answers = info.findViewById(R.id.listview);
        await(() -> answers.getAdapter().getCount() == 1);

        // The answer page is fetched by query string: title_id from the item, page 1, page size
        // 10.
        assertEquals("/api/v1/user/advice/getAnswerPageList?title_id=q1&page=1&limit=10", backend.last("api/v1/user/advice/getAnswerPageList").getPath());
        assertEquals("张三", text(info, R.id.name_txt));
        assertEquals("问题描述：头痛", text(info, R.id.des_txt));
        assertEquals(1, ((GridView) info.findViewById(R.id.gridview)).getAdapter().getCount());
        // Each answer row is rendered as doctor_name, a colon, then the answer text.
        assertEquals("李医生:多休息", answers.getAdapter().getItem(0));
        // The count label shows the count field from the answer response.
        assertEquals("1", text(info, R.id.count_txt));

        reply(info, "谢谢医生");
        await(() -> ShadowToast.showedToast("发表成功"));

        JSONObject body = JSON.parseObject(backend.last("api/v1/user/advice/createAnswer").getBody().readUtf8());
        assertEquals("谢谢医生", body.getString("answer"));
        assertEquals("q1", body.getString("title_id"));
        // After a successful post the reply field is cleared, and the answer list is requested a
        // second time.
        assertEquals("", text(info, R.id.publish_txt));
        await(() -> backend.requests("api/v1/user/advice/getAnswerPageList").size() == 2);
    }

    @Test
    public void headIsShownWhenTheQuestionHasNoDescription() {
        // With no title_describe the screen falls back to title_head for the description line.
        ProblemInfoActivity info = open("{\"title_id\":\"q2\",\"title_head\":\"咳嗽\"}");

        assertEquals("问题描述：咳嗽", text(info, R.id.des_txt));
    }

    @Test
    public void emptyReplyIsRefused() {
        ProblemInfoActivity info = open(QUESTION);

        reply(info, "");
        // There is no network step to await, so a settle is enough for the refusal toast to be
        // shown.
        settle();

        assertTrue(ShadowToast.showedToast("回复内容不能为空"));
        assertNull(backend.last("api/v1/user/advice/createAnswer"));
    }

    @Test
    public void refusedReplyShowsItsMessage() {
        // A 500 answer carrying a message: the screen shows its own reply-error text, not the
        // server's message.
        backend.answer("api/v1/user/advice/createAnswer", 500, "服务器错误", null);
        ProblemInfoActivity info = open(QUESTION);

        reply(info, "谢谢医生");

        await(() -> ShadowToast.showedToast("回复出错了"));
        // A failed post does not reload answers, so only the initial page request is recorded.
        assertEquals(1, backend.requests("api/v1/user/advice/getAnswerPageList").size());
    }

    @Test
    public void missingQuestionClosesTheScreen() {
        // A null item makes the screen show an error toast and finish before any answer request is
        // made.
        ProblemInfoActivity info = open(null);

        assertTrue(ShadowToast.showedToast("出错了，请稍候再试"));
        assertTrue(info.isFinishing());
        assertFalse(backend.requests("api/v1/user/advice/getAnswerPageList").size() > 0);
    }

    private static ProblemInfoActivity open(String item) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemInfoActivity.class);
        intent.putExtra("item", item);
        return Robolectric.buildActivity(ProblemInfoActivity.class, intent).setup().get();
    }

    private static void reply(ProblemInfoActivity info, String text) {
        EditText field = info.findViewById(R.id.publish_txt);
        // The field is made the current focus, as it would be while typing, before the send action
        // is fired.
        shadowOf(info).setCurrentFocus(field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    private static String text(ProblemInfoActivity info, int id) {
        return ((TextView) info.findViewById(id)).getText().toString();
    }
}
