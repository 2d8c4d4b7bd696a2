/*
 * Tests the list of handled alarm messages and its detail screen. The list requests the first page
 * and shows one row per message, and tapping a row starts the detail screen with that message. The
 * test then builds the detail screen from the started Intent, so the handoff between the two is
 * checked end to end. The other tests cover an empty page, which shows a no-data note, and a
 * detail screen opened with no extras, which closes.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
public class SystemMsgActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/exception/page";
    /**
     * Used both in the response and in the expected detail text, so the two stay in step.
     */
    private static final long TIME = 1600000000000L;

    @Test
    public void handledAlarmsAreListedAndOpenTheirDetails() {
        backend.answer(PATH, "{\"count\":1,\"list\":[{\"exception_type\":{\"name\":\"血压\"},\"option_time\":" + TIME
                + ",\"option_user_name\":\"孙\",\"content\":\"注意休息\"}]}");
        SystemMsgActivity activity = open();
        ListView list = activity.findViewById(R.id.msg_listview);

        // The first page of 12 items is requested, filtered to status 2.
        assertEquals("/api/v1/user/exception/page?page=1&limit=12&status=2", backend.last(PATH).getPath());
        // The row is built straight from the adapter because the test reads it without a layout
        // pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("血压", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Clicking the row view at position 0 starts the detail screen, and its Intent is reused
        // below.
        list.performItemClick(row, 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SysMsgInfoActivity.class.getName(), detail.getComponent().getClassName());

        SysMsgInfoActivity info = Robolectric.buildActivity(SysMsgInfoActivity.class, detail).setup().get();
        // The detail text joins the type name, option_time formatted as "yyyy-MM-dd HH:mm:ss", the
        // handler name and the note. The expected time goes through TimeUtil.formatTime so it
        // matches whatever zone that formatting uses.
        assertEquals("您有一条血压预警，在" + TimeUtil.formatTime(TIME, "yyyy-MM-dd HH:mm:ss") + "被孙医生处理。处理意见:注意休息",
                ((TextView) info.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void noMessagesShowsTheEmptyNote() {
        backend.answer(PATH, "{\"count\":0,\"list\":[]}");
        SystemMsgActivity activity = open();

        // Count 0 with an empty list shows the no-data layout with its message.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无消息", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aDetailWithoutDataCloses() {
        // Built with no Intent extras, so the detail screen has no message to show.
        SysMsgInfoActivity info = Robolectric.buildActivity(SysMsgInfoActivity.class).setup().get();

        assertTrue(info.isFinishing());
    }

    private SystemMsgActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        SystemMsgActivity activity = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }
}
