/*
 * Drives the payment screen under Robolectric. Each test seeds a login token and starts the
 * activity with order extras. It then taps the pay-method rows and the submit button, and checks
 * the toasts, the finishing state and the JSON body the screen posted. The is_cart extra decides
 * the endpoint: settle/pay for cart orders and order/pay otherwise. Clicks idle the main looper,
 * and server answers are awaited.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayGoodActivityTest extends AppTest {

    private PayGoodActivity activity;

    /**
     * A cart order paid by Alipay posts the order number as sn and pay_type 01 to the settle
     * endpoint. The test then expects the cancel toast while the screen stays open.
     */
    @Test
    public void alipayAsksTheServerToPayTheCartOrderAndReportsItUnpaid() {
        backend.answer("portal/app/settle/pay", "signed-order");
        open(new Intent().putExtra("order_id", "SN100").putExtra("total_money", "¥30.00").putExtra("is_cart", true));

        assertEquals("¥30.00", ((TextView) activity.findViewById(R.id.pay_money_bottom)).getText().toString());
        // The order id is also kept in the static SelfConfig.ORDER_ID, which is shared state, so
        // it is checked right after start.
        assertEquals("SN100", SelfConfig.ORDER_ID);
        // The payment row must be picked before submit; with no row picked, submit only shows a
        // prompt, as the third test shows.
        click(R.id.alipay_pay_layout);
        click(R.id.pay_order_submit_but);

        await(() -> ShadowToast.showedToast("取消付款"));
        JSONObject body = JSON.parseObject(backend.last("portal/app/settle/pay").getBody().readUtf8());
        assertEquals("SN100", body.getString("sn"));
        assertEquals("01", body.getString("pay_type"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOrderFromTheOrderListIsPaidThroughTheOrderEndpointAndAFailureShowsItsMessage() {
        // The order endpoint answers with code 400 and a message but no data, and that message
        // must become the toast.
        backend.answer("portal/app/order/pay", 400, "订单已关闭", null);
        // No is_cart extra is given, so the order-list path is taken.
        open(new Intent().putExtra("order_id", "SN7").putExtra("total_money", "￥12.00"));

        click(R.id.alipay_pay_layout);
        click(R.id.pay_order_submit_but);

        await(() -> ShadowToast.showedToast("订单已关闭"));
        assertEquals("SN7", JSON.parseObject(backend.last("portal/app/order/pay").getBody().readUtf8()).getString("sn"));
        // The cart endpoint was not called, so only one of the two pay paths fires.
        assertNull(backend.last("portal/app/settle/pay"));
    }

    @Test
    public void aPayMethodMustBeChosenAndWeChatNeedsTheWeChatApp() {
        open(new Intent().putExtra("order_id", "SN100").putExtra("total_money", "¥30.00").putExtra("is_cart", true));
        CheckBox ali = activity.findViewById(R.id.pay_order_cb);
        CheckBox wx = activity.findViewById(R.id.pay_order_cb_wx);

        click(R.id.pay_order_submit_but);
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
        click(R.id.alipay_pay_layout);
        // Choosing the WeChat row replaces the Alipay choice, leaving only one box checked.
        click(R.id.wx_pay_layout);
        assertTrue(wx.isChecked());
        assertFalse(ali.isChecked());
        click(R.id.pay_order_submit_but);
        assertTrue(ShadowToast.showedToast("您未安装微信或微信版本太低，不支付微信支付"));
        // Pending work runs first, so the null check below shows that no payment request followed
        // the WeChat refusal.
        settle();
        assertNull(backend.last("portal/app/settle/pay"));
    }

    @Test
    public void missingOrderOrAmountClosesTheScreen() {
        // Only order_id is given; without total_money the screen closes with an error toast during
        // setup.
        open(new Intent().putExtra("order_id", "SN100"));

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了，请稍后重试"));
    }

    /**
     * The token and the auto_login flag must exist before setup(), which runs the activity through
     * onCreate and onResume in one call.
     */
    private void open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), PayGoodActivity.class);
        activity = Robolectric.buildActivity(PayGoodActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper runs the work the click posted, so toasts and checkbox states are
     * settled before the next assertion.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
