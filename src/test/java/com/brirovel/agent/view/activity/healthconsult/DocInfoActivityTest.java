/*
 * Robolectric tests for the doctor profile screen. It loads the doctor's info and whether the user
 * has favourited the doctor, then lists the doctor's services. open() registers both replies, with
 * "not favourited", and waits for both requests. Tapping a service row either sets the static ask
 * type and opens the matching next screen, or toasts when the service is closed. An opening extra
 * of type noclick disables the rows. The title star toggles the favourite through save and delete
 * calls, and a failed info request ends the screen.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocInfoActivityTest extends AppTest {

    private static final String INFO = "api/v1/user/remote/doctorInfo";
    private static final String JUDGE = "api/v1/user/collect/doctor/judge";
    /**
     * Consultation is open at price 30, video is closed, and voice is open at price 50. These
     * flags decide which service rows open anything.
     */
    private static final String DOCTOR = "{\"name\":\"李医生\",\"jobLevel\":\"主任医师\",\"department\":\"儿科\",\"organization\":\"市立医院\","
            + "\"open_consultation\":true,\"consultation_price\":\"30\",\"open_video\":false,\"open_voice\":true,\"voice_price\":\"50\"}";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * A judge reply of 0 makes the doctor start unfavourited. Each call registers fresh replies,
     * so one test may call open() more than once.
     */
    private DocInfoActivity open(Intent extras) {
        backend.answer(INFO, DOCTOR);
        backend.answer(JUDGE, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocInfoActivity.class).putExtras(extras);
        DocInfoActivity activity = Robolectric.buildActivity(DocInfoActivity.class, intent).setup().get();
        await(() -> backend.last(INFO) != null && backend.last(JUDGE) != null);
        settle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Gets the row view for a position straight from the adapter, with no recycled view, so its
     * texts can be read whatever the ListView has laid out.
     */
    private static View work(DocInfoActivity activity, int position) {
        ListView works = activity.findViewById(R.id.work_listview);
        return works.getAdapter().getView(position, null, works);
    }

    /**
     * Sends an item click with no row view, using the position as the id as well.
     */
    private static void tapWork(DocInfoActivity activity, int position) {
        ((ListView) activity.findViewById(R.id.work_listview)).performItemClick(null, position, position);
    }

    @Test
    public void aDoctorsServicesOpenTheirAsk() {
        // The ask type starts at 2, so the values asserted after each tap show that the tap wrote
        // them.
        SelfConfig.ASK_TYPE = 2;
        DocInfoActivity activity = open(new Intent().putExtra("id", "doc1"));

        assertEquals("doc1", backend.last(INFO).getRequestUrl().queryParameter("id"));
        assertEquals("doc1", backend.last(JUDGE).getRequestUrl().queryParameter("doctor_id"));
        assertEquals("李医生", text(activity.getWindow().getDecorView(), R.id.doc_name));
        assertEquals("市立医院", text(activity.getWindow().getDecorView(), R.id.doc_hos));
        // Row 0 is the network consultation; its price is consultation_price followed by the
        // per-visit suffix, "30元/次".
        assertEquals("网络问诊", text(work(activity, 0), R.id.work_title));
        assertEquals("30元/次", text(work(activity, 0), R.id.work_price));

        // Row 0 sets ask type 99 and opens NetAskActivity with doctorid. Row 2, voice, sets 1 and
        // opens the time chooser with docid and choosetime true. These are the same numbers the
        // home screen's tiles use.
        tapWork(activity, 0);
        assertEquals(99, SelfConfig.ASK_TYPE);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("doc1", ask.getStringExtra("doctorid"));

        tapWork(activity, 2);
        assertEquals(1, SelfConfig.ASK_TYPE);
        Intent time = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChooseTimeNewActivity.class.getName(), time.getComponent().getClassName());
        assertEquals("doc1", time.getStringExtra("docid"));
        assertTrue(time.getBooleanExtra("choosetime", false));
    }

    @Test
    public void aClosedServiceOrANoClickOpeningOpensNothing() {
        DocInfoActivity activity = open(new Intent().putExtra("id", "doc1"));
        // Row 1 is video, and open_video is false, so the tap only toasts and starts nothing.
        tapWork(activity, 1);
        assertTrue(ShadowToast.showedToast("医生未开通该服务"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The noclick type extra stops even the open row 0 from starting anything.
        DocInfoActivity fromList = open(new Intent().putExtra("id", "doc1").putExtra("type", "noclick"));
        tapWork(fromList, 0);
        assertNull(shadowOf(fromList).getNextStartedActivity());
    }

    @Test
    public void theDoctorIsFavouritedAndUnfavourited() {
        // Replies with a null body are registered for save and delete. Because judge was 0, the
        // first click saves with doctor_id and the second deletes with doctorIds. The star icon
        // follows each successful reply.
        backend.answer("api/v1/user/collect/doctor/save", null);
        backend.answer("api/v1/user/collect/doctor/delete", null);
        DocInfoActivity activity = open(new Intent().putExtra("id", "doc1"));
        ImageView star = activity.findViewById(R.id.title_right_img);

        star.performClick();
        await(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals("doc1", backend.last("api/v1/user/collect/doctor/save").getRequestUrl().queryParameter("doctor_id"));
        assertEquals(R.mipmap.collect_img, shadowOf(star.getDrawable()).getCreatedFromResId());

        star.performClick();
        await(() -> ShadowToast.showedToast("取消收藏成功"));
        assertEquals("doc1", backend.last("api/v1/user/collect/doctor/delete").getRequestUrl().queryParameter("doctorIds"));
        assertEquals(R.mipmap.no_collect_img, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anUnknownDoctorClosesTheScreen() {
        // Info fails with status 500. The failure arrives asynchronously, so the test waits for
        // isFinishing and then checks the generic error toast.
        backend.answer(INFO, 500, "医生不存在", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocInfoActivity.class).putExtra("id", "doc1");
        DocInfoActivity activity = Robolectric.buildActivity(DocInfoActivity.class, intent).setup().get();
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("出错了，请稍候再试"));
    }
}
