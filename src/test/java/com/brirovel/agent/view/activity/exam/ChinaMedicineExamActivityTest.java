/*
 * Drives the constitution questionnaire screen through Robolectric against the backend from
 * AppTest. Each test queues answers for the wfzyqzbs path and opens the screen with a
 * questionnaire JSON in the "exam" extra. It then taps options and the next and submit buttons,
 * and checks the toast, the request body sent and the screen started next. The helpers below sign
 * a user in before the screen is built, pick an option by its position, and read on-screen text.
 * The tests cover a full submit that opens the result, an unanswered question, a refused submit
 * and a questionnaire with no groups.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
public class ChinaMedicineExamActivityTest extends AppTest {

    /**
     * Two groups with two options each. The star of the chosen option is what the screen posts as
     * that group's answer: choosing the second option of a group sends "2".
     */
    private static final String EXAM = "{\"wfZyqzbsPo\":{\"groups\":["
            + "{\"title\":\"您精力充沛吗？\",\"question_list\":[{\"name\":\"没有\",\"star\":1},{\"name\":\"很少\",\"star\":2}]},"
            + "{\"title\":\"您容易疲乏吗？\",\"question_list\":[{\"name\":\"没有\",\"star\":1},{\"name\":\"很少\",\"star\":2}]}]}}";

    @Test
    public void answeredQuestionnaireIsSubmittedAndItsResultOpens() {
        // The first queued answer serves the submit and the second serves the GET that loads the
        // result, which is the order the asserts below require.
        backend.answer("api/v1/user/user/wfzyqzbs", null);
        backend.answer("api/v1/user/user/wfzyqzbs", "{\"data\":[{\"name\":\"气虚质\",\"value\":\"45\"}],\"result\":[{\"name\":\"气虚质\"}]}");
        ChinaMedicineExamActivity exam = open(EXAM);
        // The header shows the current group's position over the group count, 1/2 here.
        assertEquals("单选题1/2", text(exam, R.id.question_type));
        assertEquals("您精力充沛吗？", text(exam, R.id.question_name));

        choose(exam, 1);
        click(exam, R.id.question_next);
        assertEquals("您容易疲乏吗？", text(exam, R.id.question_name));
        choose(exam, 0);
        click(exam, R.id.submit);
        // Submit goes through only once every group has an answer; after opening the result
        // screen, this screen finishes.
        await(exam::isFinishing);

        JSONArray groups = JSON.parseObject(backend.requests("api/v1/user/user/wfzyqzbs").get(0).getBody().readUtf8())
                .getJSONObject("wfZyqzbsPo").getJSONArray("groups");
        // Option 1 of group one carries star 2 and option 0 of group two carries star 1, so the
        // posted answers are "2" and "1".
        assertEquals("2", groups.getJSONObject(0).getString("answer"));
        assertEquals("1", groups.getJSONObject(1).getString("answer"));
        assertEquals("GET", backend.last("api/v1/user/user/wfzyqzbs").getMethod());
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertEquals(ChinaMedicineExamResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("45", JSON.parseObject(result.getStringExtra("result")).getJSONArray("data").getJSONObject(0).getString("value"));
    }

    @Test
    public void unansweredGroupIsNamedAndShownAgain() {
        ChinaMedicineExamActivity exam = open(EXAM);
        // Question 1 is skipped with next and only question 2 is answered. Submit must then name
        // the first gap, show that group again and send nothing.
        click(exam, R.id.question_next);
        choose(exam, 0);

        click(exam, R.id.submit);

        assertTrue(ShadowToast.showedToast("第1题未选择,请选择"));
        assertEquals("单选题1/2", text(exam, R.id.question_type));
        assertNull(backend.last("api/v1/user/user/wfzyqzbs"));
    }

    @Test
    public void refusedSubmitShowsTheServerMessageAndStays() {
        // Status 400 with a message. The screen shows that message as a toast, sends the request
        // once and stays open.
        backend.answer("api/v1/user/user/wfzyqzbs", 400, "提交失败", null);
        ChinaMedicineExamActivity exam = open(EXAM);
        choose(exam, 0);
        click(exam, R.id.question_next);
        choose(exam, 0);

        click(exam, R.id.submit);

        await(() -> ShadowToast.showedToast("提交失败"));
        assertEquals(1, backend.requests("api/v1/user/user/wfzyqzbs").size());
        assertFalse(exam.isFinishing());
    }

    @Test
    public void questionnaireWithoutGroupsClosesTheScreen() {
        // An empty object has no wfZyqzbsPo groups, so the screen shows a load-failure toast and
        // closes at once.
        ChinaMedicineExamActivity exam = open("{}");

        assertTrue(ShadowToast.showedToast("获取问卷失败，请稍候再试"));
        assertTrue(exam.isFinishing());
    }

    /**
     * Signs in user u1 with token tk and sets the auto_login flag before setup() runs the
     * lifecycle. commit() writes synchronously, so the flag is stored before the screen is
     * created.
     */
    private static ChinaMedicineExamActivity open(String exam) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChinaMedicineExamActivity.class).putExtra("exam", exam);
        return Robolectric.buildActivity(ChinaMedicineExamActivity.class, intent).setup().get();
    }

    /** Taps the option at the position in the group on screen. */
    private static void choose(BaseExamActivity exam, int position) {
        // The row is built from the adapter rather than taken from the list's children, so no
        // layout pass is needed. Clicking its top_layout chooses that option for the group now
        // shown.
        ListView options = exam.findViewById(R.id.listview);
        options.getAdapter().getView(position, null, options).findViewById(R.id.top_layout).performClick();
    }

    private static void click(BaseExamActivity exam, int id) {
        exam.findViewById(id).performClick();
        // Idles the main looper so that work posted by the click, such as moving to the next
        // group, has run before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(BaseExamActivity exam, int id) {
        return ((TextView) exam.findViewById(id)).getText().toString();
    }
}
