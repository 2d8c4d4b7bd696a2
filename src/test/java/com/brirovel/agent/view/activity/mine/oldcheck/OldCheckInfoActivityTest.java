/*
 * Checks the report detail screen. It takes one report as JSON in the "data" extra and loads that
 * report's abnormal items using its record_id. From there the user opens an item's guidance or one
 * of eight check categories. open signs a user in through UserData and the auto_login preference
 * before the activity is built, then waits for the abnormal-items request and settles the UI. A
 * tap on the abnormal header row toggles the list. Each list tap starts the next screen with data
 * from the tapped row or from the whole report.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OldCheckInfoActivityTest extends AppTest {

    /**
     * record_id r1 is what the screen puts into the abnormal-items path. create_at is epoch
     * milliseconds, shown as the examination date.
     */
    static final String REPORT = "{\"record_id\":\"r1\",\"examination_year_id\":\"y1\",\"tmc_id\":\"t1\",\"user_id\":\"u1\","
            + "\"real_name\":\"李四\",\"organization_name\":\"社区中心\",\"create_at\":1600000000000}";

    @Test
    public void theReportShowsItsAbnormalItemsWhichOpenTheirGuidance() {
        backend.answer("api/v1/user/examination/health/exception/r1",
                "[{\"code\":\"BP\",\"label\":\"血压\",\"value\":\"150/95\"},{\"code\":\"GLU\",\"label\":\"血糖\",\"value\":\"7.8\"}]");
        OldCheckInfoActivity activity = open(REPORT);

        assertEquals("体检机构：社区中心", text(activity, R.id.agent_tv));
        // The expected date is built with the same TimeUtil call and pattern as the screen, so the
        // check does not rest on a hand-written date.
        assertEquals("体检时间：" + TimeUtil.formatTime(1600000000000L, "yyyy年MM月dd"), text(activity, R.id.time_tv));
        // The count label shows the number of abnormal items returned, here the two in the answer
        // above.
        assertEquals("2", text(activity, R.id.abnormal_count));
        ListView abnormal = activity.findViewById(R.id.abnormal_listview);
        // Only a change of visibility is asserted, not its direction, so the test holds whether
        // the list starts shown or hidden.
        int shown = abnormal.getVisibility();
        activity.findViewById(R.id.abnormal_rel).performClick();
        assertTrue(abnormal.getVisibility() != shown);
        // Row 1 is the GLU item. The guidance screen must get its code, plus label and value
        // joined by a colon as the data string.
        abnormal.performItemClick(abnormal.getAdapter().getView(1, null, abnormal), 1, 1);

        Intent guid = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidInfoActivity.class.getName(), guid.getComponent().getClassName());
        assertEquals("GLU", guid.getStringExtra("code"));
        assertEquals("血糖:7.8", guid.getStringExtra("data"));
    }

    @Test
    public void eachCheckCategoryOpensItsScreenWithTheReport() {
        // An empty abnormal list is enough here, since only the category list is exercised.
        backend.answer("api/v1/user/examination/health/exception/r1", "[]");
        OldCheckInfoActivity activity = open(REPORT);
        ListView types = activity.findViewById(R.id.listview);

        // The category list has eight rows, and screens names their targets in row order.
        assertEquals(8, types.getAdapter().getCount());
        Class<?>[] screens = {AllDocAskActivity.class, BloodDetailInfoActivity.class, UrineDetailInfoActivity.class,
                BioChemstryDetailInfoActivity.class, HeartElcDetailInfoActivity.class, SupperSoundDetailInfoActivity.class,
                AllAssistCheckActivity.class, ChinaExamInfoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            types.performItemClick(types.getAdapter().getView(i, null, types), i, i);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Each category screen must get the whole report as JSON, which is checked through its
            // record_id.
            assertEquals("r1", JSON.parseObject(next.getStringExtra("data")).getString("record_id"));
        }
    }

    @Test
    public void withoutAReportTheScreenCloses() {
        // Built with no extras at all, so there is no report to parse and the screen must finish
        // during setup.
        OldCheckInfoActivity activity = Robolectric.buildActivity(OldCheckInfoActivity.class).setup().get();

        assertTrue(activity.isFinishing());
    }

    private OldCheckInfoActivity open(String report) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        // The token and the auto_login flag are both written before the build, since the screen
        // starts its request while it is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OldCheckInfoActivity.class).putExtra("data", report);
        OldCheckInfoActivity activity = Robolectric.buildActivity(OldCheckInfoActivity.class, intent).setup().get();
        await(() -> backend.last("api/v1/user/examination/health/exception/r1") != null);
        settle();
        return activity;
    }

    private static String text(OldCheckInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
