/*
 * Tests the famous doctor list screen: paging and name search through query parameters, the empty
 * and failure states, and the hand-off of a tapped doctor to the info screen as a JSON extra. open
 * builds the list, waits for its first request and lets the answer settle. url reads the query of
 * the latest request, so checks made after a later request see that request's parameters. Answers
 * queued for the one path are served in order, which the load-more test depends on.
 */
package com.brirovel.agent.view.activity.famous;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamousDoctorListActivityTest extends AppTest {

    private static final String FAMOUS = "api/v1/user/famousDoctor/page";
    /**
     * A one-doctor page whose count matches its list length, so no further page is expected.
     */
    private static final String ONE = "{\"count\":1,\"list\":[{\"real_name\":\"张教授\",\"job_type\":{\"name\":\"主任医师\"},"
            + "\"hospital_name\":\"齐鲁医院\",\"department_name\":\"心内科\",\"introduction\":\"从医三十年\"}]}";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * The first request goes out asynchronously, so open waits until the backend has recorded it
     * and then settles so the answer reaches the list.
     */
    private FamousDoctorListActivity open() {
        FamousDoctorListActivity activity = Robolectric.buildActivity(FamousDoctorListActivity.class).setup().get();
        await(() -> backend.last(FAMOUS) != null);
        settle();
        return activity;
    }

    private HttpUrl url() {
        return backend.last(FAMOUS).getRequestUrl();
    }

    @Test
    public void famousDoctorsAreListedSearchedAndShown() {
        backend.answer(FAMOUS, ONE);
        FamousDoctorListActivity activity = open();

        assertEquals("1", url().queryParameter("page"));
        assertEquals("15", url().queryParameter("limit"));
        // Before any search the name filter is still sent, as an empty real_name.
        assertEquals("", url().queryParameter("real_name"));
        ListView list = activity.findViewById(R.id.doc_list);
        assertEquals(1, list.getAdapter().getCount());

        EditText search = activity.findViewById(R.id.home_fragment_search);
        search.setText("张");
        // The editor action is sent to the focused search box with IME_ACTION_SEARCH, which
        // triggers a second request carrying the typed name.
        shadowOf(activity).setCurrentFocus(search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> backend.requests(FAMOUS).size() == 2);
        assertEquals("张", url().queryParameter("real_name"));
        settle();

        // Position 0 of the searched list is the only doctor; tapping it starts the info screen.
        list.performItemClick(null, 0, 0);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamousDocInfoActivity.class.getName(), info.getComponent().getClassName());
        // The doctor is handed over whole as a JSON string in the "info" extra.
        assertEquals("张教授", JSON.parseObject(info.getStringExtra("info")).getString("real_name"));

        // The started intent is fed straight into a new info screen so its display of the passed
        // JSON can be checked.
        FamousDocInfoActivity page = Robolectric.buildActivity(FamousDocInfoActivity.class, info).setup().get();
        assertEquals("张教授", ((TextView) page.findViewById(R.id.doc_name)).getText().toString());
        // Hospital and department are joined with a spaced bar.
        assertEquals("齐鲁医院  |  心内科", ((TextView) page.findViewById(R.id.doc_agent_office)).getText().toString());
        // ONE sets no field for the direction line, and the test expects the placeholder text
        // there.
        assertEquals("暂未填写", ((TextView) page.findViewById(R.id.doc_direction)).getText().toString());
        page.findViewById(R.id.submit).performClick();
        // Idling lets the submit click's toast post before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请联系客服进行预约"));
    }

    @Test
    public void noDoctorsShowTheEmptyView() {
        // An empty first page shows the empty view with its no-doctor text.
        backend.answer(FAMOUS, "{\"count\":0,\"list\":[]}");
        FamousDoctorListActivity activity = open();

        assertEquals("暂无医生", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aFailedListShowsTheMessage() {
        // A 500 with a message is expected to toast that message as is.
        backend.answer(FAMOUS, 500, "服务忙", null);
        open();

        assertTrue(ShadowToast.showedToast("服务忙"));
    }

    @Test
    public void anEmptyLaterPageKeepsTheDoctorsWithoutTheEmptyNotice() {
        // A count of 20 against one listed doctor leaves room for more pages, so load-more sends a
        // second request; the queued second answer is an empty page.
        backend.answer(FAMOUS, ONE.replace("\"count\":1", "\"count\":20"));
        backend.answer(FAMOUS, "{\"count\":20,\"list\":[]}");
        FamousDoctorListActivity activity = open();
        ListView list = activity.findViewById(R.id.doc_list);
        assertEquals(1, list.getAdapter().getCount());

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> backend.requests(FAMOUS).size() == 2);
        settle();

        assertEquals("2", url().queryParameter("page"));
        // The empty page adds nothing, the one doctor stays, and the empty notice stays hidden
        // because the list as a whole is not empty.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_data).getVisibility());
    }
}
