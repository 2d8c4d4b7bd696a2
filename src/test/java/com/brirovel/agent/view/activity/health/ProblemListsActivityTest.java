/*
 * Robolectric tests for the user's question list check four things. Pages of five are requested
 * from pageListByUserId with the stored token, and a row opens ProblemInfoActivity with that row
 * as a JSON item extra. An empty result shows the no-data view, and a restarted screen reloads
 * from page 1. A refused request shows a toast. open() returns the ActivityController rather than
 * the activity so the reload test can drive the lifecycle, and page() builds the scripted response
 * bodies.
 */
package com.brirovel.agent.view.activity.health;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
public class ProblemListsActivityTest extends AppTest {

    @Test
    public void questionsAreListedAndOpenTheirDetailOrANewQuestion() {
        backend.answer("api/v1/user/advice/pageListByUserId", "{\"count\":1,\"list\":[{\"title_id\":\"q1\",\"user_name\":\"张三\",\"title_describe\":\"头痛\"}]}");
        ProblemListsActivity list = open().get();
        ListView rows = list.findViewById(R.id.listview);
        await(() -> rows.getAdapter().getCount() == 1);

        // The first load asks for page 1 with limit 5 and sends the stored token tk as a header.
        assertEquals("/api/v1/user/advice/pageListByUserId?page=1&limit=5", backend.last("api/v1/user/advice/pageListByUserId").getPath());
        assertEquals("tk", backend.last("api/v1/user/advice/pageListByUserId").getHeader("token"));
        shadowOf(rows).performItemClick(0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ProblemInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped row is passed on as its JSON serialisation, so the fields of the response
        // appear in the extra.
        JSONObject item = JSON.parseObject(detail.getStringExtra("item"));
        assertEquals("q1", item.getString("title_id"));
        assertEquals("头痛", item.getString("title_describe"));

        list.findViewById(R.id.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HealthAskActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noQuestionsShowsTheEmptyView() {
        backend.answer("api/v1/user/advice/pageListByUserId", "{\"count\":0,\"list\":[]}");
        ProblemListsActivity list = open().get();

        // A count of 0 makes the no-data layout visible, with the question-specific empty text.
        await(() -> list.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无问题", ((TextView) list.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void returningAfterLoadingMoreReloadsWithoutRepeatingRows() {
        // Three answers are queued for the same path and used in order: q1 to q5 of 7, then q6 and
        // q7, then q1 to q5 again for the reload after restart.
        backend.answer("api/v1/user/advice/pageListByUserId", page(7, 1, 5));
        backend.answer("api/v1/user/advice/pageListByUserId", page(7, 6, 7));
        backend.answer("api/v1/user/advice/pageListByUserId", page(7, 1, 5));
        ActivityController<ProblemListsActivity> controller = open();
        ListView rows = controller.get().findViewById(R.id.listview);
        await(() -> rows.getAdapter().getCount() == 5);
        ((SmartRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more appends page 2, taking the list from 5 to 7 rows.
        await(() -> rows.getAdapter().getCount() == 7);
        assertEquals("/api/v1/user/advice/pageListByUserId?page=2&limit=5", backend.last("api/v1/user/advice/pageListByUserId").getPath());

        // A full pause, stop, restart, start and resume cycle is what triggers the third request.
        controller.pause().stop().restart().start().resume();
        await(() -> backend.requests("api/v1/user/advice/pageListByUserId").size() == 3);
        settle();

        assertEquals("/api/v1/user/advice/pageListByUserId?page=1&limit=5", backend.last("api/v1/user/advice/pageListByUserId").getPath());
        // After the reload the list holds 5 rows, not 12, so page 1 replaces the old rows instead
        // of being appended.
        assertEquals(5, rows.getAdapter().getCount());
    }

    @Test
    public void refusedListShowsItsMessage() {
        backend.answer("api/v1/user/advice/pageListByUserId", 500, "服务器错误", null);
        open();

        // A 500 answer produces the screen's generic error toast.
        await(() -> ShadowToast.showedToast("出错了"));
    }

    private static ActivityController<ProblemListsActivity> open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return Robolectric.buildActivity(ProblemListsActivity.class).setup();
    }

    /**
     * Builds a page body from row ids from through to, inclusive, with a comma only between rows;
     * for example page(7, 6, 7) gives count 7 and rows q6 and q7.
     */
    private static String page(int count, int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(i == from ? "" : ",").append("{\"title_id\":\"q").append(i).append("\"}");
        }
        return "{\"count\":" + count + ",\"list\":[" + rows + "]}";
    }
}
