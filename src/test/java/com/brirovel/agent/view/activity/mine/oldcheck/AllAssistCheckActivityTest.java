/*
 * Tests the assisted-check screen, which colours haemoglobin according to the stored sex. The
 * helper open logs user "u1" in and queues two answers before starting the screen with the shared
 * report as "data". The settings answer gives a male range of 130–175 and a female range of
 * 115–150, and the examination answer gives a result of 155. SPUtils "sex" must be stored before
 * open, because the colour is decided when the results arrive.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Intent;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AllAssistCheckActivityTest extends AppTest {

    private static final String SETTING = "api/v1/user/examination/health/setting/r1";
    private static final String EXAMINATION = "api/v1/user/examination/health/examination";

    @Test
    public void haemoglobinIsJudgedAgainstTheRangeForAWoman() {
        // For a woman, 155 is above the upper bound of 150, so the value turns red_text.
        SPUtils.put("sex", "女");
        EditText haemoglobin = open().findViewById(R.id.xuehong_you_ed);

        // user_id comes from the token, and examination_register_id "r1" comes from the report
        // extra, which also fills the settings path.
        assertEquals("/api/v1/user/examination/health/examination?user_id=u1&examination_register_id=r1",
                backend.last(EXAMINATION).getPath());
        assertEquals("155", haemoglobin.getText().toString());
        assertEquals(color(R.color.red_text), haemoglobin.getCurrentTextColor());
    }

    @Test
    public void haemoglobinIsJudgedAgainstTheRangeForAMan() {
        // For a man, 155 lies within 130–175, so it stays black_text.
        SPUtils.put("sex", "男");
        EditText haemoglobin = open().findViewById(R.id.xuehong_you_ed);

        assertEquals(color(R.color.black_text), haemoglobin.getCurrentTextColor());
    }

    private AllAssistCheckActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // hc11_show turns the haemoglobin section on. The other sections from hc12 to hc19 are
        // answered as empty objects.
        backend.answer(SETTING, "{\"hc11_show\":true,\"hc11\":{\"hemoglobin_range\":{\"range_low\":130,\"range_high\":175,"
                + "\"range_low_nv\":115,\"range_high_nv\":150}},\"hc12\":{},\"hc13\":{},\"hc14\":{},\"hc15\":{},\"hc16\":{},"
                + "\"hc17\":{},\"hc18\":{},\"hc19\":{}}");
        backend.answer(EXAMINATION, "{\"hc11\":{\"hemoglobin_describe\":155}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllAssistCheckActivity.class)
                .putExtra("data", OldCheckInfoActivityTest.REPORT);
        AllAssistCheckActivity activity = Robolectric.buildActivity(AllAssistCheckActivity.class, intent).setup().get();
        // The examination request goes out after the screen starts, so the test waits for it and
        // then settles before reading the colour.
        await(() -> backend.last(EXAMINATION) != null);
        settle();
        return activity;
    }

    private static int color(int id) {
        // The colour is resolved from the resource, so the assertions compare actual ints, not
        // resource ids.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }
}
