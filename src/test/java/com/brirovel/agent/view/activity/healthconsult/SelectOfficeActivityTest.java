/*
 * Drives the hospital's department screen in Robolectric against the stubbed backend. Each test
 * signs in a fake user, starts the screen with a hospital passed as JSON in the "data" extra,
 * waits for the department request, then checks the header, the grouped room grid and the screens
 * it starts. The department answer must be stubbed before open() is called, because open() waits
 * for that request. The last test starts the screen with no extra at all and expects it to close
 * with an error toast.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
public class SelectOfficeActivityTest extends AppTest {

    /**
     * Hospital JSON handed over in the "data" extra. Its name, type and level fill the header. Its
     * organization_id h1 becomes the query parameter of the department request and the hospitialid
     * extra sent to the doctor screen.
     */
    static final String HOSPITAL = "{\"organization_id\":\"h1\",\"organization_name\":\"市立医院\",\"address\":\"泉城路1号\","
            + "\"hospital_type\":{\"name\":\"综合医院\"},\"hospital_level\":{\"name\":\"三甲\"}}";
    private static final String OFFICES = "api/v1/user/remote/department";

    @Before
    public void signIn() {
        // Stores a token for user u1 in the shared UserData singleton. This is redone before every
        // test because @Before runs each time.
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        // commit() writes the auto_login flag synchronously, so it is already in the "userInfo"
        // preferences when the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    private SelectOfficeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectOfficeActivity.class).putExtra("data", HOSPITAL);
        SelectOfficeActivity activity = Robolectric.buildActivity(SelectOfficeActivity.class, intent).setup().get();
        // Waits until the department request has reached the stub, then calls settle() before any
        // assertion reads the views.
        await(() -> backend.last(OFFICES) != null);
        settle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theHospitalsRoomsOpenTheirDoctors() {
        // Two departments arrive in one list and are shown as a single group holding both. So the
        // grid has 2 rooms, and position 1 is k2.
        backend.answer(OFFICES, "{\"count\":2,\"list\":[{\"department_id\":\"k1\",\"department_name\":\"内科\"},"
                + "{\"department_id\":\"k2\",\"department_name\":\"儿科\"}]}");
        SelectOfficeActivity activity = open();

        assertEquals("市立医院", text(activity.getWindow().getDecorView(), R.id.doc_name));
        assertEquals("综合医院", text(activity.getWindow().getDecorView(), R.id.doc_subject));
        assertEquals("三甲", text(activity.getWindow().getDecorView(), R.id.doc_type));
        assertEquals("h1", backend.last(OFFICES).getRequestUrl().queryParameter("organization_id"));
        // The screen asks for up to 100 departments in one request.
        assertEquals("100", backend.last(OFFICES).getRequestUrl().queryParameter("limit"));

        ListView groups = activity.findViewById(R.id.chirld_recycleview);
        assertEquals(1, groups.getAdapter().getCount());
        View group = groups.getAdapter().getView(0, null, groups);
        assertEquals("全部科室", text(group, R.id.title));
        GridView rooms = group.findViewById(R.id.room_gv);
        assertEquals(2, rooms.getAdapter().getCount());
        assertEquals("儿科", text(rooms.getAdapter().getView(1, null, rooms), R.id.entrance_name));
        // Clicking grid position 1 picks the second room. Its id k2 and its name must reach the
        // doctor screen, together with the hospital's h1.
        rooms.performItemClick(null, 1, 1);

        Intent doctors = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectDoctorActivity.class.getName(), doctors.getComponent().getClassName());
        assertEquals("k2", doctors.getStringExtra("id"));
        assertEquals("h1", doctors.getStringExtra("hospitialid"));
        assertEquals("儿科", doctors.getStringExtra("title"));
    }

    @Test
    public void theHospitalHeaderOpensItsPage() {
        // A count of 0 with an empty list leaves no rooms, so the no-data layout becomes visible
        // with its message.
        backend.answer(OFFICES, "{\"count\":0,\"list\":[]}");
        SelectOfficeActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无科室", text(activity.getWindow().getDecorView(), R.id.no_data_txt));
        activity.findViewById(R.id.doc_info).performClick();

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(HospitalInfoActivity.class.getName(), page.getComponent().getClassName());
        // The whole hospital is passed on as JSON in "bean". Reading organization_name back shows
        // the same data travelled to the info page.
        assertEquals("市立医院", JSON.parseObject(page.getStringExtra("bean")).getString("organization_name"));
    }

    @Test
    public void aFailedRoomListShowsTheMessageAndNoRooms() {
        // A 500 answer carrying a message. The message is toasted, the group list stays at zero,
        // and the same no-data text as for an empty answer appears.
        backend.answer(OFFICES, 500, "医院不存在", null);
        SelectOfficeActivity activity = open();

        assertTrue(ShadowToast.showedToast("医院不存在"));
        assertEquals("暂无科室", text(activity.getWindow().getDecorView(), R.id.no_data_txt));
        assertEquals(0, ((ListView) activity.findViewById(R.id.chirld_recycleview)).getAdapter().getCount());
    }

    @Test
    public void withoutAHospitalTheScreenCloses() {
        // Started with no intent extras, so there is no hospital to read. The screen must finish
        // and toast a generic error.
        SelectOfficeActivity activity = Robolectric.buildActivity(SelectOfficeActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了，请稍候再试"));
    }
}
