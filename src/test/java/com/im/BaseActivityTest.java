/*
 * Checks the two ways a held user is sent back to the login screen: a forced offline notice from
 * TIMManager while MainActivity is open, and starting MainActivity while the stored auto_login
 * flag is off. Both end in the state checked by assertSignedOutToTheLoginScreen: an empty user id
 * in UserData, auto_login stored as false, no logged-in IM user, and a new-task LoginActivity
 * launch marked as a logout.
 */
package com.im;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.LoginActivity;
import com.brirovel.agent.view.activity.MainActivity;
import com.brirovel.agent.view.data.UserData;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forced offline and logout: the user is signed out everywhere and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Holds the u1/tk token and an IM login in both tests. Only the stored auto_login flag differs
     * between them.
     */
    private static void signIn(boolean autoLogin) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        app().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", autoLogin).commit();
        TIMManager.getInstance().login("u1", "sig", null);
    }

    private static void assertSignedOutToTheLoginScreen() {
        assertTrue(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getUser_id()));
        // The default of true means a missing key fails too, so false must actually be stored.
        assertFalse(app().getSharedPreferences("userInfo", 0).getBoolean("auto_login", true));
        assertEquals("", TIMManager.getInstance().getLoginUser());
        // Read from the application, since the login screen is started with
        // FLAG_ACTIVITY_NEW_TASK, which the last check expects.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("logout", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void forcedOfflineSignsTheUserOutAndOpensTheLoginScreen() {
        signIn(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the launches made during setup, so the next intent seen is the one caused by the
        // forced offline.
        shadowOf(app()).clearNextStartedActivities();

        TIMManager.getInstance().forceOffline();

        // The user is told the account was signed in on another device, and the open screen
        // finishes.
        assertTrue(ShadowToast.showedToast("您的帐号已在其它终端登录"));
        assertTrue(main.isFinishing());
        assertSignedOutToTheLoginScreen();
    }

    @Test
    public void screenStartedWithAutoLoginOffSignsOutAHeldUser() {
        signIn(false);

        // With auto_login false, setup alone is expected to sign the held user out and finish the
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(main.isFinishing());
        assertSignedOutToTheLoginScreen();
    }
}
