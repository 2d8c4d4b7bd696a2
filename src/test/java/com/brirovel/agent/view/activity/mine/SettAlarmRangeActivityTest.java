/*
 * Tests the alarm threshold screen, which loads the user's thresholds for blood pressure, blood
 * sugar and heart rate into edit fields. It checks the fields before saving them back. The helper
 * open logs user "u1" in and waits for the info request. click runs the main looper after each
 * tap, so toasts and finishing can be asserted right away. The tests cover a successful save, the
 * order of the validation messages, and a save refused because loading failed.
 */
package com.brirovel.agent.view.activity.mine;

import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettAlarmRangeActivityTest extends AppTest {

    private static final String INFO = "api/v1/user/threshold/info";
    /**
     * Each measure has a low value and three rising high values (h, h_v2, h_v3). The checks below
     * rely on diastolic h 90 below h_v2 100, and heart rate h_v2 120 below h_v3 140.
     */
    private static final String THRESHOLDS = "{\"systolic_pressure_l\":90,\"systolic_pressure_h\":140,\"systolic_pressure_h_v2\":160,"
            + "\"systolic_pressure_h_v3\":180,\"diastolic_pressure_l\":60,\"diastolic_pressure_h\":90,\"diastolic_pressure_h_v2\":100,"
            + "\"diastolic_pressure_h_v3\":110,\"sugar_l\":3.9,\"sugar_h\":6.1,\"sugar_h_v2\":7,\"sugar_h_v3\":11.1,"
            + "\"theshold_heartrate_l\":60,\"theshold_heartrate_h\":100,\"theshold_heartrate_h_v2\":120,\"theshold_heartrate_h_v3\":140}";

    @Test
    public void theUsersThresholdsAreShownAndSaved() {
        backend.answer(INFO, THRESHOLDS);
        backend.answer("api/v1/user/threshold/save", null);
        SettAlarmRangeActivity activity = open();

        // The user id comes from the TokenInfo that open stores.
        assertEquals("/api/v1/user/threshold/info?id=u1", backend.last(INFO).getPath());
        assertEquals("90", text(activity, R.id.sbp_low));
        assertEquals("3.9", text(activity, R.id.xt_low));
        // The heart-rate h_v3 of 140 appears in xl_high_v3, which ties that field to the
        // heart-rate row.
        assertEquals("140", text(activity, R.id.xl_high_v3));
        type(activity, R.id.sbp_high_v3, "185");
        click(activity, R.id.save_btn);
        await(activity::isFinishing);

        // The saved body has every threshold, not just edited ones: the edited systolic h_v3 is
        // 185 and the untouched sugar_h keeps its loaded 6.1.
        JSONObject body = JSON.parseObject(backend.last("api/v1/user/threshold/save").getBody().readUtf8());
        assertEquals(185, body.getIntValue("systolic_pressure_h_v3"));
        assertEquals(6.1, body.getDoubleValue("sugar_h"), 0.001);
        assertTrue(ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void eachRangeMustBeFilledAndRise() {
        // A low systolic of 0 is loaded so that the first check has an empty field to report.
        backend.answer(INFO, THRESHOLDS.replace("\"systolic_pressure_l\":90", "\"systolic_pressure_l\":0"));
        SettAlarmRangeActivity activity = open();

        // A zero value is shown as an empty field, not as "0".
        assertEquals("", text(activity, R.id.sbp_low));
        click(activity, R.id.save_btn);
        assertTrue(ShadowToast.showedToast("请填写收缩压最低值"));
        type(activity, R.id.sbp_low, "90");
        // Setting diastolic h_v2 to 90, equal to h 90, is rejected, so neighbouring values must
        // strictly rise.
        type(activity, R.id.dbp_high_v2, "90");
        click(activity, R.id.save_btn);
        assertTrue(ShadowToast.showedToast("舒张压最高值低值不能高于舒张压最高值中值"));
        type(activity, R.id.dbp_high_v2, "100");
        // Diastolic h_v2 is fixed at 100. Heart-rate h_v3 is set to 120, equal to h_v2 120, so the
        // heart-rate rule now fails and the diastolic rule passes.
        type(activity, R.id.xl_high_v3, "120");
        click(activity, R.id.save_btn);
        assertTrue(ShadowToast.showedToast("心率最高值中值不能高于心率最高值高值"));

        settle();
        // After three refused saves, no save request has been sent.
        assertNull(backend.last("api/v1/user/threshold/save"));
    }

    @Test
    public void withoutLoadedThresholdsNothingIsSaved() {
        backend.answer(INFO, 500, "阈值服务异常", null);
        SettAlarmRangeActivity activity = open();

        // The error message from the server is shown as the toast.
        assertTrue(ShadowToast.showedToast("阈值服务异常"));
        click(activity, R.id.save_btn);
        // Saving without loaded thresholds is refused with a toast, and the screen stays open.
        assertTrue(ShadowToast.showedToast("获取数据出错"));
        assertFalse(activity.isFinishing());
    }

    private SettAlarmRangeActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        SettAlarmRangeActivity activity = Robolectric.buildActivity(SettAlarmRangeActivity.class).setup().get();
        await(() -> backend.last(INFO) != null);
        settle();
        return activity;
    }

    private static String text(SettAlarmRangeActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void type(SettAlarmRangeActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void click(SettAlarmRangeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the tasks posted by the click so toasts and finishing are visible to the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
