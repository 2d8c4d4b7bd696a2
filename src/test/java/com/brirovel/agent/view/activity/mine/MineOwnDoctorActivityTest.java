/*
 * Robolectric tests for the doctor list screen. They queue either a JSON page or a failure for the
 * remote doctors endpoint and open the activity with a logged-in token. They then check the
 * request query, the list and title, the tap that opens a doctor's details, and the empty note
 * shown when loading fails.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineOwnDoctorActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/remote/doctors";

    @Test
    public void listsTheDoctorsAndOpensTheTappedOne() {
        backend.answer(PATH, "{\"count\":1,\"list\":[{\"user_id\":\"d9\",\"real_name\":\"赵医生\"}]}");
        MineOwnDoctorActivity activity = open();
        ListView list = activity.findViewById(R.id.listview);

        // The expected query fixes the page size at 15 and sends the department, organization and
        // date filters empty, with type 0.
        assertEquals("/api/v1/user/remote/doctors?page=1&limit=15&department_id=&organization_id=&year=&month=&day=&type=0",
                backend.last(PATH).getPath());
        assertEquals("医生列表", ((TextView) activity.findViewById(R.id.title_content_tv)).getText().toString());
        assertEquals(1, list.getAdapter().getCount());
        // One doctor against a page size of 15 leaves no further page, so autoLoadMore is expected
        // to refuse.
        assertFalse(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The details screen receives the doctor's user_id d9 as its id extra, not the row
        // position.
        assertEquals("d9", intent.getStringExtra("id"));
    }

    @Test
    public void aFailedLoadShowsTheEmptyNote() {
        // A 500 answer with a message must still leave the screen showing the empty-data layout
        // with its 暂无数据 text.
        backend.answer(PATH, 500, "异常", null);
        MineOwnDoctorActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    /**
     * Sets up user u1 with token tk and auto_login, then waits for the first doctors request
     * before returning.
     */
    private MineOwnDoctorActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        MineOwnDoctorActivity activity = Robolectric.buildActivity(MineOwnDoctorActivity.class).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }
}
