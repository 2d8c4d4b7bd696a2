/*
 * Exercises the doctor detail screen. open() stubs the doctor info and a favourite check answering
 * 0, starts the screen for doctor doc1, and waits for the info request. The tests check how the
 * open consultation kinds and prices fill the screen, and how the chosen kind is written to the
 * static SelfConfig.ASK_TYPE before the ask screen starts. They also check where the hospital row
 * leads depending on the "hosinfo" extra. Because ASK_TYPE is static, it carries over between
 * tests unless a test sets it.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.content.Intent;
import android.os.Looper;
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
public class DocInfoNewActivityTest extends AppTest {

    private static final String INFO = "api/v1/user/remote/doctorInfo";
    /**
     * A doctor with text and video consultation open, at prices 30 and 80. It has no keys for the
     * sound option, so the sound price shows as not opened.
     */
    private static final String OPEN = "{\"name\":\"李医生\",\"jobLevel\":\"主任医师\",\"organization\":\"市立医院\","
            + "\"open_consultation\":true,\"consultation_price\":\"30\",\"open_video\":true,\"video_price\":\"80\"}";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    private DocInfoNewActivity open(String doctor, boolean fromHospital) {
        backend.answer(INFO, doctor);
        // The favourite check is stubbed too, so the screen's second request gets an answer.
        backend.answer("api/v1/user/collect/doctor/judge", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocInfoNewActivity.class)
                .putExtra("id", "doc1").putExtra("hosinfo", fromHospital);
        DocInfoNewActivity activity = Robolectric.buildActivity(DocInfoNewActivity.class, intent).setup().get();
        await(() -> backend.last(INFO) != null);
        settle();
        return activity;
    }

    private static String text(DocInfoNewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(DocInfoNewActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles the main looper so work posted by the click, such as a toast or a started
        // activity, has run before the test checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenAskTypeGoesOnToTheAskForThisDoctor() {
        // Set to 1 first, so the later assertions show the screen overwrites it: 99 for the text
        // ask, 2 for video.
        SelfConfig.ASK_TYPE = 1;
        DocInfoNewActivity activity = open(OPEN, false);

        assertEquals("doc1", backend.last(INFO).getRequestUrl().queryParameter("id"));
        assertEquals("李医生", text(activity, R.id.doc_name));
        assertEquals("￥30", text(activity, R.id.pic_price));
        assertEquals("暂未开通", text(activity, R.id.sound_price));
        // With the text ask open, the button shows its label and the 30 price without any
        // selection click.
        assertEquals("图文问诊   ￥30", text(activity, R.id.commit_btn));
        // Neither the review count of 6 nor the 5 listed rows comes from the stubbed doctor JSON.
        assertEquals("患者评价(6)", text(activity, R.id.more_comment_tv));
        assertEquals(5, ((ListView) activity.findViewById(R.id.appraise_recycleview)).getAdapter().getCount());

        click(activity, R.id.commit_btn);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetAskNewActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("doc1", ask.getStringExtra("doctorid"));
        assertEquals(99, SelfConfig.ASK_TYPE);

        // Picking video relabels the button with its 80 price, and makes the next commit write 2.
        click(activity, R.id.video_ask_layout);
        assertEquals("视频问诊   ￥80", text(activity, R.id.commit_btn));
        click(activity, R.id.commit_btn);
        assertEquals(2, SelfConfig.ASK_TYPE);
    }

    @Test
    public void aDoctorWithNothingOpenCannotBeAsked() {
        // A doctor with only a name has no consultation open, so commit only toasts and starts
        // nothing.
        DocInfoNewActivity activity = open("{\"name\":\"李医生\"}", false);

        click(activity, R.id.commit_btn);

        assertTrue(ShadowToast.showedToast("暂未开通"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theHospitalRowOpensTheHospitalOrGoesBackToIt() {
        DocInfoNewActivity activity = open(OPEN, false);
        click(activity, R.id.hos_info_layout);
        assertEquals(HospitalInfoNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A second screen is built in the same test. Opened with hosinfo true, the same row
        // finishes it instead of starting a hospital page.
        DocInfoNewActivity fromHospital = open(OPEN, true);
        click(fromHospital, R.id.hos_info_layout);
        assertTrue(fromHospital.isFinishing());
        assertNull(shadowOf(fromHospital).getNextStartedActivity());
    }

    @Test
    public void anUnknownDoctorClosesTheScreen() {
        backend.answer(INFO, 500, "医生不存在", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocInfoNewActivity.class).putExtra("id", "doc1");
        DocInfoNewActivity activity = Robolectric.buildActivity(DocInfoNewActivity.class, intent).setup().get();
        // Waits on isFinishing rather than on the request, because a failed info load closes the
        // screen after its toast.
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("获取医生信息出错"));
    }
}
