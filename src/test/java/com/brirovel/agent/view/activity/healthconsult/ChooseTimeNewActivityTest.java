/*
 * Robolectric tests for the appointment-time screen, which loads one doctor's schedule for a day
 * and lets the user pick a slot. open() sets the static ask type, registers the schedule reply,
 * builds the activity and waits for the request. The tests check how the request is built from the
 * extras. They check that Next refuses to go on without a pick and that a picked slot goes to
 * NetAskActivity. They also cover how empty and failed schedules hide Next.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseTimeNewActivityTest extends AppTest {

    private static final String TIMES = "api/v1/user/remote/doctorDaySchedue";
    /**
     * These are two half-hour slots on the same day: 1700001800000 − 1700000000000 = 1,800,000 ms,
     * and the second slot starts where the first ends. Their year, month and day match the date
     * extra the tests pass.
     */
    private static final String TWO = "[{\"start_time\":1700000000000,\"end_time\":1700001800000,\"year\":\"2023\",\"month\":\"11\",\"day\":\"15\"},"
            + "{\"start_time\":1700001800000,\"end_time\":1700003600000,\"year\":\"2023\",\"month\":\"11\",\"day\":\"15\"}]";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * SelfConfig.ASK_TYPE is static and is set before the build, because the schedule request's
     * type parameter follows it (2 here). The extras are copied onto an explicit intent for the
     * activity.
     */
    private ChooseTimeNewActivity open(Intent extras, String times) {
        SelfConfig.ASK_TYPE = 2;
        backend.answer(TIMES, times);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseTimeNewActivity.class).putExtras(extras);
        ChooseTimeNewActivity activity = Robolectric.buildActivity(ChooseTimeNewActivity.class, intent).setup().get();
        await(() -> backend.last(TIMES) != null);
        settle();
        return activity;
    }

    /**
     * Idles the main looper after the click so that its queued work, such as a toast or a started
     * activity, has run before the assertions.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChosenTimeGoesOnToTheAsk() {
        ChooseTimeNewActivity activity = open(new Intent().putExtra("docid", "doc1").putExtra("date", "2023-11-15"), TWO);

        // The date extra 2023-11-15 is split into year 2023, month 11 and day 15, and docid is
        // sent as user_id. When a date is passed, the week row stays hidden.
        HttpUrl url = backend.last(TIMES).getRequestUrl();
        assertEquals("doc1", url.queryParameter("user_id"));
        assertEquals("2", url.queryParameter("type"));
        assertEquals("2023", url.queryParameter("year"));
        assertEquals("11", url.queryParameter("month"));
        assertEquals("15", url.queryParameter("day"));
        assertEquals(View.GONE, activity.findViewById(R.id.my_week).getVisibility());

        // Pressing Next before any slot is selected only toasts; no activity is started.
        click(activity.findViewById(R.id.next));
        assertTrue(ShadowToast.showedToast("请选择时间"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        GridView grid = activity.findViewById(R.id.time_gv);
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 selects the second slot. The slot travels as JSON in the time extra, so its
        // start_time of 1700001800000 confirms that the index was used. docid is forwarded as
        // doctorid.
        grid.performItemClick(null, 1, 1);
        click(activity.findViewById(R.id.next));

        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("doc1", ask.getStringExtra("doctorid"));
        assertEquals(1700001800000L, JSON.parseObject(ask.getStringExtra("time")).getLongValue("start_time"));
    }

    @Test
    public void choosingTheDayShowsTheWeekAndStartsWithToday() {
        // With choosetime the week row shows and today's schedule is requested. The check rebuilds
        // yyyy-MM-dd from the three parameters, so month and day must be sent zero-padded, as the
        // format prints them.
        ChooseTimeNewActivity activity = open(new Intent().putExtra("docid", "doc1").putExtra("choosetime", true), TWO);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_week).getVisibility());
        HttpUrl url = backend.last(TIMES).getRequestUrl();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                url.queryParameter("year") + "-" + url.queryParameter("month") + "-" + url.queryParameter("day"));
    }

    @Test
    public void aDayWithoutTimesHidesNext() {
        // An empty schedule array shows the no-schedule text and removes Next.
        ChooseTimeNewActivity activity = open(new Intent().putExtra("docid", "doc1").putExtra("date", "2023-11-15"), "[]");
        assertEquals("暂无排班", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());
    }

    @Test
    public void aFailedScheduleShowsTheMessage() {
        // The activity is built directly instead of through open(), which would register a
        // successful reply for the same path. The test waits on the toast carrying the server's
        // message.
        backend.answer(TIMES, 500, "医生未排班", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseTimeNewActivity.class)
                .putExtra("docid", "doc1").putExtra("date", "2023-11-15");
        ChooseTimeNewActivity activity = Robolectric.buildActivity(ChooseTimeNewActivity.class, intent).setup().get();
        await(() -> ShadowToast.showedToast("医生未排班"));

        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());
    }
}
