/*
 * Checks the navigation hub MedicineManageActivity. The reminders tile opens
 * MedicineRemindActivity with type 1, and the safety tile only shows a toast. The ask tile shows a
 * dialog whose options open SelectHospticalActivity with type 1 or NetAskActivity with type 2, or
 * close the dialog without launching anything. The @Before hook signs in and builds a fresh
 * activity into the shared field for each test.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.NetAskActivity;
import com.brirovel.agent.view.activity.healthconsult.SelectHospticalActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineManageActivityTest extends AppTest {

    /**
     * Rebuilt by open before every test, so no state carries over between tests.
     */
    private MedicineManageActivity activity;

    @Before
    public void open() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        activity = Robolectric.buildActivity(MedicineManageActivity.class).setup().get();
    }

    @Test
    public void remindersOpenTheReminderListAndSafetyIsNotOpenYet() {
        click(activity.findViewById(R.id.remind_layout));
        Intent remind = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicineRemindActivity.class.getName(), remind.getComponent().getClassName());
        assertEquals(1, remind.getIntExtra("type", 0));

        // The safety tile only shows a toast; the null check confirms nothing was launched.
        click(activity.findViewById(R.id.safe_layout));
        assertTrue(ShadowToast.showedToast("暂未开放，敬请期待"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void askingLetsTheUserPickAllDoctorsOrTheVillageDoctor() {
        click(activity.findViewById(R.id.ask_layout));
        // The options live in the dialog's views, but the launch is recorded on the activity and
        // the dialog is expected to be dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.all_doc_layout));
        Intent all = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectHospticalActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(1, all.getIntExtra("type", 0));
        assertFalse(dialog.isShowing());

        // The dialog is reopened for each choice, and getLatestDialog returns the newest one
        // shown.
        click(activity.findViewById(R.id.ask_layout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.village_doc_layout));
        Intent village = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetAskActivity.class.getName(), village.getComponent().getClassName());
        assertEquals(2, village.getIntExtra("type", 0));

        click(activity.findViewById(R.id.ask_layout));
        // close_img dismisses the dialog without starting any activity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close_img));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The looper is drained so the dialog show, dismiss and launch have happened before the
     * assertions.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
