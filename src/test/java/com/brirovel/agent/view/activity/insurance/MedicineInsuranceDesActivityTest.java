/*
 * Drives the medicine-insurance screens under Robolectric by chaining them together: each captured
 * launch Intent is used to build the next activity, going from address choice to hospital list,
 * doctor list, question page and prescription. The @Before hook seeds a signed-in user before each
 * test builds its first activity. Server replies come from the inherited backend. A test must
 * prime a reply with answer before it builds the activity that sends the request, then use await
 * and settle to let the asynchronous reply reach the views.
 */
package com.brirovel.agent.view.activity.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.activity.mine.MineAddressActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineInsuranceDesActivityTest extends AppTest {

    /**
     * Path of the hospital-list request, used both to prime the reply and to read back the
     * recorded request.
     */
    private static final String HOSPITALS = "api/v1/user/remote/organization";

    /**
     * Runs before each test: it puts user u1 with token tk into the UserData singleton and sets
     * auto_login in the userInfo preferences, so the activities start as a logged-in user.
     */
    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * Draining the main looper after the click lets posted work and activity launches happen
     * before the test checks getNextStartedActivity.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChosenAddressLeadsToItsCitysHospitals() {
        MedicineInsuranceDesActivity activity = Robolectric.buildActivity(MedicineInsuranceDesActivity.class).setup().get();

        click(activity, R.id.to_docotor);
        // With no address chosen yet, tapping to_docotor must not launch anything.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.choose_city);
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MineAddressActivity.class.getName(), choose.getComponent().getClassName());
        // The address picker is started for a result with type 1.
        assertEquals(1, choose.getIntExtra("type", 0));
        String address = "{\"id\":7,\"province\":\"山东省\",\"city\":\"济南市\",\"area\":\"历下区\",\"address\":\"泉城路1号\"}";
        // Plays the part of MineAddressActivity returning RESULT_OK, with the chosen address as a
        // JSON string extra; location_txt then shows province, city, area and address joined with
        // no separator.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("address", address));
        assertEquals("山东省济南市历下区泉城路1号", ((TextView) activity.findViewById(R.id.location_txt)).getText().toString());

        click(activity, R.id.to_docotor);
        Intent hospitals = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectNetHospticalActivity.class.getName(), hospitals.getComponent().getClassName());
        // The city extra is itself a JSON string, and only its city field is checked here.
        assertEquals("济南市", JSON.parseObject(hospitals.getStringExtra("city")).getString("city"));
    }

    @Test
    public void theCitysHospitalsLeadToTheirDoctorsAndTheAsk() {
        // The reply is primed before the activity is built, because the hospital request goes out
        // during setup.
        backend.answer(HOSPITALS, "{\"count\":1,\"list\":[{\"organization_id\":\"h1\",\"organization_name\":\"市立医院\","
                + "\"hospital_type\":{\"name\":\"综合医院\"},\"hospital_level\":{\"name\":\"三甲\"}}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectNetHospticalActivity.class)
                .putExtra("city", "{\"province\":\"山东省\",\"city\":\"济南市\",\"county\":\"历下区\",\"district_id\":\"370102\"}");
        SelectNetHospticalActivity hospitals = Robolectric.buildActivity(SelectNetHospticalActivity.class, intent).setup().get();
        await(() -> backend.last(HOSPITALS) != null);
        settle();

        // The test expects the city query parameter to be the extra's city without its trailing
        // character ("济南市" becomes "济南"), and the code parameter to be taken from district_id.
        assertEquals("济南", backend.last(HOSPITALS).getRequestUrl().queryParameter("city"));
        assertEquals("370102", backend.last(HOSPITALS).getRequestUrl().queryParameter("code"));
        RecyclerView list = hospitals.findViewById(R.id.hosptical_recycleview);
        // Clicking the first row's top_layout launches the doctor list, passing the hospital's
        // organization_id as hospitialid and its name as title.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_layout).performClick();
        Intent doctorsIntent = shadowOf(hospitals).getNextStartedActivity();
        assertEquals(SelectNetDoctorActivity.class.getName(), doctorsIntent.getComponent().getClassName());
        assertEquals("h1", doctorsIntent.getStringExtra("hospitialid"));
        assertEquals("市立医院", doctorsIntent.getStringExtra("title"));

        SelectNetDoctorActivity doctors = Robolectric.buildActivity(SelectNetDoctorActivity.class, doctorsIntent).setup().get();
        assertEquals("市立医院", ((TextView) doctors.findViewById(R.id.title_content_tv)).getText().toString());
        ListView doctorList = doctors.findViewById(R.id.doc_list);
        // No doctor reply is primed in this test, yet four rows are expected.
        assertEquals(4, doctorList.getAdapter().getCount());
        // A null view with position 0 and id 0 reaches the list's item-click listener, which is
        // expected to open DocInfoActivity with type "noclick".
        doctorList.performItemClick(null, 0, 0);
        Intent info = shadowOf(doctors).getNextStartedActivity();
        assertEquals(DocInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("noclick", info.getStringExtra("type"));
        // A fresh row view is built from the adapter so that its to_sub_layout button can be
        // clicked; that click opens the question page.
        doctorList.getAdapter().getView(0, null, doctorList).findViewById(R.id.to_sub_layout).performClick();
        Intent ask = shadowOf(doctors).getNextStartedActivity();
        assertEquals(QuesionDesActivity.class.getName(), ask.getComponent().getClassName());

        QuesionDesActivity question = Robolectric.buildActivity(QuesionDesActivity.class, ask).setup().get();
        // Submitting with nothing typed still leads to PrescriptionInfoActivity, and its list is
        // expected to show three rows.
        click(question, R.id.sub_btn);
        Intent prescriptionIntent = shadowOf(question).getNextStartedActivity();
        assertEquals(PrescriptionInfoActivity.class.getName(), prescriptionIntent.getComponent().getClassName());
        PrescriptionInfoActivity prescription = Robolectric.buildActivity(PrescriptionInfoActivity.class, prescriptionIntent).setup().get();
        assertEquals(3, ((ListView) prescription.findViewById(R.id.listview)).getAdapter().getCount());
    }
}
