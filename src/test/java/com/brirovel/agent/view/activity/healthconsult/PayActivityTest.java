/*
 * Robolectric tests for the pay screen and the time screen that comes before it in the ask flow.
 * Each test builds both activities directly, one after the other, and checks that the final step
 * finishes both of them. The first test shows that a payment method must be chosen before submit,
 * and that the two method boxes exclude each other. The second test drives the older time screen's
 * next button.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nothing starts the pay screen yet; it is opened as the ask flow would open it, and the older time screen as its follow-up caller does. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest extends AppTest {

    @Before
    public void signIn() {
        // Signs in a fixed user with token "tk" and turns on the auto_login flag before each test.
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * Clicks the view and then idles the main looper, so the toasts and finish calls the click
     * causes can be asserted right away.
     */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPaymentNeedsAMethodAndThenClosesTheAskFlow() {
        // With ASK_TYPE 2, the pay screen's type label should read "视频问诊".
        SelfConfig.ASK_TYPE = 2;
        // The time screen is built first so the test can observe that paying also finishes this
        // earlier screen.
        ChooseTimeActivity time = Robolectric.buildActivity(ChooseTimeActivity.class).setup().get();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertEquals("视频问诊", ((TextView) pay.findViewById(R.id.ask_type)).getText().toString());

        // Submitting with no method chosen shows a toast and leaves the screen open.
        click(pay, R.id.pay_order_submit_but);
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        assertFalse(pay.isFinishing());

        // Alipay is picked and then WeChat; only the last choice stays checked.
        click(pay, R.id.alipay_pay_layout);
        click(pay, R.id.wx_pay_layout);
        assertTrue(((CheckBox) pay.findViewById(R.id.pay_order_cb_wx)).isChecked());
        assertFalse(((CheckBox) pay.findViewById(R.id.pay_order_cb)).isChecked());
        click(pay, R.id.pay_order_submit_but);

        assertTrue(pay.isFinishing());
        assertTrue(time.isFinishing());
    }

    @Test
    public void theOlderTimeScreenClosesTheFlowOnNext() {
        // Here the pay screen exists before the time screen; pressing next on the time screen must
        // finish both.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        ChooseTimeActivity time = Robolectric.buildActivity(ChooseTimeActivity.class).setup().get();

        click(time, R.id.next);

        assertTrue(time.isFinishing());
        assertTrue(pay.isFinishing());
    }
}
