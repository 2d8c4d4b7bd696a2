/*
 * Robolectric tests for the consultation history screen, which lists records by status tab and
 * routes a tapped record by its status value. A record with status value 2 triggers a detail
 * request and then opens a chat with the other party. A record with status value 3 opens the
 * detail screen directly. The tab tests check which status each tab requests. open seeds the
 * session and waits for the first list request, page builds the records, and click idles the main
 * looper after a tap.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.AskDetailActivity;
import com.brirovel.agent.view.data.UserData;
import com.im.chat.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAskActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/lightMedical/list";

    @Test
    public void anOngoingConsultationOpensItsChat() {
        backend.answer(PATH, page(1, 1, 1, 2));
        backend.answer("api/v1/user/lightMedical/detail", "{\"record_id\":\"r1\",\"to_user_id\":\"doc7\",\"to_user_name\":\"钱医生\",\"messages\":[]}");
        MineAskActivity activity = open().get();
        ListView list = activity.findViewById(R.id.ask_record_recycleview);

        // The first load requests page 1 with 12 records per page and status 2, so the first tab
        // shows status-2 records.
        assertEquals("/api/v1/user/lightMedical/list?page=1&limit=12&status=2", backend.last(PATH).getPath());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Tapping a status-2 record sends a detail request for its record_id; the chat starts only
        // after that answer arrives, which is why the test waits and then settles.
        await(() -> backend.last("api/v1/user/lightMedical/detail") != null);
        settle();

        assertEquals("/api/v1/user/lightMedical/detail?id=r1", backend.last("api/v1/user/lightMedical/detail").getPath());
        // The chat intent is looked up on the application's shadow rather than the activity's.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The ChatInfo takes to_user_id from the detail answer as its id and to_user_name as its
        // name; chatType is expected to be 1.
        ChatInfo info = (ChatInfo) chat.getSerializableExtra("chatInfo");
        assertEquals("doc7", info.getId());
        assertEquals("钱医生", info.getChatName());
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void anyOtherConsultationOpensItsDetails() {
        backend.answer(PATH, page(1, 1, 1, 3));
        MineAskActivity activity = open().get();
        ListView list = activity.findViewById(R.id.ask_record_recycleview);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("recordid"));
    }

    @Test
    public void tabsSwapTheFirstTwoStatuses() {
        backend.answer(PATH, page(0, 1, 0, 2));
        MineAskActivity activity = open().get();

        // top_layout2 requests status 1 and top_layout1 requests status 2, the reverse of their
        // order; top_layout4 requests status 4.
        click(activity, R.id.top_layout2);
        await(() -> backend.requests(PATH).size() == 2);
        assertTrue(backend.last(PATH).getPath().endsWith("status=1"));
        click(activity, R.id.top_layout1);
        await(() -> backend.requests(PATH).size() == 3);
        assertTrue(backend.last(PATH).getPath().endsWith("status=2"));
        click(activity, R.id.top_layout4);
        await(() -> backend.requests(PATH).size() == 4);
        assertTrue(backend.last(PATH).getPath().endsWith("status=4"));
        settle();
        // Only the empty page with count 0 was queued, so after the last tab switch the empty note
        // is expected with this screen's text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无咨询", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachConsultationOnce() {
        // page(20,1,12,3) then page(20,13,8,3): 12 + 8 = 20 records after one load-more, followed
        // by a fresh first page of 12 for the reload on resume.
        backend.answer(PATH, page(20, 1, 12, 3));
        backend.answer(PATH, page(20, 13, 8, 3));
        backend.answer(PATH, page(20, 1, 12, 3));
        ActivityController<MineAskActivity> controller = open();
        ListView list = controller.get().findViewById(R.id.ask_record_recycleview);

        assertTrue(((SmartRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getCount() == 20);
        controller.pause().resume();
        await(() -> backend.requests(PATH).size() == 3);
        settle();

        assertTrue(backend.last(PATH).getPath().contains("page=1&"));
        // Twelve rows, one page's worth, shows that the reload replaced the list instead of adding
        // to the earlier 20.
        assertEquals(12, list.getAdapter().getCount());
    }

    private ActivityController<MineAskActivity> open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        ActivityController<MineAskActivity> controller = Robolectric.buildActivity(MineAskActivity.class).setup();
        await(() -> backend.last(PATH) != null);
        settle();
        return controller;
    }

    /** n records r&lt;first&gt;.. of the given status value, out of count. */
    private static String page(int count, int first, int n, int status) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            // Each record nests its status and type as objects with a value field; status takes
            // the argument, while type is 1 in every record.
            list.append(list.length() == 0 ? "" : ",").append("{\"record_id\":\"r").append(i)
                    .append("\",\"doctor_name\":\"钱医生\",\"status\":{\"value\":").append(status)
                    .append("},\"type\":{\"value\":1}}");
        }
        return "{\"count\":" + count + ",\"list\":[" + list + "]}";
    }

    private static void click(MineAskActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
