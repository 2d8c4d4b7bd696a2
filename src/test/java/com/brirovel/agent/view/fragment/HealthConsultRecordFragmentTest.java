/*
 * Drives the consult-records tab of MainActivity the way a user opens it, then checks the list
 * requests it sends and the screens its rows open. The answers are set on the base class's backend
 * for the LIST path before openTab(), and some tests set several answers that serve successive
 * requests in order. url() reads the query of the most recent list request, so each check refers
 * to whatever request came last. The @Before method stores a signed-in user for every test.
 */
package com.brirovel.agent.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.MainActivity;
import com.brirovel.agent.view.activity.healthconsult.AskDetailActivity;
import com.brirovel.agent.view.data.UserData;
import com.im.chat.ChatActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthConsultRecordFragmentTest extends AppTest {

    /**
     * The list endpoint shared by every test in this class, used both to set answers and to look
     * up requests.
     */
    private static final String LIST = "api/v1/user/lightMedical/list";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /** Opens the main screen's consult tab, as the user does, and waits for its first list; gives the tab's view. */
    private View openTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_consult).performClick();
        await(() -> backend.last(LIST) != null);
        settle();
        // The tab's fragment is found by type among the attached fragments, and the test fails
        // loudly if the tab never attached one.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HealthConsultRecordFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no consult tab");
    }

    /**
     * Builds one record as JSON with nested status and type values. For example, record("r1", 3,
     * 99) gives record_id "r1", status.value 3 and type.value 99, plus a fixed doctor name and
     * description.
     */
    private static String record(String id, int status, int type) {
        return "{\"record_id\":\"" + id + "\",\"status\":{\"value\":" + status + "},\"type\":{\"value\":" + type
                + "},\"doctor_name\":\"王医生\",\"describe\":\"头痛\"}";
    }

    private HttpUrl url() {
        return backend.last(LIST).getRequestUrl();
    }

    @Test
    public void theConsultTabListsTheRecordsAndOpensOneInDetail() {
        backend.answer(LIST, "{\"count\":1,\"list\":[" + record("r1", 3, 99) + "]}");
        View tab = openTab();

        // The first request asks for page 1 with 12 rows and status 2, which is the default top
        // tab's filter.
        assertEquals("1", url().queryParameter("page"));
        assertEquals("12", url().queryParameter("limit"));
        assertEquals("2", url().queryParameter("status"));
        ListView records = tab.findViewById(R.id.ask_record_recycleview);
        assertEquals(1, records.getAdapter().getCount());
        assertEquals(View.GONE, tab.findViewById(R.id.no_data).getVisibility());

        // A record with status 3 and type 99 opens AskDetailActivity, passing its id as
        // "recordid".
        records.performItemClick(null, 0, 0);
        Intent detail = shadowOf((android.app.Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(AskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("recordid"));
    }

    @Test
    public void aRecordInChatOpensTheChat() {
        // A record with status 2 and type 1 first fetches its detail, and the detail's to_user
        // fields feed the chat screen.
        backend.answer(LIST, "{\"count\":1,\"list\":[" + record("r2", 2, 1) + "]}");
        backend.answer("api/v1/user/lightMedical/detail", "{\"to_user_id\":\"doc9\",\"to_user_name\":\"赵医生\",\"messages\":[]}");
        View tab = openTab();

        ((ListView) tab.findViewById(R.id.ask_record_recycleview)).performItemClick(null, 0, 0);
        // The chat is started through the application, so the wait peeks at the application's
        // shadow without removing the intent that is read next.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void onlyTheFirstTwoTabsAnswer() {
        backend.answer(LIST, "{\"count\":0,\"list\":[]}");
        View tab = openTab();

        // The third top tab must not send a list request. Only the initial request and the one
        // from the second tab are expected, and the latest asks for status 1.
        tab.findViewById(R.id.top_layout3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tab.findViewById(R.id.top_layout2).performClick();
        await(() -> backend.requests(LIST).size() == 2);

        assertEquals("1", url().queryParameter("status"));
    }

    @Test
    public void loadMoreAsksForTheNextPageAndRefreshForTheFirst() {
        // A count of 20 with only one row returned leaves more to load, so load-more asks for page
        // 2, and a later refresh goes back to page 1.
        backend.answer(LIST, "{\"count\":20,\"list\":[" + record("r1", 1, 99) + "]}");
        View tab = openTab();
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);

        assertTrue(refresh.autoLoadMore());
        await(() -> backend.requests(LIST).size() == 2);
        assertEquals("2", url().queryParameter("page"));
        settle();
        assertTrue(refresh.autoRefresh());
        await(() -> backend.requests(LIST).size() == 3);
        assertEquals("1", url().queryParameter("page"));
    }

    @Test
    public void aFailedListShowsTheMessageAndTheEmptyView() {
        // A failing answer carrying the message "服务忙". The tab must show that message in a toast,
        // show the empty view and keep the adapter at 0 rows.
        backend.answer(LIST, 500, "服务忙", null);
        View tab = openTab();

        assertTrue(ShadowToast.showedToast("服务忙"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.no_data).getVisibility());
        assertEquals(0, ((ListView) tab.findViewById(R.id.ask_record_recycleview)).getAdapter().getCount());
    }

    @Test
    public void comingBackToTheTabAfterALaterPageReloadsTheFirstPageWithoutDoubledRows() {
        // Three answers serve the three requests in order: page 1 (r1), page 2 (r2), and the
        // reload after returning to the tab (r1).
        backend.answer(LIST, "{\"count\":20,\"list\":[" + record("r1", 1, 99) + "]}");
        backend.answer(LIST, "{\"count\":20,\"list\":[" + record("r2", 1, 99) + "]}");
        backend.answer(LIST, "{\"count\":20,\"list\":[" + record("r1", 1, 99) + "]}");
        View tab = openTab();
        ListView records = tab.findViewById(R.id.ask_record_recycleview);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> records.getAdapter().getCount() == 2);

        Activity main = (Activity) tab.getContext();
        // Leaving for the home tab and coming back triggers a page 1 reload. The list must then
        // hold that single row rather than 2 or 3 accumulated rows.
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_consult).performClick();
        await(() -> backend.requests(LIST).size() == 3);
        settle();

        assertEquals("1", url().queryParameter("page"));
        assertEquals(1, records.getAdapter().getCount());
    }
}
