/*
 * Tests the hospital page for hospital h1. open() stubs the favourite check with 0 and one page of
 * doctors, starts the screen with "id" h1, and waits for the doctors request. The tests check that
 * both requests carry h1 and that a doctor row opens the new doctor page marked as coming from a
 * hospital. They also check that favouriting posts to the save endpoint, that the map only toasts,
 * and that a failing second page keeps the first.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HospitalInfoNewActivityTest extends AppTest {

    private static final String DOCTORS = "api/v1/user/remote/doctors";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    private HospitalInfoNewActivity open() {
        backend.answer("api/v1/user/collect/organization/judge", 0);
        backend.answer(DOCTORS, "{\"count\":1,\"list\":[{\"user_id\":\"doc1\",\"real_name\":\"李医生\",\"job_type\":{\"name\":\"主任医师\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalInfoNewActivity.class).putExtra("id", "h1");
        HospitalInfoNewActivity activity = Robolectric.buildActivity(HospitalInfoNewActivity.class, intent).setup().get();
        await(() -> backend.last(DOCTORS) != null);
        settle();
        return activity;
    }

    @Test
    public void listsTheHospitalsDoctorsWhoseRowsOpenTheirPage() {
        HospitalInfoNewActivity activity = open();

        assertEquals("h1", backend.last(DOCTORS).getRequestUrl().queryParameter("organization_id"));
        // Doctors are fetched five per page on this screen.
        assertEquals("5", backend.last(DOCTORS).getRequestUrl().queryParameter("limit"));
        assertEquals("h1", backend.last("api/v1/user/collect/organization/judge").getRequestUrl().queryParameter("organization_id"));
        ListView doctors = activity.findViewById(R.id.ask_record_recycleview);
        assertEquals(1, doctors.getAdapter().getCount());

        doctors.performItemClick(null, 0, 0);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocInfoNewActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("doc1", info.getStringExtra("id"));
        // hosinfo true is what makes the doctor page's hospital row finish it instead of opening
        // another hospital page.
        assertTrue(info.getBooleanExtra("hosinfo", false));
    }

    @Test
    public void theHospitalIsFavourited() {
        // The save endpoint answers with no data. The success toast is then awaited, because the
        // save completes asynchronously after the click.
        backend.answer("api/v1/user/collect/organization/save", null);
        HospitalInfoNewActivity activity = open();

        // The title's right image acts as the favourite button.
        activity.findViewById(R.id.title_right_img).performClick();
        await(() -> ShadowToast.showedToast("收藏成功"));

        assertEquals("h1", backend.last("api/v1/user/collect/organization/save").getRequestUrl().queryParameter("organization_id"));
    }

    @Test
    public void theMapIsNotOpenYet() {
        HospitalInfoNewActivity activity = open();

        activity.findViewById(R.id.goMap).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("暂未开放"));
    }

    @Test
    public void aFailedLaterPageKeepsTheDoctorsAlreadyListed() {
        // Queued before open() adds its own answer. The first request gets this one-doctor page
        // with a count of 6, and the second gets the 500 failure.
        backend.answer(DOCTORS, "{\"count\":6,\"list\":[{\"user_id\":\"doc1\",\"real_name\":\"李医生\",\"job_type\":{\"name\":\"主任医师\"}}]}");
        backend.answer(DOCTORS, 500, "服务忙", null);
        HospitalInfoNewActivity activity = open();
        ListView doctors = activity.findViewById(R.id.ask_record_recycleview);
        assertEquals(1, doctors.getAdapter().getCount());

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> backend.requests(DOCTORS).size() == 2);
        settle();

        assertEquals("2", backend.last(DOCTORS).getRequestUrl().queryParameter("page"));
        // The failed page 2 must not clear the list, and the first doctor's row still opens that
        // doctor.
        assertEquals(1, doctors.getAdapter().getCount());
        doctors.performItemClick(null, 0, 0);
        assertEquals("doc1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
