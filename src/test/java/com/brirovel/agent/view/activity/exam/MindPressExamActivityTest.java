/*
 * Tests the stress questionnaire and its conclusion screen against the question/20000000 paths.
 * The form sends the chosen option's star as the group's answer, then opens the conclusion with
 * the returned jielun text. The conclusion screen shows that text, and its retest loads a new
 * questionnaire from question/new/20000000 and opens the form again.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MindPressExamActivityTest extends AppTest {

    /**
     * One group whose two options carry star 0 and star 3.
     */
    private static final String EXAM = "{\"questionnairePo\":{\"groups\":["
            + "{\"title\":\"您常感到紧张吗？\",\"question_list\":[{\"name\":\"从不\",\"star\":0},{\"name\":\"经常\",\"star\":3}]}]}}";

    @Test
    public void answeredStressQuestionnaireIsSubmittedAndItsConclusionShown() {
        // The null answer serves the submit and the jielun body serves the fetch that follows,
        // which is the order the asserts below rely on.
        backend.answer("api/v1/user/user/question/20000000", null);
        backend.answer("api/v1/user/user/question/20000000", "{\"jielun\":\"压力较大\"}");
        MindPressExamActivity exam = Robolectric.buildActivity(MindPressExamActivity.class, intent(MindPressExamActivity.class, "exam", EXAM)).setup().get();
        // The title bar field is read directly from the activity rather than found by id.
        assertEquals("心理压力评估", exam.title_content_tv.getText().toString());

        ListView options = exam.findViewById(R.id.listview);
        // Choosing the second option, star 3, before submitting means the posted answer must be
        // "3".
        options.getAdapter().getView(1, null, options).findViewById(R.id.top_layout).performClick();
        exam.findViewById(R.id.submit).performClick();
        await(exam::isFinishing);

        assertEquals("3", JSON.parseObject(backend.requests("api/v1/user/user/question/20000000").get(0).getBody().readUtf8())
                .getJSONObject("questionnairePo").getJSONArray("groups").getJSONObject(0).getString("answer"));
        Intent result = shadowOf(exam).getNextStartedActivity();
        assertEquals(MindPressExamResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("压力较大", result.getStringExtra("result"));
    }

    @Test
    public void conclusionIsShownAndRetestOpensANewForm() {
        // The same questionnaire JSON serves as the new form, so its first title is known below.
        backend.answer("api/v1/user/user/question/new/20000000", EXAM);
        MindPressExamResultActivity result = Robolectric.buildActivity(MindPressExamResultActivity.class,
                intent(MindPressExamResultActivity.class, "result", "压力较大")).setup().get();
        assertEquals("压力较大", ((TextView) result.findViewById(R.id.result_txt)).getText().toString());

        result.findViewById(R.id.retest).performClick();
        // Retest starts the form and then finishes this screen.
        await(result::isFinishing);

        Intent form = shadowOf(result).getNextStartedActivity();
        assertEquals(MindPressExamActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("您常感到紧张吗？", JSON.parseObject(form.getStringExtra("exam"))
                .getJSONObject("questionnairePo").getJSONArray("groups").getJSONObject(0).getString("title"));
    }

    /**
     * Signs in and returns an intent for the given screen with one string extra. The sign-in has
     * to happen before the caller runs setup().
     */
    private static Intent intent(Class<?> screen, String key, String value) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
    }
}
