/*
 * Robolectric tests for the doctor list, which is opened with a department id, a hospital id and a
 * title, as the office screen opens it. The static ASK_TYPE decides whether a row of days is shown
 * and where a row's button leads: type 99 hides the days and opens the ask screen, while other
 * types go on to the time screen. Each load asks the remote doctors endpoint with paging and date
 * parameters, and the tests read these back from the recorded URL. The cases cover an empty
 * answer, a failed answer, a change of day and a page reset.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectDoctorActivityTest extends AppTest {

    private static final String DOCTORS = "api/v1/user/remote/doctors";
    /**
     * One page that holds a single doctor, doc1, used wherever a test needs a row to click.
     */
    private static final String ONE = "{\"count\":1,\"list\":[{\"user_id\":\"doc1\",\"real_name\":\"李医生\",\"price\":\"30\","
            + "\"job_type\":{\"name\":\"主任医师\"}}]}";

    /**
     * Signs in a fixed user with token "tk" and turns on the auto_login flag before each test.
     */
    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /** Opened as SelectOfficeActivity opens it, for the given ask type. */
    private SelectDoctorActivity open(int askType, String doctors) {
        // ASK_TYPE has to be set before the activity is built, because both the first request's
        // type parameter and the visibility of the days row follow it.
        SelfConfig.ASK_TYPE = askType;
        backend.answer(DOCTORS, doctors);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDoctorActivity.class)
                .putExtra("id", "k2").putExtra("hospitialid", "h1").putExtra("title", "儿科");
        SelectDoctorActivity activity = Robolectric.buildActivity(SelectDoctorActivity.class, intent).setup().get();
        // The first doctor request goes out as the screen starts, so this waits for it to be
        // recorded and settles before returning.
        await(() -> backend.last(DOCTORS) != null);
        settle();
        return activity;
    }

    private static String day(int offset) {
        // Uses the device's default calendar; offset 0 is today and 1 is tomorrow, formatted
        // yyyy-MM-dd so they can be compared with the year, month and day query parameters joined
        // by dashes.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private HttpUrl url() {
        return backend.last(DOCTORS).getRequestUrl();
    }

    private static void toSub(ListView list) {
        // Builds a fresh row view for position 0 from the adapter, then clicks its to_sub_layout;
        // the click goes through whatever listener the adapter sets on that view.
        list.getAdapter().getView(0, null, list).findViewById(R.id.to_sub_layout).performClick();
    }

    @Test
    public void aVideoAskListsTodaysDoctorsAndGoesOnToChooseATime() {
        SelectDoctorActivity activity = open(2, ONE);

        assertEquals("儿科", ((TextView) activity.findViewById(R.id.title_content_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_week).getVisibility());
        HttpUrl url = url();
        assertEquals("k2", url.queryParameter("department_id"));
        assertEquals("h1", url.queryParameter("organization_id"));
        // The date is sent as three parameters, and joining them must match today's yyyy-MM-dd, so
        // month and day are expected with leading zeros.
        assertEquals(day(0), url.queryParameter("year") + "-" + url.queryParameter("month") + "-" + url.queryParameter("day"));
        assertEquals("2", url.queryParameter("type"));
        assertEquals("10", url.queryParameter("limit"));

        ListView list = activity.findViewById(R.id.doc_list);
        assertEquals(1, list.getAdapter().getCount());
        // For a type-2 ask, the row's button opens ChooseTimeNewActivity with the doctor's id and
        // the selected date.
        toSub(list);
        Intent time = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseTimeNewActivity.class.getName(), time.getComponent().getClassName());
        assertEquals("doc1", time.getStringExtra("docid"));
        assertEquals(day(0), time.getStringExtra("date"));

        // A click on the row itself opens the doctor's info page in a read-only "noclick" mode.
        list.performItemClick(null, 0, 0);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("doc1", info.getStringExtra("id"));
        assertEquals("noclick", info.getStringExtra("type"));
    }

    @Test
    public void anotherDayListsThatDaysDoctors() {
        SelectDoctorActivity activity = open(1, ONE);

        RecyclerView days = activity.findViewById(R.id.horizontallistview);
        // The days row holds 30 entries; position 1 is tomorrow.
        assertEquals(30, days.getAdapter().getItemCount());
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.top_layout).performClick();
        // Picking a day sends a second request, and the test waits until two have been recorded.
        await(() -> backend.requests(DOCTORS).size() == 2);

        HttpUrl url = url();
        assertEquals(day(1), url.queryParameter("year") + "-" + url.queryParameter("month") + "-" + url.queryParameter("day"));
        assertEquals("1", url.queryParameter("type"));
    }

    @Test
    public void aNetAskHidesTheDaysAndGoesStraightToTheAsk() {
        SelectDoctorActivity activity = open(99, ONE);

        assertEquals(View.GONE, activity.findViewById(R.id.my_week).getVisibility());
        toSub(activity.findViewById(R.id.doc_list));

        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("doc1", ask.getStringExtra("doctorid"));
    }

    @Test
    public void noDoctorsOrAFailureShowTheEmptyView() {
        SelectDoctorActivity activity = open(2, "{\"count\":0,\"list\":[]}");
        // An empty list shows the no-data layout with its schedule message.
        assertEquals("暂无医生排班", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());

        backend.answer(DOCTORS, 500, "服务忙", null);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> backend.requests(DOCTORS).size() == 2);
        settle();
        assertEquals(0, ((ListView) activity.findViewById(R.id.doc_list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void anotherDayAfterALaterPageListsOnlyThatDaysFirstPage() {
        // count 20 with a page size of 10 leaves room for a second page, so a load-more request is
        // made.
        String page = "{\"count\":20,\"list\":[{\"user_id\":\"%s\",\"real_name\":\"王医生\",\"price\":\"30\",\"job_type\":{\"name\":\"主任医师\"}}]}";
        backend.answer(DOCTORS, String.format(page, "docA"));
        backend.answer(DOCTORS, String.format(page, "docB"));
        SelectDoctorActivity activity = open(1, ONE);
        ListView list = activity.findViewById(R.id.doc_list);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        // After the first page and one load-more, the list holds two doctors.
        await(() -> list.getAdapter().getCount() == 2);

        RecyclerView days = activity.findViewById(R.id.horizontallistview);
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.top_layout).performClick();
        await(() -> backend.requests(DOCTORS).size() == 3);
        settle();

        // A new day restarts at page 1 and replaces the rows, so only that day's first doctor
        // remains and row 0 opens doc1.
        assertEquals("1", url().queryParameter("page"));
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("doc1", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
    }
}
