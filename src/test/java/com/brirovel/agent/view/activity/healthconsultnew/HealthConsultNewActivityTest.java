/*
 * Checks the consultation home screen, which loads the hot departments and the first page of
 * doctors on start. open() stubs both answers before building the activity and waits until both
 * requests are seen. The tests cover the doctor query parameters, opening a doctor's detail page,
 * and filtering by a department returned from the department picker. A further test covers a sort
 * option that only toasts.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.SelectSuggestOfficeActivity;
import com.brirovel.agent.view.data.UserData;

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
public class HealthConsultNewActivityTest extends AppTest {

    private static final String DOCTORS = "api/v1/user/remote/doctors";
    private static final String HOT = "api/v1/user/hotDepartment";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    private HealthConsultNewActivity open() {
        backend.answer(HOT, "[{\"department_id\":\"k1\",\"department_name\":\"内科\"},{\"department_id\":\"k2\",\"department_name\":\"儿科\"}]");
        backend.answer(DOCTORS, "{\"count\":1,\"list\":[{\"user_id\":\"doc1\",\"real_name\":\"李医生\",\"job_type\":{\"name\":\"主任医师\"}}]}");
        HealthConsultNewActivity activity = Robolectric.buildActivity(HealthConsultNewActivity.class).setup().get();
        await(() -> backend.last(HOT) != null && backend.last(DOCTORS) != null);
        settle();
        return activity;
    }

    /**
     * Reads the most recent doctors request, so after a re-query it shows the newest parameters.
     */
    private HttpUrl url() {
        return backend.last(DOCTORS).getRequestUrl();
    }

    @Test
    public void listsHotDepartmentsAndDoctorsWhoseRowsOpenTheirPage() {
        HealthConsultNewActivity activity = open();

        // Both stubbed hot departments appear as items in the department strip.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.all_office_recyclerview)).getAdapter().getItemCount());
        assertEquals("1", url().queryParameter("page"));
        assertEquals("10", url().queryParameter("limit"));
        // With no department picked, the filter is sent empty, on page 1 with 10 per page.
        assertEquals("", url().queryParameter("department_id"));
        ListView doctors = activity.findViewById(R.id.ask_record_recycleview);
        assertEquals(1, doctors.getAdapter().getCount());

        doctors.performItemClick(null, 0, 0);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocInfoNewActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("doc1", info.getStringExtra("id"));
    }

    @Test
    public void aPickedDepartmentFiltersTheDoctors() {
        HealthConsultNewActivity activity = open();

        activity.findViewById(R.id.office_sort_layout).performClick();
        // The department sort opens the picker for a result with type 1, the same way the picker's
        // own test opens it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectSuggestOfficeActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
        // Feeds back the result the picker gives for k2. The screen must then query the doctors a
        // second time.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectId", "k2").putExtra("selectName", "儿科"));
        // The second doctors request is the re-query; url() then reads its department_id.
        await(() -> backend.requests(DOCTORS).size() == 2);

        assertEquals("k2", url().queryParameter("department_id"));
        assertEquals("儿科", ((TextView) activity.findViewById(R.id.office_sort_tv)).getText().toString());
    }

    @Test
    public void otherSortsAreNotOpenYet() {
        HealthConsultNewActivity activity = open();

        // Idling after the click lets the city sort's toast be recorded before it is checked.
        activity.findViewById(R.id.city_sort_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("暂未开放"));
    }
}
