/*
 * Checks the report list screen. It loads the user's reports from the list path and shows one row
 * per report. Tapping a row opens the detail screen with that report as JSON. open signs a user in
 * with a token and the auto_login preference, builds the activity and waits for the first list
 * request. The paging test drives SmartRefreshLayout's load-more until no load starts and expects
 * every report exactly once. The failure test expects the server message as a toast.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OldCheckListActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/examination/health/list";

    @Test
    public void reportsAreListedAndOpenTheirDetails() {
        // The whole response is written out here because the test reads its gender object: its
        // name must end up stored under the "sex" key.
        backend.answerBody(PATH, "{\"code\":200,\"msg\":\"成功\",\"gender\":{\"name\":\"女\",\"value\":2},\"data\":" + reports(1) + "}");
        OldCheckListActivity activity = open();
        ListView list = activity.findViewById(R.id.listview);

        assertEquals("女", SPUtils.get("sex", ""));
        assertEquals("机构1", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.organization)).getText().toString());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(OldCheckInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("r1", JSON.parseObject(info.getStringExtra("data")).getString("record_id"));
    }

    @Test
    public void moreReportsThanAPageAreEachShownOnce() {
        // Twelve reports are given to a test whose name says that is more than one page. A final
        // count of 12 shows no report was repeated or missed while paging.
        backend.answer(PATH, reports(12));
        OldCheckListActivity activity = open();
        ListView list = activity.findViewById(R.id.listview);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);

        // autoLoadMore returns whether it started a load. Each round settles that load and moves
        // the main looper clock on by a second, so delayed work posted by the load runs before the
        // next call.
        while (refresh.autoLoadMore()) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void aFailedLoadShowsTheServerMessage() {
        // Status 500 with a server message and no body.
        backend.answer(PATH, 500, "报告服务异常", null);
        open();

        assertTrue(ShadowToast.showedToast("报告服务异常"));
    }

    private OldCheckListActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        OldCheckListActivity activity = Robolectric.buildActivity(OldCheckListActivity.class).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }

    /**
     * Builds a JSON array of n reports numbered from 1. Report i has record_id "ri",
     * examination_year_id "yi" and an organization name ending in i. For n = 2 the second object
     * is preceded by a comma, giving "[{...r1...},{...r2...}]".
     */
    private static String reports(int n) {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            list.append(i == 1 ? "" : ",").append("{\"record_id\":\"r").append(i).append("\",\"examination_year_id\":\"y").append(i)
                    .append("\",\"real_name\":\"李四\",\"organization_name\":\"机构").append(i).append("\",\"create_at\":1600000000000}");
        }
        return "[" + list + "]";
    }
}
