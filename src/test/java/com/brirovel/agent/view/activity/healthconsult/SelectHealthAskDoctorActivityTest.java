/*
 * Robolectric tests for the screen that lists the doctors signed for health advice and returns the
 * one picked. The screen loads the list from the advice doctors endpoint with the session token as
 * it starts. Pressing a row's button finishes the screen with RESULT_OK and that doctor's id and
 * name. A failed load shows the server's message in a toast and leaves the list empty.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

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
public class SelectHealthAskDoctorActivityTest extends AppTest {

    private static final String DOCTORS = "api/v1/user/advice/doctors";

    /**
     * Signs in a fixed user with token "tk" and turns on the auto_login flag before each test.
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
     * The doctor list is requested as the screen starts, so this waits for that request and
     * settles before tests read the list.
     */
    private SelectHealthAskDoctorActivity open() {
        SelectHealthAskDoctorActivity activity = Robolectric.buildActivity(SelectHealthAskDoctorActivity.class, new Intent()).setup().get();
        await(() -> backend.last(DOCTORS) != null);
        settle();
        return activity;
    }

    @Test
    public void aSignedDoctorIsPickedAndReturned() {
        backend.answer(DOCTORS, "[{\"user_id\":\"doc1\",\"real_name\":\"李医生\",\"job_type\":{\"name\":\"主任医师\"}},"
                + "{\"user_id\":\"doc2\",\"real_name\":\"王医生\",\"job_type\":{\"name\":\"医师\"}}]");
        SelectHealthAskDoctorActivity activity = open();

        // The list request must carry the token set in signIn.
        assertEquals("tk", backend.last(DOCTORS).getHeader("token"));
        ListView list = activity.findViewById(R.id.doc_list);
        assertEquals(2, list.getAdapter().getCount());
        // A fresh view for row 1 is built from the adapter and its to_sub_layout is clicked, so
        // the second doctor is the one returned.
        list.getAdapter().getView(1, null, list).findViewById(R.id.to_sub_layout).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("doc2", shadowOf(activity).getResultIntent().getStringExtra("id"));
        assertEquals("王医生", shadowOf(activity).getResultIntent().getStringExtra("name"));
    }

    @Test
    public void aFailedListShowsTheMessageAndNoDoctors() {
        backend.answer(DOCTORS, 500, "未签约", null);
        SelectHealthAskDoctorActivity activity = open();

        // The message from the 500 answer is shown as a toast, and the empty view has its own
        // fixed text.
        assertTrue(ShadowToast.showedToast("未签约"));
        assertEquals("暂无医生", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertEquals(0, ((ListView) activity.findViewById(R.id.doc_list)).getAdapter().getCount());
    }
}
