/*
 * Covers the department picker that is opened for a result. It loads the hot departments, shows
 * them in one grid group headed by a whole-hospital entry, and finishes with the picked id and
 * name. Each test stubs the hot-department answer, opens the screen with "type" 1, waits for the
 * request, then clicks a grid position and reads the result intent. Failed and empty answers are
 * checked to leave no group to pick from.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectSuggestOfficeActivityTest extends AppTest {

    private static final String HOT = "api/v1/user/hotDepartment";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /** Opened for a result with "type" 1, as the consult screens open it. */
    private SelectSuggestOfficeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSuggestOfficeActivity.class).putExtra("type", 1);
        SelectSuggestOfficeActivity activity = Robolectric.buildActivity(SelectSuggestOfficeActivity.class, intent).setup().get();
        await(() -> backend.last(HOT) != null);
        settle();
        return activity;
    }

    /**
     * Builds the first group's row through the adapter and checks its heading before returning the
     * group's room grid. Tests whose list has no group do not use it.
     */
    private static GridView rooms(SelectSuggestOfficeActivity activity) {
        ListView groups = activity.findViewById(R.id.chirld_recycleview);
        View group = groups.getAdapter().getView(0, null, groups);
        assertEquals("全部科室", ((TextView) group.findViewById(R.id.title)).getText().toString());
        return group.findViewById(R.id.room_gv);
    }

    @Test
    public void aHotDepartmentIsPickedAndReturned() {
        backend.answer(HOT, "[{\"department_id\":\"k1\",\"department_name\":\"内科\"},{\"department_id\":\"k2\",\"department_name\":\"儿科\"}]");
        SelectSuggestOfficeActivity activity = open();

        GridView rooms = rooms(activity);
        // Two hot departments plus the leading whole-hospital entry give 3 items. Position 0 is
        // that entry, so position 2 is k2.
        assertEquals(3, rooms.getAdapter().getCount());
        assertEquals("全部科室", ((TextView) rooms.getAdapter().getView(0, null, rooms).findViewById(R.id.entrance_name)).getText().toString());
        rooms.performItemClick(null, 2, 2);

        // Picking a room finishes the screen with RESULT_OK, carrying the department in the
        // selectId and selectName extras.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("k2", shadowOf(activity).getResultIntent().getStringExtra("selectId"));
        assertEquals("儿科", shadowOf(activity).getResultIntent().getStringExtra("selectName"));
    }

    @Test
    public void theWholeHospitalEntryReturnsAnEmptyId() {
        backend.answer(HOT, "[{\"department_id\":\"k1\",\"department_name\":\"内科\"}]");
        SelectSuggestOfficeActivity activity = open();

        rooms(activity).performItemClick(null, 0, 0);

        // The whole-hospital entry returns an empty selectId, with the entry's own heading as
        // selectName.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("selectId"));
        assertEquals("全部科室", shadowOf(activity).getResultIntent().getStringExtra("selectName"));
    }

    @Test
    public void noHotDepartmentsLeaveNothingToPick() {
        backend.answer(HOT, "[]");
        SelectSuggestOfficeActivity activity = open();

        // An empty array yields no group at all, rather than a group holding only the
        // whole-hospital entry.
        assertEquals(0, ((ListView) activity.findViewById(R.id.chirld_recycleview)).getAdapter().getCount());
    }

    @Test
    public void aFailedListShowsTheMessageAndNothingToPick() {
        // A 500 answer whose message must be toasted while the list stays without any group.
        backend.answer(HOT, 500, "服务忙", null);
        SelectSuggestOfficeActivity activity = open();

        assertTrue(ShadowToast.showedToast("服务忙"));
        assertEquals(0, ((ListView) activity.findViewById(R.id.chirld_recycleview)).getAdapter().getCount());
    }
}
