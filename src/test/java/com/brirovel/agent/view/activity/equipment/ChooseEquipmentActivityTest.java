/*
 * Checks the device-kind chooser. The blood pressure and blood sugar entries each start
 * EquipmentListActivity with their SelfConfig type, while the more entry only shows a not-ready
 * toast and starts nothing. The test signs in user u1 inline and reuses one activity for all three
 * clicks.
 */
package com.brirovel.agent.view.activity.equipment;

import android.content.Intent;
import android.os.Looper;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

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
public class ChooseEquipmentActivityTest extends AppTest {

    @Test
    public void eachKindOpensItsDeviceListAndMoreIsNotReady() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        ChooseEquipmentActivity activity = Robolectric.buildActivity(ChooseEquipmentActivity.class).setup().get();

        click(activity, R.id.blood_press_layout);
        Intent press = shadowOf(activity).getNextStartedActivity();
        assertEquals(EquipmentListActivity.class.getName(), press.getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // start caused by the latest click, and the final null means the more entry started
        // nothing.
        assertEquals(SelfConfig.BLOOD_PRESS_FROM, press.getIntExtra("type", 0));
        click(activity, R.id.blood_sugar_layout);
        assertEquals(SelfConfig.BLOOD_SUGAR_FROM, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
        click(activity, R.id.more_layout);
        assertTrue(ShadowToast.showedToast("更多设备，开发中……"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Clicks and then idles the main looper, so work the click posts has run before the test looks
     * for started activities or toasts.
     */
    private static void click(ChooseEquipmentActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
