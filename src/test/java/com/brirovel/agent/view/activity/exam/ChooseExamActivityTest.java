/*
 * Covers the screen that picks a questionnaire. Tapping a tile fetches the user's state from the
 * backend and opens either the form or the stored result, depending on the body that comes back.
 * The constitution tile uses the wfzyqzbs path and the stress tile uses the question/20000000
 * path. Each test queues answers, taps a tile, then polls for the started intent through next(),
 * because the screen starts only after the reply is handled.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Intent;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseExamActivityTest extends AppTest {

    @Test
    public void unansweredConstitutionQuestionnaireOpensTheForm() {
        // A body with wfZyqzbsPo groups and an empty data list opens the form, with the whole body
        // passed as its exam extra.
        backend.answer("api/v1/user/user/wfzyqzbs", "{\"wfZyqzbsPo\":{\"groups\":[{\"title\":\"您精力充沛吗？\"}]},\"data\":[]}");
        ChooseExamActivity choose = open();

        choose.findViewById(R.id.zy_exam_layout).performClick();
        Intent form = next(choose);

        assertEquals(ChinaMedicineExamActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("您精力充沛吗？", JSON.parseObject(form.getStringExtra("exam"))
                .getJSONObject("wfZyqzbsPo").getJSONArray("groups").getJSONObject(0).getString("title"));
    }

    @Test
    public void answeredConstitutionQuestionnaireOpensItsResult() {
        // With scores and result types present, the result screen opens instead, carrying the body
        // as its result extra.
        backend.answer("api/v1/user/user/wfzyqzbs", "{\"data\":[{\"name\":\"气虚质\",\"value\":\"45\"}],\"result\":[{\"name\":\"气虚质\"}]}");
        ChooseExamActivity choose = open();

        choose.findViewById(R.id.zy_exam_layout).performClick();
        Intent result = next(choose);

        assertEquals(ChinaMedicineExamResultActivity.class.getName(), result.getComponent().getClassName());
        JSONObject map = JSON.parseObject(result.getStringExtra("result"));
        assertEquals("45", map.getJSONArray("data").getJSONObject(0).getString("value"));
        assertEquals("气虚质", map.getJSONArray("result").getJSONObject(0).getString("name"));
    }

    @Test
    public void stressQuestionnaireOpensTheFormOrItsConclusion() {
        // Two answers for one path, used by the two taps in order. The questionnairePo body opens
        // the stress form, and the jielun body opens the conclusion screen.
        backend.answer("api/v1/user/user/question/20000000", "{\"questionnairePo\":{\"groups\":[{\"title\":\"您常感到紧张吗？\"}]}}");
        backend.answer("api/v1/user/user/question/20000000", "{\"jielun\":\"压力适中\"}");
        ChooseExamActivity choose = open();

        choose.findViewById(R.id.press_exam_layout).performClick();
        Intent form = next(choose);
        assertEquals(MindPressExamActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("您常感到紧张吗？", JSON.parseObject(form.getStringExtra("exam"))
                .getJSONObject("questionnairePo").getJSONArray("groups").getJSONObject(0).getString("title"));

        choose.findViewById(R.id.press_exam_layout).performClick();
        Intent conclusion = next(choose);
        assertEquals(MindPressExamResultActivity.class.getName(), conclusion.getComponent().getClassName());
        // Only the jielun string is passed on, not the whole body.
        assertEquals("压力适中", conclusion.getStringExtra("result"));
    }

    @Test
    public void refusedQuestionnaireShowsTheServerMessage() {
        // A refusal with status 500 and a message; the test checks only that the message appears
        // as a toast.
        backend.answer("api/v1/user/user/wfzyqzbs", 500, "问卷暂不可用", null);
        ChooseExamActivity choose = open();

        choose.findViewById(R.id.zy_exam_layout).performClick();

        await(() -> ShadowToast.showedToast("问卷暂不可用"));
    }

    private static ChooseExamActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // No extras are needed; the screen starts from its tiles.
        return Robolectric.buildActivity(ChooseExamActivity.class).setup().get();
    }

    private static Intent next(ChooseExamActivity choose) {
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // removes what it returns, so the value must be held from the very poll that found it.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(choose).getNextStartedActivity()) != null);
        return started[0];
    }
}
