/*
 * Every test starts from filledAfterCode. It types the phone, taps send and waits for the success
 * toast before filling id card, code and password, so the form always has a sent code behind it.
 * Tests then check three outcomes: the bind body and closing on success, a short id card refused
 * before any request, and a server refusal that keeps the screen open.
 */
package com.brirovel.agent.view.activity.register;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bind account: a code is sent to the phone, then id card, phone, code and password bind the account.
 */
@RunWith(RobolectricTestRunner.class)
public class BindUserActivityTest extends AppTest {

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

    /** The form filled in after the code went to the phone. */
    private BindUserActivity filledAfterCode(String idCard) {
        // The code request path ends in the phone number typed just below.
        backend.answer("api/v1/user/bindMobile/code/13800000000", null);
        BindUserActivity bind = Robolectric.buildActivity(BindUserActivity.class).setup().get();
        type(bind, R.id.phone_txt, "13800000000");
        click(bind, R.id.send_code);
        await(() -> ShadowToast.showedToast("发送成功"));
        type(bind, R.id.id_card_txt, idCard);
        type(bind, R.id.code_txt, "1234");
        type(bind, R.id.login_pwd, "secret");
        return bind;
    }

    @Test
    public void sentCodeAndFormBindTheAccount() {
        backend.answer("api/v1/user/user/bind", null);
        BindUserActivity bind = filledAfterCode("110101199003151234");

        click(bind, R.id.login_btn);
        await(() -> ShadowToast.showedToast("绑定成功"));

        RecordedRequest request = backend.last("api/v1/user/user/bind");
        // No token was set up in this test, and none must be sent with the bind request.
        assertNull(request.getHeader("token"));
        // The body is a JSON object whose keys are the server field names checked below.
        Map<?, ?> body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals("110101199003151234", body.get("idcard"));
        assertEquals("13800000000", body.get("mobile"));
        assertEquals("1234", body.get("verification_code"));
        assertEquals("secret", body.get("password"));
        // A successful bind closes the screen.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void malformedIdCardIsRefused() {
        BindUserActivity bind = filledAfterCode("1234");

        click(bind, R.id.login_btn);

        assertTrue(ShadowToast.showedToast("请填写正确的身份证号码"));
        // settle lets pending work run, so the missing bind request is a real absence, not one
        // still in flight.
        settle();
        assertNull(backend.last("api/v1/user/user/bind"));
    }

    @Test
    public void refusedBindShowsTheServerMessageAndStays() {
        // Status 400 with a server message and no body.
        backend.answer("api/v1/user/user/bind", 400, "该身份证已绑定", null);
        BindUserActivity bind = filledAfterCode("110101199003151234");

        click(bind, R.id.login_btn);

        await(() -> ShadowToast.showedToast("该身份证已绑定"));
        assertFalse(bind.isFinishing());
    }
}
