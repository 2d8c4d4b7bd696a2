/*
 * Tests the settings screen entries with a logged-in user: password change, the two agreement
 * pages, logout, version check, service call and cache clearing. The click helper taps a view,
 * runs the main looper and returns the next activity the screen started, which also takes it off
 * the queue. press clicks the dialog control that findShown returns for a label. Dialog entries
 * need click and then press, because the action only happens after confirming.
 */
package com.brirovel.agent.view.activity.mine;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.LoginActivity;
import com.brirovel.agent.view.activity.WebViewActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import update.UpdateAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTest {

    @Test
    public void entriesOpenPasswordChangeAndTheAgreements() {
        SettingActivity activity = open();

        // Each click takes the started Intent off the queue, so the three entries are checked one
        // after another without mixing.
        assertEquals(ChangePwdActivity.class.getName(), click(activity, R.id.chane_pwd_rel).getComponent().getClassName());
        Intent privacy = click(activity, R.id.yinsi_rel);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // Both agreements open WebViewActivity, and only the "title" extra tells them apart.
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        Intent terms = click(activity, R.id.yonghu_rel);
        assertEquals("用户协议", terms.getStringExtra("title"));
    }

    @Test
    public void confirmedLogoutForgetsTheUserAndOpensLogin() {
        SettingActivity activity = open();

        click(activity, R.id.setting_logout_but);
        // Logout only happens after the confirmation dialog's button is pressed.
        press(ShadowDialog.getLatestDialog(), "确定");

        // The stored TokenInfo stays in place with its user id cleared.
        assertNull(UserData.getInstance().getTokenInfo().getUser_id());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void versionCheckOffersANewerVersionOnly() {
        SettingActivity activity = open();
        // The two answers are meant to be served in the order given: version 1 for the first check
        // and version 9 for the second.
        backend.answer("api/v1/user/version", "{\"version_code\":1,\"download_url\":\"http://x/a.apk\"}");
        backend.answer("api/v1/user/version", "{\"version_code\":9,\"download_url\":\"http://x/a.apk\",\"changelog\":\"修复\"}");

        click(activity, R.id.update_rel);
        // Version 1 is not treated as newer, so only the up-to-date toast appears.
        await(() -> ShadowToast.showedToast("已是最新版本"));
        // A bare performClick is used because the update screen is started from the application,
        // not from this activity. The test then waits for the second request and settles.
        activity.findViewById(R.id.update_rel).performClick();
        Application app = RuntimeEnvironment.getApplication();
        await(() -> backend.requests("api/v1/user/version").size() == 2);
        settle();

        // The started activity is read from the application's shadow for the same reason.
        assertEquals(UpdateAppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void servicePhoneIsCalledAfterConfirming() {
        // The call permission is granted before the screen opens, so confirming places a direct
        // ACTION_CALL instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SettingActivity activity = open();

        click(activity, R.id.kefu_rel);
        press(ShadowDialog.getLatestDialog(), "确定");

        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is dialled as a tel: URI built from the screen's service number.
        assertEquals("tel:00005550100", call.getDataString());
    }

    @Test
    public void clearingTheCacheSaysSo() {
        SettingActivity activity = open();

        click(activity, R.id.clear_cach_rel);

        assertTrue(ShadowToast.showedToast("清除成功"));
    }

    private SettingActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void press(Dialog dialog, String text) {
        // Takes the dialog's decor view so the search covers the whole dialog window, buttons
        // included.
        View button = findShown(dialog.getWindow().getDecorView(), text);
        button.performClick();
        // Runs the work posted by the button's click before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
