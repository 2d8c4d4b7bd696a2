/*
 * Tests that the doctor's-inquiry screen loads the inquiry section of a check record and fills its
 * fields, with the shared report as "data".
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Intent;
import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class AllDocAskActivityTest extends AppTest {

    private static final String TREATMENT = "api/v1/user/examination/health/treatment";

    @Test
    public void theDoctorsInquiryOfTheRecordIsShown() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // hc2_show enables the inquiry section, whose values arrive in the treatment answer.
        backend.answer("api/v1/user/examination/health/setting/r1", "{\"hc2_show\":true}");
        // height is part of the answer but is not asserted.
        backend.answer(TREATMENT, "{\"hc2\":{\"temperature\":36.5,\"pulse\":72,\"height\":168}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllDocAskActivity.class)
                .putExtra("data", OldCheckInfoActivityTest.REPORT);
        AllDocAskActivity activity = Robolectric.buildActivity(AllDocAskActivity.class, intent).setup().get();
        // The treatment request is sent after the screen starts, so the test waits for it and
        // settles before reading the fields.
        await(() -> backend.last(TREATMENT) != null);
        settle();

        assertEquals("/api/v1/user/examination/health/treatment?user_id=u1&examination_register_id=r1",
                backend.last(TREATMENT).getPath());
        // The numbers are shown as written in the JSON, so 36.5 stays "36.5" and 72 stays "72".
        assertEquals("36.5", ((EditText) activity.findViewById(R.id.tiwen_ed)).getText().toString());
        assertEquals("72", ((EditText) activity.findViewById(R.id.maibo_ed)).getText().toString());
    }
}
