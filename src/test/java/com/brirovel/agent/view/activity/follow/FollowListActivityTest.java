/*
 * Tests the follow-up visit lists for high blood pressure and diabetes. The blood pressure list
 * requests pages of 12 with status 0 on open and status 1 after the second tab is picked. A row in
 * the status 0 list opens the matching sign screen with the record id, while a row from the status
 * 1 list opens the info screen with the whole record as JSON. page builds the answers, and several
 * answers queued for one path are served in order.
 */
package com.brirovel.agent.view.activity.follow;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowListActivityTest extends AppTest {

    private static final String HIGH = "api/v1/user/gxy/followPage";
    /**
     * One fixed millisecond timestamp shared by every generated row.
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
    public void openVisitsGoToSigningAndDoneOnesToTheirRecord() {
        // The first answer fills the open list with r0; the second, served after the tab click,
        // fills the done list with r5.
        backend.answer(HIGH, page(1, 0, 1));
        backend.answer(HIGH, page(1, 5, 1));
        HighFollowListActivity activity = Robolectric.buildActivity(HighFollowListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.ask_record_recycleview);
        // Rows arrive asynchronously, so the test waits on the adapter count.
        await(() -> list.getAdapter().getCount() == 1);

        assertEquals("/" + HIGH + "?page=1&limit=12&status=0", backend.last(HIGH).getPath());
        // getView with no convert view builds a row directly, so its text can be read without a
        // layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("社区医院0", ((TextView) row.findViewById(R.id.agent_tv)).getText().toString());
        assertEquals("王医生", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        list.performItemClick(row, 0, 0);
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(HighFollowSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("r0", sign.getStringExtra("record_id"));

        // top_layout2 is the second tab, which asks again with status 1.
        activity.findViewById(R.id.top_layout2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> backend.requests(HIGH).size() == 2);
        // Waiting only for the request is not enough; the wait also covers the adapter, until row
        // 0 shows r5's organisation.
        await(() -> "社区医院5".equals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.agent_tv)).getText().toString()));
        assertEquals("/" + HIGH + "?page=1&limit=12&status=1", backend.last(HIGH).getPath());
        list.performItemClick(null, 0, 0);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(HighFollowInfoActivity.class.getName(), info.getComponent().getClassName());
        // Rows of the done list pass the whole record as JSON in "data" rather than just its id.
        assertEquals("r5", JSON.parseObject(info.getStringExtra("data")).getString("record_id"));
    }

    @Test
    public void aRowOfALaterPageOpensItsOwnRecord() {
        // A count of 13 with 12 rows on page 1 leaves one row, r12, for page 2.
        backend.answer(HIGH, page(13, 0, 12));
        backend.answer(HIGH, page(13, 12, 1));
        HighFollowListActivity activity = Robolectric.buildActivity(HighFollowListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.ask_record_recycleview);
        await(() -> list.getAdapter().getCount() == 12);

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load-more appends page 2 to page 1, giving 12 + 1 = 13 rows.
        await(() -> list.getAdapter().getCount() == 13);

        assertEquals("/" + HIGH + "?page=2&limit=12&status=0", backend.last(HIGH).getPath());
        // Position 12 maps to r12 from page 2 and position 3 still maps to r3, so positions index
        // the combined list of both pages.
        list.performItemClick(null, 12, 12);
        assertEquals("r12", shadowOf(activity).getNextStartedActivity().getStringExtra("record_id"));
        list.performItemClick(null, 3, 3);
        assertEquals("r3", shadowOf(activity).getNextStartedActivity().getStringExtra("record_id"));
    }

    @Test
    public void sugarVisitsComeFromTheirOwnList() {
        backend.answer("api/v1/user/tnb/followPage", page(1, 7, 1));
        SugarFollowListActivity activity = Robolectric.buildActivity(SugarFollowListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.ask_record_recycleview);
        await(() -> list.getAdapter().getCount() == 1);

        list.performItemClick(null, 0, 0);
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(SugarFollowSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("r7", sign.getStringExtra("record_id"));
    }

    @Test
    public void noVisitsAndRefusalsAreShown() {
        backend.answer(HIGH, "{\"count\":0,\"list\":[]}");
        HighFollowListActivity empty = Robolectric.buildActivity(HighFollowListActivity.class).setup().get();
        await(() -> empty.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.no_data_txt)).getText().toString());

        // A second screen type within the same test: its 500 with a message is expected to toast
        // that message.
        backend.answer("api/v1/user/tnb/followPage", 500, "服务繁忙", null);
        Robolectric.buildActivity(SugarFollowListActivity.class).setup();
        await(() -> ShadowToast.showedToast("服务繁忙"));
    }

    @Test
    public void comingBackAfterALaterPageReloadsTheFirstPageWithoutDoubledRows() {
        // Three answers in order: page 1, page 2, then page 1 again for the reload that resuming
        // triggers.
        backend.answer(HIGH, page(13, 0, 12));
        backend.answer(HIGH, page(13, 12, 1));
        backend.answer(HIGH, page(13, 0, 12));
        ActivityController<HighFollowListActivity> controller = Robolectric.buildActivity(HighFollowListActivity.class).setup();
        ListView list = controller.get().findViewById(R.id.ask_record_recycleview);
        await(() -> list.getAdapter().getCount() == 12);
        ((SmartRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> list.getAdapter().getCount() == 13);

        // Pausing and resuming the screen sends a third request, which is expected to ask for page
        // 1 again.
        controller.pause().resume();
        await(() -> backend.requests(HIGH).size() == 3);
        settle();

        assertEquals("/" + HIGH + "?page=1&limit=12&status=0", backend.last(HIGH).getPath());
        // Only the reloaded 12 rows remain, not 13 + 12 = 25, so the earlier rows are dropped
        // before the first page is shown again.
        assertEquals(12, list.getAdapter().getCount());
    }

    /** A page of visits numbered from first, out of count. */
    private static String page(int count, int first, int size) {
        // For example, page(13, 12, 1) builds one row, r12 from organisation number 12, wrapped
        // with count 13.
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + size; i++) {
            // A comma goes before every row but the first, tested by whether the builder is still
            // empty.
            list.append(list.length() == 0 ? "" : ",").append("{\"record_id\":\"r").append(i).append("\",\"create_at\":").append(AT)
                    .append(",\"create_org\":\"社区医院").append(i).append("\",\"create_person\":\"王医生\",\"visit_type\":\"门诊\"}");
        }
        // count is written as given and need not match the number of rows, which is how the tests
        // signal that further pages exist.
        return "{\"count\":" + count + ",\"list\":[" + list + "]}";
    }
}
