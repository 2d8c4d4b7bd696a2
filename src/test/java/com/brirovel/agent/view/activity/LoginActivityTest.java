/*
 * Robolectric tests of LoginActivity. They fill the phone and password fields, click login_btn and
 * pump the looper, then check the JSON login body, the IM sign request and TIM login, the stored
 * token, and whether the activity finishes and starts MainActivity. The stored-session tests sign
 * in once, log out of IM only, and build a second LoginActivity to see whether it skips the form.
 * The shown helper finds MainActivity's visible fragment after each tab change.
 */
package com.brirovel.agent.view.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.sharepref.LogInfoPreferUtils;
import com.brirovel.agent.view.data.UserData;
import com.brirovel.agent.view.fragment.HealthConsultRecordFragment;
import com.brirovel.agent.view.fragment.HomeFragment;
import com.brirovel.agent.view.fragment.MineFragment;
import com.brirovel.agent.view.fragment.ShopFragment;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    @Test
    public void signInOpensTheMainScreenWhoseTabsOpenTheirFragments() {
        // The answer supplies user_id u100 and token tk-100. The IM sign request below must carry
        // that token, which places it after the login answer.
        backend.answer("api/v1/user/login", "{\"user_id\":\"u100\",\"token\":\"tk-100\",\"real_name\":\"张三\"}");
        backend.answer("api/v1/user/im/sign", "sig-100");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((EditText) login.findViewById(R.id.phone_txt)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("secret");
        login.findViewById(R.id.login_btn).performClick();
        // isFinishing becomes true only once the activity closes itself, so this waits on the
        // whole login and IM sign-in chain.
        await(login::isFinishing);

        Map<?, ?> body = JSON.parseObject(backend.last("api/v1/user/login").getBody().readUtf8());
        assertEquals("13800000000", body.get("mobile"));
        assertEquals("secret", body.get("password"));
        assertEquals("tk-100", backend.last("api/v1/user/im/sign").getHeader("token"));
        assertEquals("u100", TIMManager.getInstance().getLoginUser());
        assertEquals("tk-100", UserData.getInstance().getTokenInfo().getToken());
        // The started intent is only recorded and nothing is launched. That is why MainActivity is
        // built separately below.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.main_tabs);
        // Home must be the visible fragment straight after setup, before any tab is checked.
        assertTrue(shown(main) instanceof HomeFragment);
        tabs.check(R.id.tab_shop);
        assertTrue(shown(main) instanceof ShopFragment);
        tabs.check(R.id.tab_consult);
        assertTrue(shown(main) instanceof HealthConsultRecordFragment);
        tabs.check(R.id.tab_mine);
        assertTrue(shown(main) instanceof MineFragment);
        // The test ends on home again, showing that returning to an earlier tab shows its fragment
        // once more.
        tabs.check(R.id.tab_home);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    @Test
    public void emptyPhoneIsRefusedWithItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((EditText) login.findViewById(R.id.login_pwd)).setText("secret");
        login.findViewById(R.id.login_btn).performClick();
        // No answer is set up here. settle leaves time for any request, and a null backend.last
        // shows that none was sent.
        settle();

        // The empty phone is refused before any network call, and its message appears as a toast.
        assertTrue(ShadowToast.showedToast("请填写用户名"));
        assertNull(backend.last("api/v1/user/login"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void failedLoginShowsTheServerMessageAndStays() {
        // The password is left empty and is not refused locally. The request goes out, and the
        // server's 400 message is what gets toasted.
        backend.answer("api/v1/user/login", 400, "密码错误", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        ((EditText) login.findViewById(R.id.phone_txt)).setText("13800000000");
        login.findViewById(R.id.login_btn).performClick();
        await(() -> ShadowToast.showedToast("密码错误"));

        // A failed login never reaches the IM sign request.
        assertNull(backend.last("api/v1/user/im/sign"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void signedInUserGoesStraightToTheMainScreen() {
        backend.answer("api/v1/user/login", "{\"user_id\":\"u7\",\"token\":\"tk-7\"}");
        backend.answer("api/v1/user/im/sign", "sig-7");
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.phone_txt)).setText("13800000007");
        first.findViewById(R.id.login_btn).performClick();
        await(first::isFinishing);
        shadowOf(first).getNextStartedActivity();
        // Only the IM session is cleared. The stored token and sign stay, so the next
        // LoginActivity can sign in to IM by itself.
        TIMManager.getInstance().logout(null);

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // No click happens on this second activity, so the MainActivity start comes from setup
        // alone.
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(again.isFinishing());
        // The IM user is u7 again, restored from the stored session.
        assertEquals("u7", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void storedSessionWhoseImSignInFailsShowsTheLoginForm() {
        backend.answer("api/v1/user/login", "{\"user_id\":\"u8\",\"token\":\"tk-8\"}");
        backend.answer("api/v1/user/im/sign", "sig-8");
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.phone_txt)).setText("13800000008");
        first.findViewById(R.id.login_btn).performClick();
        await(first::isFinishing);
        shadowOf(first).getNextStartedActivity();
        TIMManager.getInstance().logout(null);
        // An empty stored sign makes the IM sign-in fail, so the second activity is expected to
        // keep the form.
        LogInfoPreferUtils.saveSign("");

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
        // The presence of login_btn shows that the login form layout was set.
        assertNotNull(again.findViewById(R.id.login_btn));
    }

    /**
     * Returns the first visible fragment in the manager's list, or null. The tab checks rely on it
     * being the fragment of the selected tab.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
