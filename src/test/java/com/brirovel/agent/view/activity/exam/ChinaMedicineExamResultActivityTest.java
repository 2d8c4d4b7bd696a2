/*
 * Checks the constitution result screen, which is built from a "result" extra. It shows one tag
 * per listed type and puts each score into the view for its type. Its retest button asks the
 * wfzyqzbs/new path for a fresh questionnaire and opens the form with it. A refused retest keeps
 * the screen open and shows the server's message.
 */
package com.brirovel.agent.view.activity.exam;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChinaMedicineExamResultActivityTest extends AppTest {

    /**
     * Two types to tag and two scores; only the qixu and pinghe scores are checked below.
     */
    private static final String RESULT = "{\"result\":[{\"name\":\"气虚质\"},{\"name\":\"阳虚质\"}],"
            + "\"data\":[{\"name\":\"气虚质\",\"value\":\"45\"},{\"name\":\"平和质\",\"value\":\"30\"}]}";

    @Test
    public void resultShowsItsTypesAndScoresAndRetestOpensANewForm() {
        backend.answer("api/v1/user/user/wfzyqzbs/new", "{\"wfZyqzbsPo\":{\"groups\":[{\"title\":\"您精力充沛吗？\"}]}}");
        ChinaMedicineExamResultActivity result = open();

        TagFlowLayout types = result.findViewById(R.id.id_flowlayout);
        // There is one tag per entry of result, two here, in the same order, so the second tag
        // reads 阳虚质.
        assertEquals(2, types.getChildCount());
        assertEquals("阳虚质", ((TextView) types.getChildAt(1).findViewById(R.id.flow_txt)).getText().toString());
        assertEquals("45", ((TextView) result.findViewById(R.id.qixu)).getText().toString());
        assertEquals("30", ((TextView) result.findViewById(R.id.pinghe)).getText().toString());

        // The new questionnaire body is passed on as the form's exam extra, and the result screen
        // finishes.
        result.findViewById(R.id.retest).performClick();
        await(result::isFinishing);

        Intent form = shadowOf(result).getNextStartedActivity();
        assertEquals(ChinaMedicineExamActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("您精力充沛吗？", JSON.parseObject(form.getStringExtra("exam"))
                .getJSONObject("wfZyqzbsPo").getJSONArray("groups").getJSONObject(0).getString("title"));
    }

    @Test
    public void refusedRetestShowsTheServerMessageAndStays() {
        // Status 500 with a message: the toast shows that message and the screen does not finish.
        backend.answer("api/v1/user/user/wfzyqzbs/new", 500, "问卷暂不可用", null);
        ChinaMedicineExamResultActivity result = open();

        result.findViewById(R.id.retest).performClick();

        await(() -> ShadowToast.showedToast("问卷暂不可用"));
        assertFalse(result.isFinishing());
    }

    /**
     * Signs in before setup(), so the token and auto_login flag are in place when the lifecycle
     * runs.
     */
    private static ChinaMedicineExamResultActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChinaMedicineExamResultActivity.class).putExtra("result", RESULT);
        return Robolectric.buildActivity(ChinaMedicineExamResultActivity.class, intent).setup().get();
    }
}
