/*
 * Robolectric tests for the password-change screen, run against the scripted backend that AppTest
 * provides. Each test queues the answer for the update endpoint, opens the screen through open,
 * fills the three fields and clicks save through type, then waits for the outcome. On success the
 * screen finishes, and the test checks the request body and the token header. On a refusal the
 * server message appears as a toast and the screen stays open.
 */
package com.brirovel.agent.view.activity.mine;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest extends AppTest {

    @Test
    public void changedPasswordIsSentAndTheScreenCloses() {
        backend.answer("api/v1/user/updatePassword", null);
        ChangePwdActivity activity = open();

        type(activity, "old-1", "new-2", "new-2");
        await(activity::isFinishing);

        // The body is read from the recorded request only after the await, so the request has
        // surely gone out; old_password and new_password are the field names checked.
        JSONObject body = JSON.parseObject(backend.last("api/v1/user/updatePassword").getBody().readUtf8());
        assertEquals("old-1", body.getString("old_password"));
        assertEquals("new-2", body.getString("new_password"));
        assertEquals("tk", backend.last("api/v1/user/updatePassword").getHeader("token"));
    }

    @Test
    public void aRefusedChangeShowsTheServerMessageAndStays() {
        // Status 400 with a message simulates a refusal; the test then expects the toast and a
        // screen that has not finished.
        backend.answer("api/v1/user/updatePassword", 400, "原密码错误", null);
        ChangePwdActivity activity = open();

        type(activity, "bad", "new-2", "new-2");
        await(() -> ShadowToast.showedToast("原密码错误"));

        assertFalse(activity.isFinishing());
    }

    private ChangePwdActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
    }

    private static void type(ChangePwdActivity activity, String old, String pwd, String again) {
        ((EditText) activity.findViewById(R.id.old_pwd_ed)).setText(old);
        ((EditText) activity.findViewById(R.id.new_pwd_ed)).setText(pwd);
        ((EditText) activity.findViewById(R.id.sure_pwd_ed)).setText(again);
        // Clicking save sends the request, so all three fields must be set before it.
        activity.findViewById(R.id.save_btn).performClick();
    }
}
