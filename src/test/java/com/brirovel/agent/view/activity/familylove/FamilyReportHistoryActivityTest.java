/*
 * Tests the report history screen, where a date list from the server decides which report is
 * loaded into the blood pressure fields. With an "id" extra, the dates come from the family list
 * for that member and thresholds are fetched with that id. Without the extra, the dates come from
 * the search list. Each test queues answers per path before open, then awaits the text it expects,
 * because the requests finish off the main thread.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

@RunWith(RobolectricTestRunner.class)
public class FamilyReportHistoryActivityTest extends AppTest {

    /**
     * Two dates, newest first; each name is the date shown and each value is the report id
     * appended to the info path.
     */
    private static final String DATES = "{\"list\":[{\"name\":\"2021-05-03\",\"value\":\"r9\"},{\"name\":\"2021-04-01\",\"value\":\"r8\"}]}";
    /**
     * %d fills the systolic value, so the number on screen tells which report was loaded: 120 for
     * r9 and 150 for r8 in the first test.
     */
    private static final String REPORT = "{\"pressureData\":{\"sbp\":%d,\"dbp\":70,\"heartPate\":70,\"create_at\":1620000000000}}";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aMembersDatesAreListedAndEachDateLoadsItsReport() {
        backend.answer("api/v1/user/report/family", DATES);
        backend.answer("api/v1/user/threshold/info", "{}");
        backend.answer("api/v1/user/report/info/r9", String.format(REPORT, 120));
        backend.answer("api/v1/user/report/info/r8", String.format(REPORT, 150));
        FamilyReportHistoryActivity activity = open(new Intent().putExtra("id", "f1"));
        // The first date in the list is loaded on open, so the screen shows 120 from report r9.
        await(() -> "120".equals(text(activity, R.id.high_blood_press_txt)));

        // The dates are asked for as page 1 of 30 for member f1, as query parameters.
        assertEquals("/api/v1/user/report/family?limit=30&page=1&user_id=f1", backend.last("api/v1/user/report/family").getPath());
        assertEquals("/api/v1/user/threshold/info?id=f1", backend.last("api/v1/user/threshold/info").getPath());
        // Month and day of the selected date are shown separately, split out of its name.
        assertEquals("05", text(activity, R.id.select_month));
        assertEquals("03", text(activity, R.id.select_day));

        RecyclerView dates = activity.findViewById(R.id.horizontallistview);
        // Measuring and laying out the RecyclerView by hand makes it bind its rows so they can be
        // read; 1080 by 300 is large enough for both date rows.
        dates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        dates.layout(0, 0, 1080, 300);
        assertEquals(2, dates.getChildCount());
        // The second row shows its date as month-day only.
        assertEquals("04-01", ((TextView) dates.getChildAt(1).findViewById(R.id.date)).getText().toString());
        // Tapping the second row's top layout selects the older date, which loads report r8.
        dates.getChildAt(1).findViewById(R.id.top_layout).performClick();
        await(() -> "150".equals(text(activity, R.id.high_blood_press_txt)));

        assertEquals("04", text(activity, R.id.select_month));
        // With systolic 150 and an empty threshold answer, the result field is expected to show
        // the abnormal label.
        assertEquals("异常", text(activity, R.id.blood_press_result));
    }

    @Test
    public void ownDatesComeFromTheSearchList() {
        backend.answer("api/v1/user/report/search", DATES);
        backend.answer("api/v1/user/threshold/info", "{}");
        backend.answer("api/v1/user/report/info/r9", String.format(REPORT, 120));
        FamilyReportHistoryActivity activity = open(new Intent());
        await(() -> "120".equals(text(activity, R.id.high_blood_press_txt)));

        assertEquals("/api/v1/user/report/search?limit=30&page=1", backend.last("api/v1/user/report/search").getPath());
        // The to_exam view stays hidden when the screen shows the user's own reports.
        assertEquals(View.GONE, activity.findViewById(R.id.to_exam).getVisibility());
    }

    @Test
    public void noDatesClosesTheScreen() {
        // An empty date list finishes the screen with a no-history toast.
        backend.answer("api/v1/user/report/search", "{\"list\":[]}");
        FamilyReportHistoryActivity activity = open(new Intent());
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("暂无历史报告"));
    }

    @Test
    public void aFailedDateListClosesTheScreenWithAnError() {
        // A 500 on the date list finishes the screen with a fixed error text as the toast.
        backend.answer("api/v1/user/report/search", 500, "服务器错误", null);
        FamilyReportHistoryActivity activity = open(new Intent());
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("获取出错了，请稍候再试"));
    }

    /**
     * putExtras copies the given intent's extras onto the explicit intent, so an empty Intent
     * means no "id" extra.
     */
    private static FamilyReportHistoryActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyReportHistoryActivity.class).putExtras(extras);
        return Robolectric.buildActivity(FamilyReportHistoryActivity.class, intent).setup().get();
    }

    private static String text(FamilyReportHistoryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
