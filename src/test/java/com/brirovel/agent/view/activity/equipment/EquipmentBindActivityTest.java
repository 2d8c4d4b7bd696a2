/*
 * Tests the serial-number binding screen, which is opened with a device bean as JSON and a device
 * type. A filled serial number goes through a confirmation dialog and then a request whose body
 * carries sn and device_type. Success finishes both this screen and a previously built
 * EquipmentListActivity, while a refused bind shows the server message and the screen stays open.
 * An empty serial number and a missing bean are rejected before any dialog or request.
 */
package com.brirovel.agent.view.activity.equipment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EquipmentBindActivityTest extends AppTest {

    private static final String BIND = "api/v1/user/device/bind";
    /**
     * A device bean with a name and front and back photos, passed as the bean extra.
     */
    private static final String BEAN = "{\"device_name\":\"血糖仪A\",\"photos\":[\"front.png\",\"back.png\"]}";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aConfirmedSerialNumberBindsTheDeviceAndClosesTheDeviceScreens() {
        // The device list is built first, with its type/2 reply stubbed as empty, so the test can
        // check that a successful bind also finishes it.
        backend.answer("api/v1/user/device/type/2", "[]");
        backend.answer(BIND, null);
        EquipmentListActivity list = Robolectric.buildActivity(EquipmentListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EquipmentListActivity.class).putExtra("type", 2)).setup().get();
        EquipmentBindActivity activity = open(BEAN);

        // With two photos in the bean, the back image is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.equipment_back_img).getVisibility());
        ((EditText) activity.findViewById(R.id.sn_code)).setText("SN-778");
        click(activity.findViewById(R.id.bind));
        // The bind button opens a confirmation, and the request goes out only after its confirm
        // button is clicked.
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await(activity::isFinishing);

        // The sent body is parsed as JSON: sn comes from the text field and device_type from the
        // type extra.
        JSONObject body = JSON.parseObject(backend.last(BIND).getBody().readUtf8());
        assertEquals("SN-778", body.getString("sn"));
        assertEquals(SelfConfig.BLOOD_SUGAR_FROM, body.getIntValue("device_type"));
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void anEmptySerialNumberIsRefused() {
        EquipmentBindActivity activity = open(BEAN);

        click(activity.findViewById(R.id.bind));

        assertTrue(ShadowToast.showedToast("请填写设备背面的SN编码"));
        // The check accepts either no dialog at all or a dialog that is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedBindShowsTheMessageAndStays() {
        // Status 400 with a message; that message is what the toast must show.
        backend.answer(BIND, 400, "设备已被绑定", null);
        EquipmentBindActivity activity = open(BEAN);
        ((EditText) activity.findViewById(R.id.sn_code)).setText("SN-778");
        click(activity.findViewById(R.id.bind));
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        await(() -> ShadowToast.showedToast("设备已被绑定"));

        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutADeviceTheScreenCloses() {
        assertTrue(open(null).isFinishing());
    }

    private static EquipmentBindActivity open(String bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentBindActivity.class)
                .putExtra("bean", bean).putExtra("type", SelfConfig.BLOOD_SUGAR_FROM);
        return Robolectric.buildActivity(EquipmentBindActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search for the first TextView whose text equals label, which also matches
     * buttons; returns null when none matches.
     */
    private static View button(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idles the main looper after the click, so dialogs and callbacks the click posts are in place
     * before the next step.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
