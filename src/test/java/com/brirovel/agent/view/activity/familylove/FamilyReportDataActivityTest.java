/*
 * Drives the family member chart screen under Robolectric by feeding it canned answers from the
 * shared test backend, then reading back the request bodies and the charts it drew. Each test
 * opens the screen through open with a chart type and an optional member id. It then waits with
 * awaitChart or await until the chart fragment found by tag holds data, because the answers arrive
 * asynchronously. signIn runs before every test and stores a token and user id in UserData plus an
 * auto-login flag; the token header assertion relies on that token.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyReportDataActivityTest extends AppTest {

    /**
     * Path requested by the blood pressure type; the blood sugar and weight tests use their own
     * paths.
     */
    private static final String XY = "api/v1/user/chart/xy";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aMembersBloodPressureIsChartedForTheLatestEightThenTheWeek() {
        // Two answers queued for one path are served in order: the first feeds the opening "seven"
        // fragment, the second the week fragment opened later by the tab click.
        backend.answer(XY, "[{\"sbp\":120,\"dbp\":80,\"date\":\"2021-05-03 08:30:00\"},{\"sbp\":130,\"dbp\":85,\"date\":\"2021-05-04 09:10:00\"}]");
        backend.answer(XY, "[{\"sbp\":210,\"dbp\":110,\"date\":\"2021-05-05 08:00:00\"}]");
        FamilyReportDataActivity activity = open("bloodpress", "f1");
        LineChart latest = awaitChart(activity, "seven");

        // backend.last gives the most recent request to the path, which at this point is the
        // opening request; its JSON body asks for the latest 8 readings of member f1.
        JSONObject body = JSON.parseObject(backend.last(XY).getBody().readUtf8());
        assertEquals(8, body.getIntValue("limit"));
        assertEquals("f1", body.getString("user_id"));
        assertEquals("tk", backend.last(XY).getHeader("token"));
        assertEquals("血压数据", ((TextView) activity.findViewById(R.id.first_title)).getText().toString());
        LineData data = latest.getData();
        assertEquals("收缩压", data.getDataSetByIndex(0).getLabel());
        assertEquals(130f, data.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(85f, data.getDataSetByIndex(1).getEntryForIndex(1).getY(), 0f);
        // X value 1 is the second reading, and the axis formatter renders its timestamp as the
        // date and the hour:minute on two lines.
        assertEquals("2021-05-04\n09:10", latest.getXAxis().getValueFormatter().getFormattedValue(1f));
        // Both readings in the first answer stay below 200, and the left axis is expected to top
        // out at 200.
        assertEquals(200f, latest.getAxisLeft().getAxisMaximum(), 0f);

        // The middle tab shows the fragment tagged "week", which sends the second request to the
        // same path.
        activity.findViewById(R.id.middle_tab).performClick();
        LineChart week = awaitChart(activity, "week");

        body = JSON.parseObject(backend.last(XY).getBody().readUtf8());
        // A week request is bounded by start_time and end_time rather than by a limit, and the
        // start must come before the end.
        assertFalse(body.containsKey("limit"));
        assertEquals("f1", body.getString("user_id"));
        assertTrue(body.getLongValue("start_time") < body.getLongValue("end_time"));
        // The week answer holds a systolic value of 210, which is above 200, and the axis maximum
        // is expected to rise to 400.
        assertEquals(400f, week.getAxisLeft().getAxisMaximum(), 0f);
    }

    @Test
    public void ownBloodSugarIsAskedForWithoutAUser() {
        backend.answer("api/v1/user/chart/xt", "[{\"value\":5.6,\"date\":\"2021-05-03 08:30:00\"}]");
        // A null personId leaves the extra out, so this is the signed-in user's own chart.
        FamilyReportDataActivity activity = open("bloodsugar", null);
        LineChart chart = awaitChart(activity, "seven");

        JSONObject body = JSON.parseObject(backend.last("api/v1/user/chart/xt").getBody().readUtf8());
        // Without a member id the request body carries no user_id key at all.
        assertFalse(body.containsKey("user_id"));
        assertEquals(5.6f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
    }

    @Test
    public void weightAndBmiShareOneChart() {
        backend.answer("api/v1/user/chart/tz", "[{\"weight\":60.5,\"bmi\":21.3,\"date\":\"2021-05-03 08:30:00\"}]");
        FamilyReportDataActivity activity = open("bodybmi", "f1");
        // The weight type draws a CombinedChart rather than a LineChart, so awaitChart cannot be
        // used here and the wait is written out.
        await(() -> chartOf(activity, "seven", CombinedChart.class) != null
                && chartOf(activity, "seven", CombinedChart.class).getData() != null);

        CombinedData data = chartOf(activity, "seven", CombinedChart.class).getData();
        // Weight is drawn as the line series and BMI as the bar series of the same chart.
        assertEquals(60.5f, data.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        assertEquals(21.3f, data.getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
    }

    @Test
    public void aRefusedChartShowsTheServerMessage() {
        // The refusal is a 401 with a message body, and the screen is expected to toast that
        // message text unchanged.
        backend.answer(XY, 401, "请重新登录", null);
        open("bloodpress", null);

        await(() -> ShadowToast.showedToast("请重新登录"));
    }

    @Test
    public void aTypeWithoutAChartClosesTheScreen() {
        // An unsupported type finishes the screen during setup itself, so both checks can run
        // without waiting.
        FamilyReportDataActivity activity = open("heartrate", "f1");

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("暂无数据"));
    }

    /**
     * Adds "personId" only when one is given, so null produces the own-data case. Idling the main
     * looper afterwards runs posted work such as fragment transactions before the test starts
     * looking.
     */
    private static FamilyReportDataActivity open(String type, String personId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyReportDataActivity.class).putExtra("charttype", type);
        if (personId != null) {
            intent.putExtra("personId", personId);
        }
        FamilyReportDataActivity activity = Robolectric.buildActivity(FamilyReportDataActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Polls until the tagged fragment's chart exists and has data, then fetches the chart again
     * and returns it.
     */
    private static LineChart awaitChart(FamilyReportDataActivity activity, String tag) {
        await(() -> chartOf(activity, tag, LineChart.class) != null && chartOf(activity, tag, LineChart.class).getData() != null);
        return chartOf(activity, tag, LineChart.class);
    }

    /**
     * Returns null while the fragment is missing or its view is not created yet, which lets waits
     * poll it safely; type.cast throws if chart1 is some other view class.
     */
    private static <T> T chartOf(FamilyReportDataActivity activity, String tag, Class<T> type) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment == null || fragment.getView() == null ? null : type.cast(fragment.getView().findViewById(R.id.chart1));
    }
}
