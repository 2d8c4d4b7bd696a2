/*
 * Covers the order detail screen, which loads an order by the long id extra from the info path. It
 * shows status, address, amounts, delivery and items, with buttons that depend on the status.
 * answer() scripts an order reply by status and optional comment status. open() keeps the
 * controller, so a test can pause and resume, which makes the screen load the order again. Action
 * buttons either open other screens with the order or one item as JSON, or confirm in a dialog and
 * post, finishing on success and toasting the message on failure.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.mine.RebackGoodActivity;
import com.brirovel.agent.view.activity.mine.RebackInfoActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest extends AppTest {

    private OrderInfoActivity activity;
    /**
     * Kept so a test can drive later lifecycle steps after setup.
     */
    private ActivityController<OrderInfoActivity> controller;

    @Test
    public void anUnpaidOrderShowsItsDetailsAndPaysByItsOrderNumber() {
        answer("01", null);
        open(new Intent().putExtra("id", 5L));
        await(() -> "待付款".equals(text(R.id.order_status_txt)));

        // The id travels in the query of a request on the info path.
        assertEquals("/portal/app/order/info?id=5", backend.last("portal/app/order/info").getPath());
        // The address label joins province, city, region and detail with no separator and leaves
        // out the receiver name.
        assertEquals("广东深圳南山科技园", text(R.id.operat_money));
        assertEquals("SN5", text(R.id.order_no_txt));
        // 1250 hundredths shows as ￥12.50.
        assertEquals("￥12.50", text(R.id.order_realmoney_tv));
        assertEquals("普通订单", text(R.id.order_type_txt));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancle_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.confirm_tv).getVisibility());
        click(R.id.pay_tv);

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayGoodActivity.class.getName(), pay.getComponent().getClassName());
        // Payment is keyed by order_sn, not the numeric id, and the amount is passed as the
        // formatted text.
        assertEquals("SN5", pay.getStringExtra("order_id"));
        assertEquals("￥12.50", pay.getStringExtra("total_money"));
        assertFalse(pay.getBooleanExtra("is_cart", false));
    }

    @Test
    public void cancellingAfterConfirmingClosesTheScreen() {
        answer("01", null);
        backend.answer("portal/app/order/cancelOrder/5", null);
        open(new Intent().putExtra("id", 5L));
        await(() -> "待付款".equals(text(R.id.order_status_txt)));

        click(R.id.cancle_tv);
        // Cancel asks first, and only the dialog's confirm button posts to cancelOrder with the id
        // in the path.
        findText(dialog().getWindow().getDecorView(), "确定").performClick();

        await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("取消成功"));
        assertEquals("POST", backend.last("portal/app/order/cancelOrder/5").getMethod());
    }

    @Test
    public void aCommunityOrderOnItsWayHidesAddressAndDeliveryAndConfirmsReceipt() {
        // In this test, status 03 shows as awaiting receipt; the village flag switches the type
        // label and hides the address and delivery sections.
        answer("03", null);
        // Two answers for confirmReceive: the 400 reaches the first confirm and keeps the screen
        // open, and the success reaches the second.
        backend.answer("portal/app/order/confirmReceive/5", 400, "还未发货", null);
        backend.answer("portal/app/order/confirmReceive/5", null);
        open(new Intent().putExtra("id", 5L).putExtra("village", true));
        await(() -> "待收货".equals(text(R.id.order_status_txt)));

        assertEquals("社区订单", text(R.id.order_type_txt));
        assertEquals(View.GONE, activity.findViewById(R.id.addr_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.delivery_name_layout).getVisibility());
        click(R.id.confirm_tv);
        findText(dialog().getWindow().getDecorView(), "确定").performClick();
        await(() -> ShadowToast.showedToast("还未发货"));
        assertFalse(activity.isFinishing());

        click(R.id.confirm_tv);
        findText(dialog().getWindow().getDecorView(), "确定").performClick();
        await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("收货成功"));
    }

    @Test
    public void aDeliveredOrderIsReviewedAndACompletedOneFollowedUp() {
        // Two replies for the same order: comment_status 01 serves the first load and 02 serves
        // the reload after resume.
        answer("04", "01");
        answer("04", "02");
        open(new Intent().putExtra("id", 5L));
        await(() -> "待评价".equals(text(R.id.order_status_txt)));

        // The delivery name comes from the company of the first delivery entry.
        assertEquals("顺丰", text(R.id.delivery_name_txt));
        click(R.id.appraise_tv);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCommentActivity.class.getName(), review.getComponent().getClassName());
        // The review screen gets the whole order as JSON, items included.
        JSONObject order = JSON.parseObject(review.getStringExtra("order"));
        assertEquals(5, order.getIntValue("id"));
        assertEquals("SN5", order.getString("order_sn"));
        assertEquals("i1", order.getJSONArray("items").getJSONObject(0).getString("item_id"));

        // Pausing and resuming reloads the order, so the second reply turns it into a completed
        // one.
        controller.pause().resume();
        await(() -> "已完成".equals(text(R.id.order_status_txt)));
        // Completed orders hide the first review button and offer the follow-up review instead.
        assertEquals(View.GONE, activity.findViewById(R.id.appraise_tv).getVisibility());
        click(R.id.appraise_more_tv);
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMoreCommentActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("SN5", JSON.parseObject(more.getStringExtra("order")).getString("order_sn"));
    }

    @Test
    public void aPaidOrderOffersReturnsForItsItemsAndShowsReturnsUnderWay() {
        // Status 02 with two items: the item with status 01 offers a return, while the item with
        // status 02 has a return under way.
        backend.answer("portal/app/order/info", "{\"id\":5,\"order_sn\":\"SN5\",\"status\":\"02\",\"items\":["
                + "{\"id\":\"o1\",\"item_id\":\"i1\",\"item_name\":\"苹果\",\"item_price\":\"1250\",\"count\":1,\"status\":\"01\"},"
                + "{\"id\":\"o2\",\"item_id\":\"i2\",\"item_name\":\"梨\",\"item_price\":\"300\",\"count\":1,\"status\":\"02\"}]}");
        open(new Intent().putExtra("id", 5L));
        await(() -> "待发货".equals(text(R.id.order_status_txt)));
        ListView items = activity.findViewById(R.id.check_in_list);

        // Each item row carries its own return buttons, which pass only that item as JSON, not the
        // whole order.
        items.getAdapter().getView(0, null, items).findViewById(R.id.reback_tv).performClick();
        Intent reback = shadowOf(activity).getNextStartedActivity();
        assertEquals(RebackGoodActivity.class.getName(), reback.getComponent().getClassName());
        assertEquals("o1", JSON.parseObject(reback.getStringExtra("order")).getString("id"));
        View second = items.getAdapter().getView(1, null, items);
        assertEquals(View.GONE, second.findViewById(R.id.reback_tv).getVisibility());
        second.findViewById(R.id.reback_info_tv).performClick();
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(RebackInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("o2", JSON.parseObject(info.getStringExtra("order")).getString("id"));
    }

    @Test
    public void missingIdClosesTheScreenAndAFailedLoadShowsItsMessage() {
        // No id: setup finishes with an error toast. The second open() replaces activity and
        // controller with a fresh screen for the failure case.
        open(new Intent());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));

        backend.answer("portal/app/order/info", 404, "订单不存在", null);
        open(new Intent().putExtra("id", 5L));
        await(() -> ShadowToast.showedToast("订单不存在"));
    }

    /**
     * comment_status goes in only when given, so the unpaid and shipped orders carry none. Amounts
     * are in hundredths, and the single delivery entry and single item are shared by every status.
     */
    private void answer(String status, String commentStatus) {
        backend.answer("portal/app/order/info", "{\"id\":5,\"order_sn\":\"SN5\",\"status\":\"" + status + "\","
                + (commentStatus == null ? "" : "\"comment_status\":\"" + commentStatus + "\",")
                + "\"receiver_name\":\"张三\",\"receiver_province\":\"广东\",\"receiver_city\":\"深圳\",\"receiver_region\":\"南山\","
                + "\"receiver_detail_address\":\"科技园\",\"total_amount\":1250,\"pay_amount\":1250,\"create_at\":1700000000000,"
                + "\"delivery\":[{\"delivery_company\":\"顺丰\",\"delivery_sn\":\"SF1\"}],"
                + "\"items\":[{\"id\":\"o1\",\"item_id\":\"i1\",\"item_sku_id\":\"k1\",\"item_name\":\"苹果\",\"item_price\":\"1250\",\"count\":1,\"status\":\"01\"}]}");
    }

    private void open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), OrderInfoActivity.class);
        controller = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Draining the main looper puts dialogs and handled replies in place before the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
