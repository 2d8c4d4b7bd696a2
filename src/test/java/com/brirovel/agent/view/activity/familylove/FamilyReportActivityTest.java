/*
 * Tests the health report screen, which loads limits from threshold/info and the report from
 * report/info, adding ?id= to both when a member's id is given. Each measure present in the report
 * is shown with a normal or abnormal verdict against its limits, missing measures hide their
 * section, and tapping a section opens its chart. The history button carries the id and sex on.
 * The exam button is shown for the signed-in user's report and hidden for a member's, and it loads
 * the newest wfzyqzbs questionnaire. A failed threshold load gives an error toast and the empty
 * state, even though a report was queued.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.exam.ChinaMedicineExamActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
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
public class FamilyReportActivityTest extends AppTest {

    private static final String THRESHOLD = "api/v1/user/threshold/info";
    private static final String REPORT = "api/v1/user/report/info";
    /**
     * A fixed create_at value used in each report body.
     */
    private static final long AT = 1620000000000L;

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void ownReportJudgesEachMeasureAgainstItsLimitsAndOpensItsChart() {
        // Only the systolic upper limit is given; the other limits come out as shown in the
        // standard text checked below.
        backend.answer(THRESHOLD, "{\"systolic_pressure_h\":130}");
        backend.answer(REPORT, "{\"pressureData\":{\"sbp\":135,\"dbp\":80,\"heartPate\":72,\"create_at\":" + AT + ",\"device\":{\"name\":\"欧姆龙\"}},"
                + "\"bodyData\":{\"waist\":88,\"hipline\":95},"
                + "\"zyqzbsData\":[{\"name\":\"气虚质\",\"value\":\"40\"}],\"zyqzbs\":[{\"name\":\"倾向是气虚质\"}]}");
        FamilyReportActivity activity = open(new Intent().putExtra("sex", "女"));
        // The report's values appear only after the replies are handled, so the test waits for the
        // systolic value.
        await(() -> "135".equals(text(activity, R.id.high_blood_press_txt)));

        assertEquals("/" + THRESHOLD, backend.last(THRESHOLD).getPath());
        assertEquals("80", text(activity, R.id.low_blood_press_txt));
        // 135 is above the 130 systolic limit, so blood pressure is marked abnormal and its notice
        // is shown.
        assertEquals("异常", text(activity, R.id.blood_press_result));
        // The systolic range 90.0 to 130.0 uses the queued 130; the diastolic value of 80 lies
        // inside 60.0 to 90.0.
        assertEquals("90.0-130.0mmHg  /  60.0-90.0mmHg", text(activity, R.id.blood_press_stand));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blood_press_notice_layout).getVisibility());
        // The source line is the device name from the report followed by a fixed suffix.
        assertEquals("欧姆龙血压计", text(activity, R.id.blood_press_from));
        assertEquals("72", text(activity, R.id.heart_rate_txt));
        assertEquals("正常", text(activity, R.id.heart_rate_result));
        // For sex 女, a waist of 88 with a hipline of 95 is judged abnormal.
        assertEquals("异常", text(activity, R.id.hip_line_result));
        assertEquals("40", text(activity, R.id.qixu));
        assertTrue(text(activity, R.id.guid_info).startsWith("倾向是气虚质"));
        // The report has no sugarData, so its section is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.blood_sugar_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.to_exam).getVisibility());

        click(activity, R.id.blood_press_layout);
        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyReportDataActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("bloodpress", chart.getStringExtra("charttype"));
        // For one's own report, the chart intent carries no personId.
        assertFalse(chart.hasExtra("personId"));
    }

    @Test
    public void aMembersReportIsAskedForByIdAndItsHistoryKeepsIdAndSex() {
        backend.answer(THRESHOLD, "{}");
        // With empty limits, a sugar value of 7.2 is still judged abnormal.
        backend.answer(REPORT, "{\"sugarData\":{\"value\":7.2,\"create_at\":" + AT + "}}");
        FamilyReportActivity activity = open(new Intent().putExtra("id", "f1").putExtra("sex", "女"));
        await(() -> "7.2".equals(text(activity, R.id.blood_sugar_txt)));

        // The member id goes on both requests as a query parameter.
        assertEquals("/" + THRESHOLD + "?id=f1", backend.last(THRESHOLD).getPath());
        assertEquals("/" + REPORT + "?id=f1", backend.last(REPORT).getPath());
        assertEquals("异常", text(activity, R.id.blood_sugar_result));
        // The exam button is hidden for a member's report.
        assertEquals(View.GONE, activity.findViewById(R.id.to_exam).getVisibility());

        click(activity, R.id.title_right_but);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyReportHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("f1", history.getStringExtra("id"));
        assertEquals("女", history.getStringExtra("sex"));
        click(activity, R.id.blood_sugar_layout);
        assertEquals("f1", shadowOf(activity).getNextStartedActivity().getStringExtra("personId"));
    }

    @Test
    public void sleepIsShownInItsOwnSection() {
        backend.answer(THRESHOLD, "{}");
        // Sleep hours arrive as a string, and 7 is judged normal. The report has no heart-rate
        // data, so that section stays hidden.
        backend.answer(REPORT, "{\"sleepData\":{\"data\":\"7\",\"create_at\":" + AT + "}}");
        FamilyReportActivity activity = open(new Intent());
        await(() -> "正常".equals(text(activity, R.id.sleep_result)));

        assertEquals("7", text(activity, R.id.sleep_hour_txt));
        assertFalse(text(activity, R.id.sleep_create_time).isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.heart_rate_layout).getVisibility());
    }

    @Test
    public void theExamButtonOpensTheNewestExam() {
        backend.answer(THRESHOLD, "{}");
        backend.answer(REPORT, "{}");
        backend.answer("api/v1/user/user/wfzyqzbs/new", "{\"data\":[],\"result\":[]}");
        FamilyReportActivity activity = open(new Intent());
        // Lets the initial loads finish, so the only screen started afterwards is the exam.
        settle();

        click(activity, R.id.to_exam);
        // Waits for the request first, then polls for the screen that is started from its reply.
        await(() -> backend.last("api/v1/user/user/wfzyqzbs/new") != null);
        Intent exam = awaitStarted(activity);

        assertEquals(ChinaMedicineExamActivity.class.getName(), exam.getComponent().getClassName());
        // The exam extra is the wfzyqzbs/new body as received, here with an empty data list.
        assertEquals(0, JSON.parseObject(exam.getStringExtra("exam")).getJSONArray("data").size());
    }

    @Test
    public void aFailedThresholdShowsAnErrorAndNoReport() {
        // A report is queued as well, yet none of it shows once the threshold load fails.
        backend.answer(THRESHOLD, 500, "服务器错误", null);
        backend.answer(REPORT, "{\"sugarData\":{\"value\":5.0,\"create_at\":" + AT + "}}");
        FamilyReportActivity activity = open(new Intent());
        await(() -> ShadowToast.showedToast("请求出错了，请稍候再试"));

        assertEquals("暂无报告", text(activity, R.id.no_data_txt));
        assertEquals(View.GONE, activity.findViewById(R.id.scrollview).getVisibility());
    }

    @Test
    public void noReportYetShowsTheEmptyStateWithoutAnError() {
        backend.answer(THRESHOLD, "{}");
        // A null report body counts as no report: the empty state appears and no toast is shown.
        backend.answer(REPORT, null);
        FamilyReportActivity activity = open(new Intent());
        await(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);

        assertEquals("暂无报告", text(activity, R.id.no_data_txt));
        assertNull(ShadowToast.getLatestToast());
    }

    private static FamilyReportActivity open(Intent extras) {
        // Callers pass only the extras; the component is set here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyReportActivity.class).putExtras(extras);
        return Robolectric.buildActivity(FamilyReportActivity.class, intent).setup().get();
    }

    private static Intent awaitStarted(FamilyReportActivity activity) {
        Intent[] started = new Intent[1];
        // Keeps the polled intent in the array, because getNextStartedActivity removes what it
        // returns.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void click(FamilyReportActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper after the click, so the started intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(FamilyReportActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
