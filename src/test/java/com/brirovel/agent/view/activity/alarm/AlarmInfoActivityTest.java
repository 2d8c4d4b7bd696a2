/*
 * Drives the alarm summary screen under Robolectric against stubbed backend replies. A signed-in
 * user, a threshold reply and a grouped alarm reply go in, and the tests check the request paths,
 * the rows of the selected tab, which values turn red and which tab dots show. Tab clicks on the
 * same activity switch the list with no new stubs, so one load feeds every tab. A failed threshold
 * request and a missing user id are checked as separate start-up paths.
 */
package com.brirovel.agent.view.activity.alarm;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.util.TimeUtil;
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
public class AlarmInfoActivityTest extends AppTest {

    private static final String ALARMS = "api/v1/user/exception";
    /**
     * High and low limits per measure; the first test's alarm values are judged against them:
     * systolic 150 is above 140, sugar 7.5 is above 6.1 and temperature 38.2 is above 37.3, while
     * sugar 5.0 lies inside 3.9–6.1.
     */
    private static final String THRESHOLD = "{\"systolic_pressure_h\":140,\"systolic_pressure_l\":90,\"diastolic_pressure_h\":90,\"diastolic_pressure_l\":60,"
            + "\"theshold_heartrate_h\":100,\"theshold_heartrate_l\":60,\"sugar_h\":6.1,\"sugar_l\":3.9,\"temperature_h\":37.3,\"temperature_l\":36}";

    /**
     * Runs before each test so every screen starts with user u1 and token tk in the shared
     * UserData singleton and auto_login set in the userInfo preferences.
     */
    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void todaysAlarmsAreSortedByTypeAndFlaggedAgainstTheLimits() {
        backend.answer("api/v1/user/threshold/info", THRESHOLD);
        // Three alarm groups keyed by exceptionType value: 1 holds one pressure reading, 2 holds
        // two sugar readings and 4 holds one temperature reading; no group has type 3.
        backend.answer(ALARMS, "[{\"exceptionType\":{\"value\":1},\"list\":[{\"object\":{\"create_at\":1620000000000,\"sbp\":150,\"dbp\":85,\"heartPate\":72}}]},"
                + "{\"exceptionType\":{\"value\":2},\"list\":[{\"object\":{\"create_at\":1620000000000,\"value\":7.5}},{\"object\":{\"create_at\":1620000000000,\"value\":5.0}}]},"
                + "{\"exceptionType\":{\"value\":4},\"list\":[{\"object\":{\"create_at\":1620000000000,\"value\":38.2}}]}]");
        AlarmInfoActivity activity = open("u1");
        ListView list = activity.findViewById(R.id.alarm_listview);
        // The first tab lists only the type 1 group, so a count of one means the reply has been
        // applied.
        await(() -> list.getAdapter().getCount() == 1);

        // The alarm request asks for the current day through TimeUtil.getCurrentTime(), so this
        // check expects that call to return the same value here as in the activity.
        assertEquals("/" + ALARMS + "?time=" + TimeUtil.getCurrentTime() + "&user_id=u1", backend.last(ALARMS).getPath());
        assertEquals("/api/v1/user/threshold/info?id=u1", backend.last("api/v1/user/threshold/info").getPath());
        View pressure = row(list, 0);
        assertEquals("150", text(pressure, R.id.left_value));
        // 150 exceeds the systolic limit of 140, so the left value is red, while the center value
        // is expected in another colour.
        assertEquals(red(activity), ((TextView) pressure.findViewById(R.id.left_value)).getCurrentTextColor());
        assertTrue(red(activity) != ((TextView) pressure.findViewById(R.id.center_value)).getCurrentTextColor());
        // Dots mark the tabs that hold alarms: types 1 and 4 have data, and the right tab has
        // none.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.left_idot).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.right_idot).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.four_idot).getVisibility());
        assertEquals("体温", text(activity.findViewById(R.id.four_layout), R.id.four_tab));

        // The center tab shows the two type 2 rows in reply order: 7.5 is above the 6.1 sugar
        // limit and red, and 5.0 is within 3.9–6.1 and not red.
        activity.findViewById(R.id.center_layout).performClick();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("血糖", text(row(list, 0), R.id.center_title));
        assertEquals(red(activity), ((TextView) row(list, 0).findViewById(R.id.center_value)).getCurrentTextColor());
        assertTrue(red(activity) != ((TextView) row(list, 1).findViewById(R.id.center_value)).getCurrentTextColor());
        // The second row's more link opens AlarmListActivity for the same user with type 2.
        row(list, 1).findViewById(R.id.to_more_data).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlarmListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("u1", more.getStringExtra("id"));
        assertEquals(2, more.getIntExtra("type", 0));

        // The right tab has no group in the reply, so the list empties and the no-alarm text
        // shows.
        activity.findViewById(R.id.right_layout).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("暂无预警", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aFailedRequestSaysSoAndShowsNoAlarms() {
        // The threshold request is answered with status 500; the toast checked below is the
        // screen's own error text, not the reply's message.
        backend.answer("api/v1/user/threshold/info", 500, "错误", null);
        backend.answer(ALARMS, "[]");
        AlarmInfoActivity activity = open("u1");
        await(() -> ShadowToast.showedToast("请求出错了，请稍候再试"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无预警", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void withoutAUserTheScreenCloses() {
        // A null id extra must close the screen with a toast before any alarm request goes out;
        // settle() lets pending work run so that the empty request list proves it.
        AlarmInfoActivity activity = open(null);
        settle();

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("获取数据出错了"));
        assertTrue(backend.requests(ALARMS).isEmpty());
    }

    private static AlarmInfoActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmInfoActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(AlarmInfoActivity.class, intent).setup().get();
    }

    /**
     * Builds a fresh row from the adapter with no recycled view, so rows can be inspected without
     * laying out the ListView.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The colour the screen uses for values outside the limits.
     */
    private static int red(AlarmInfoActivity activity) {
        return activity.getResources().getColor(R.color.red_text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
