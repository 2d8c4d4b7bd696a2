/*
 * fillForm builds the activity and fills id card, phone, code and password without sending a code,
 * so each test chooses whether and when to send. sendCode taps send and waits for the given toast.
 * Tests check that next is refused before a send and after the phone changes, and that a malformed
 * id card is refused. They also check that a successful send turns the button into a countdown,
 * while a refused one leaves it at its ready label.
 */
package com.brirovel.agent.view.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, step 1: the code is sent to the phone, the form is checked and handed to step 2.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends AppTest {

    /**
     * The code path ends in the same phone number fillForm types.
     */
    private static final String CODE_PATH = "api/v1/user/registerMobile/code/13800000000";

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view and lets the main loop run, as it does between a user's taps. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RegisterActivity fillForm() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.id_card_txt, "110101199003151234");
        type(register, R.id.phone_txt, "13800000000");
        type(register, R.id.code_txt, "1234");
        type(register, R.id.login_pwd, "secret");
        return register;
    }

    /**
     * Waits for whichever toast the answer brings, the success text or a server message.
     */
    private void sendCode(RegisterActivity register, String toast) {
        click(register, R.id.send_code);
        await(() -> ShadowToast.showedToast(toast));
    }

    @Test
    public void sentCodeAndFilledFormOpenStepTwoWithTheForm() {
        backend.answer(CODE_PATH, null);
        RegisterActivity register = fillForm();

        sendCode(register, "发送成功");
        click(register, R.id.login_btn);

        RecordedRequest send = backend.last(CODE_PATH);
        // The code is requested with GET and, as checked next, without a token header.
        assertEquals("GET", send.getMethod());
        assertNull(send.getHeader("token"));
        // After a successful send, the button label shows a countdown ending in "秒)".
        assertTrue(label(register, R.id.send_code).endsWith("秒)"));
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(SetInformationActivity.class.getName(), next.getComponent().getClassName());
        // Step two gets the form as a serializable map under "data".
        Map<?, ?> data = (Map<?, ?>) next.getSerializableExtra("data");
        assertEquals("110101199003151234", data.get("idcard"));
        assertEquals("13800000000", data.get("mobile"));
        assertEquals("secret", data.get("password"));
        assertEquals("1234", data.get("verification_code"));
        Map<?, ?> userType = (Map<?, ?>) data.get("user_type");
        assertEquals("会员", userType.get("name"));
        // user_type is a nested map whose value is compared with the int 1.
        assertEquals(1, userType.get("value"));
    }

    @Test
    public void formIsRefusedUntilTheCodeWentToThisSamePhone() {
        backend.answer(CODE_PATH, null);
        RegisterActivity register = fillForm();

        // Tapping next before any code is sent is refused with a toast.
        click(register, R.id.login_btn);
        assertTrue(ShadowToast.showedToast("请发送手机号码进行验证"));

        sendCode(register, "发送成功");
        // After a send the phone is changed, so the code no longer matches the number and next
        // must be refused again.
        type(register, R.id.phone_txt, "13900000000");
        click(register, R.id.login_btn);

        assertTrue(ShadowToast.showedToast("修改手机号码后请重新发送验证码"));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void malformedIdCardIsRefused() {
        RegisterActivity register = fillForm();
        // A 14-digit id card fails the check before anything is sent.
        type(register, R.id.id_card_txt, "11010119900315");

        click(register, R.id.login_btn);

        assertTrue(ShadowToast.showedToast("请填写正确的身份证号码"));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void refusedSendShowsTheServerMessageAndKeepsTheButtonReady() {
        backend.answer(CODE_PATH, 400, "该手机号已注册", null);
        RegisterActivity register = fillForm();

        sendCode(register, "该手机号已注册");

        // A refused send leaves the button at its ready label instead of starting a countdown.
        assertEquals("获取验证码", label(register, R.id.send_code));
    }
}
