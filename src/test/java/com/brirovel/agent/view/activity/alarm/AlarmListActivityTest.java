/*
 * Exercises the per-type alarm history screen. It first asks for the days that have alarms of the
 * given type, shows the alarms of one day against the threshold reply, and lets another day be
 * picked from a horizontal strip or from a custom-date dialog. Each test stubs only the replies
 * its own path needs. When the day list is empty or absent, the strip hides and no alarm request
 * is made. A null user id closes the screen at once.
 */
package com.brirovel.agent.view.activity.alarm;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.HealthConsultActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlarmListActivityTest extends AppTest {

    private static final String DAYS = "api/v1/user/exception/days";
    private static final String ALARMS = "api/v1/user/exception";
    /**
     * Two day stamps in epoch milliseconds, one day (86,400,000 ms) apart; MAY_4 is the newer one.
     */
    private static final long MAY_3 = 1620000000000L;
    private static final long MAY_4 = MAY_3 + 86400000L;

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void theNewestDayOfOneTypeIsShownAndAnotherDayCanBePicked() {
        // Days arrive oldest first, yet the first alarm request must use MAY_4, the newest day.
        backend.answer(DAYS, "[{\"day\":" + MAY_3 + "},{\"day\":" + MAY_4 + "}]");
        backend.answer("api/v1/user/threshold/info", "{\"sugar_h\":6.1,\"sugar_l\":3.9}");
        backend.answer(ALARMS, "[{\"exception_type\":{\"value\":2},\"object\":{\"create_at\":" + MAY_4 + ",\"value\":7.5}}]");
        AlarmListActivity activity = open("u1", 2);
        ListView list = activity.findViewById(R.id.doc_list);
        await(() -> list.getAdapter().getCount() == 1);

        assertEquals("/" + DAYS + "?type=2&user_id=u1", backend.last(DAYS).getPath());
        // The alarm query carries time, user_id and the type extra, in that order.
        assertEquals("/" + ALARMS + "?time=" + MAY_4 + "&user_id=u1&type=2", backend.last(ALARMS).getPath());
        assertEquals("血糖", ((TextView) activity.findViewById(R.id.title_content_tv)).getText().toString());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("7.5", ((TextView) row.findViewById(R.id.center_value)).getText().toString());
        // 7.5 is above the 6.1 sugar limit, so the value is red; the more link is hidden on this
        // screen.
        assertEquals(activity.getResources().getColor(R.color.red_text), ((TextView) row.findViewById(R.id.center_value)).getCurrentTextColor());
        assertEquals(View.GONE, row.findViewById(R.id.to_more_data).getVisibility());

        RecyclerView days = activity.findViewById(R.id.horizontallistview);
        // The RecyclerView creates child views only after it is measured and laid out, so the
        // strip is given a 1080×300 size before its children are read.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 300);
        // Picking the second day item must send a second alarm request for MAY_3.
        days.getChildAt(1).findViewById(R.id.top_layout).performClick();
        await(() -> backend.requests(ALARMS).size() == 2);
        assertEquals("/" + ALARMS + "?time=" + MAY_3 + "&user_id=u1&type=2", backend.last(ALARMS).getPath());
    }

    @Test
    public void pickingADayWithoutAlarmsSaysSo() {
        backend.answer(DAYS, "[{\"day\":" + MAY_3 + "}]");
        backend.answer("api/v1/user/threshold/info", "{}");
        backend.answer(ALARMS, "[]");
        // Type 1 with an empty alarm reply; waiting for the first alarm request makes sure
        // start-up is done before the dialog opens.
        AlarmListActivity activity = open("u1", 1);
        await(() -> backend.requests(ALARMS).size() == 1);

        activity.findViewById(R.id.ll_custom_item).performClick();
        // The dialog's views are gathered into a flat list so its pickers and buttons can be found
        // by type and text instead of by id.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        for (View view : views) {
            // Only the picker whose maximum is 2100 is set, to 2000, a value that matches no
            // stubbed day.
            if (view instanceof NumberPicker && ((NumberPicker) view).getMaxValue() == 2100) {
                ((NumberPicker) view).setValue(2000);
            }
        }
        // Confirming runs the day lookup; a date outside the day list only shows a toast and sends
        // no second alarm request.
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        settle();

        assertTrue(ShadowToast.showedToast("该天没有预警"));
        assertEquals(1, backend.requests(ALARMS).size());
    }

    @Test
    public void noAlarmDaysHidesTheStripAndAsksForNothingElse() {
        backend.answer(DAYS, "[]");
        AlarmListActivity activity = open("u1", 1);
        // An empty day list hides the my_week strip; settle() then lets remaining work finish, so
        // the empty request list shows that no alarm call was queued late.
        await(() -> activity.findViewById(R.id.my_week).getVisibility() == View.GONE);
        settle();

        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertTrue(backend.requests(ALARMS).isEmpty());
    }

    @Test
    public void aReplyWithoutDaysAlsoHidesTheStrip() {
        // A null body takes the same path as an empty list.
        backend.answer(DAYS, null);
        AlarmListActivity activity = open("u1", 1);
        await(() -> activity.findViewById(R.id.my_week).getVisibility() == View.GONE);

        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void theChatButtonOpensHealthConsulting() {
        backend.answer(DAYS, "[]");
        AlarmListActivity activity = open("u1", 3);

        activity.findViewById(R.id.chat_btn).performClick();
        // Idling the main looper runs the work the click posted before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        // Type 3 sets this title, and the chat button opens HealthConsultActivity.
        assertEquals("心率", ((TextView) activity.findViewById(R.id.title_content_tv)).getText().toString());
        assertEquals(HealthConsultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAUserTheScreenCloses() {
        // No await is needed: the screen is already finishing when setup() returns.
        AlarmListActivity activity = open(null, 1);

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("获取数据出错了"));
    }

    private static AlarmListActivity open(String id, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmListActivity.class).putExtra("id", id).putExtra("type", type);
        return Robolectric.buildActivity(AlarmListActivity.class, intent).setup().get();
    }

    /**
     * Adds every view under the given one, depth first, with each parent added before its children
     * and the given view included.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
