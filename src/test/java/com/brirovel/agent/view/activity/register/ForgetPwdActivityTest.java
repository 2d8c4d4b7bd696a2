/*
 * Checks the two-step password reset. Step one checks the phone, sends a code through the
 * forgetPassword code path and starts step two with phone and code extras. Step two checks both
 * password fields and posts mobile, password and verification_code to the modifyPassword path.
 * openStepTwo builds step two straight from an intent, so those tests skip step one. On success
 * both screens must close, which one test checks by building a step-one activity first. A missing
 * code extra closes step two with an error toast.
 */
package com.brirovel.agent.view.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forgot password: step 1 sends the code and passes phone and code on, step 2 sets the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest extends AppTest {

    /**
     * Sets the text straight on the view, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Idles the main looper after the tap so work posted by the click handler runs before the test
     * continues.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds step two with phone and code extras under the same keys step one is checked to send.
     */
    private static ForgetPwd2Activity openStepTwo(String phone, String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwd2Activity.class)
                .putExtra("phone", phone).putExtra("code", code);
        return Robolectric.buildActivity(ForgetPwd2Activity.class, intent).setup().get();
    }

    @Test
    public void stepOneSendsTheCodeAndPassesPhoneAndCodeOn() {
        backend.answer("api/v1/user/forgetPassword/code/13800000000", null);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.phone_txt, "13800000000");

        click(forget, R.id.send_code);
        await(() -> ShadowToast.showedToast("发送成功"));
        type(forget, R.id.code_txt, "5678");
        click(forget, R.id.login_btn);

        // The code request carries no token header.
        assertNull(backend.last("api/v1/user/forgetPassword/code/13800000000").getHeader("token"));
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(ForgetPwd2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("phone"));
        assertEquals("5678", next.getStringExtra("code"));
    }

    @Test
    public void stepOneWantsAValidPhoneAndTheCode() {
        backend.answer("api/v1/user/forgetPassword/code/13800000000", null);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        // A five-digit number fails the phone check and no code is sent. The toast is there as
        // soon as the click has idled.
        type(forget, R.id.phone_txt, "12345");
        click(forget, R.id.send_code);
        assertTrue(ShadowToast.showedToast("请填写正确的手机号码"));

        type(forget, R.id.phone_txt, "13800000000");
        click(forget, R.id.send_code);
        await(() -> ShadowToast.showedToast("发送成功"));
        // Tapping next with the code field still empty must bring the code-needed toast and start
        // no activity.
        click(forget, R.id.login_btn);

        assertTrue(ShadowToast.showedToast("请填写验证码"));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void stepTwoResetsThePasswordAndClosesBothSteps() {
        backend.answer("api/v1/user/modifyPassword", null);
        // Step one is built only so that its closing can be checked once step two succeeds.
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        ForgetPwd2Activity reset = openStepTwo("13800000000", "5678");
        type(reset, R.id.pwd_ed, "newpass");
        type(reset, R.id.confirm_pwd_ed, "newpass");

        click(reset, R.id.login_btn);
        await(() -> ShadowToast.showedToast("重置密码成功"));

        RecordedRequest request = backend.last("api/v1/user/modifyPassword");
        assertNull(request.getHeader("token"));
        Map<?, ?> body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals("13800000000", body.get("mobile"));
        assertEquals("newpass", body.get("password"));
        assertEquals("5678", body.get("verification_code"));
        assertTrue(reset.isFinishing());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void stepTwoWithoutPhoneOrCodeCloses() {
        // An empty code extra counts as missing, and step two closes during setup.
        ForgetPwd2Activity reset = openStepTwo("13800000000", "");

        assertTrue(ShadowToast.showedToast("出错了，请稍候再试"));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void stepTwoWantsTheConfirmationAndShowsARefusal() {
        backend.answer("api/v1/user/modifyPassword", 400, "验证码错误", null);
        ForgetPwd2Activity reset = openStepTwo("13800000000", "5678");
        type(reset, R.id.pwd_ed, "newpass");
        click(reset, R.id.login_btn);
        // With the confirmation field empty, the screen refuses before any request is made.
        assertTrue(ShadowToast.showedToast("请填写确认密码"));
        assertNull(backend.last("api/v1/user/modifyPassword"));

        type(reset, R.id.confirm_pwd_ed, "newpass");
        click(reset, R.id.login_btn);

        // Once the confirmation is filled, the server's 400 message is shown as a toast and the
        // screen stays open.
        await(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void stepTwoRefusesTwoDifferentPasswords() {
        backend.answer("api/v1/user/modifyPassword", null);
        ForgetPwd2Activity reset = openStepTwo("13800000000", "5678");
        type(reset, R.id.pwd_ed, "newpass");
        type(reset, R.id.confirm_pwd_ed, "newpasz");

        click(reset, R.id.login_btn);
        // settle lets pending work run, so an attempted request would already be recorded before
        // asserting there was none.
        settle();

        assertTrue(ShadowToast.showedToast("两次密码不一致"));
        assertNull(backend.last("api/v1/user/modifyPassword"));
        assertFalse(reset.isFinishing());
    }
}
