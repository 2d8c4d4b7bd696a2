/*
 * Tests the refund detail screen, which gets an item id through an "order" JSON extra and loads
 * the refund record and the refund-reason dictionary. The helper open logs a user in, queues the
 * dictionary answer and starts the screen. It then waits until both requests are recorded and
 * settles, so each test reads views filled from both responses. Each test queues its own refund
 * record first: a handled refund, a pending one, or a server error that closes the screen.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RebackInfoActivityTest extends AppTest {

    /**
     * The path ends with the item id "i1" from the "order" extra that open supplies, so the extra
     * and this constant must change together.
     */
    private static final String INFO = "portal/app/order/refundInfo/i1";
    /**
     * The screen matches refund_reason_type against item_value to choose the text it shows. Type
     * "2" gives the second entry and type "1" gives the first, as the two tests assert.
     */
    private static final String REASONS = "[{\"item_value\":\"1\",\"item_text\":\"不想要了\"},{\"item_value\":\"2\",\"item_text\":\"质量问题\"}]";

    @Test
    public void aHandledRefundShowsItsHandlingReasonAmountAndPhotos() {
        backend.answer(INFO, "{\"status\":\"03\",\"create_at\":1600000000000,\"handle_time\":\"1600003600000\",\"handle_man\":\"客服小周\","
                + "\"handle_note\":\"已退回\",\"item_name\":\"枸杞\",\"item_price\":\"1990\",\"count\":1,\"refund_reason_type\":\"2\","
                + "\"refund_amount\":\"1990\",\"reason\":\"坏了\",\"description\":\"破损\",\"photos\":[\"http://img/p1.jpg\",\"http://img/p2.jpg\"]}");
        RebackInfoActivity activity = open();

        // The dictionary is fetched with POST, unlike the other requests checked in these tests.
        assertEquals("POST", backend.last("portal/app/dict/refund_reason").getMethod());
        // Status "03" makes the handling block visible, and "01" in the next test hides it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reback_info).getVisibility());
        assertEquals("客服小周", text(activity, R.id.reback_person));
        assertEquals("已退回", text(activity, R.id.reback_note));
        assertEquals("质量问题", text(activity, R.id.reback_type));
        // refund_amount 1990 is shown as "19.90", so the amount is read as hundredths and printed
        // with two decimals.
        assertEquals("19.90", text(activity, R.id.reback_money));
        // count 1 is rendered with an "X " prefix.
        assertEquals("X 1", text(activity, R.id.good_count));
        // One grid cell per entry of the photos array, so two URLs give two cells.
        assertEquals(2, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void aPendingRefundHidesTheHandling() {
        backend.answer(INFO, "{\"status\":\"01\",\"create_at\":1600000000000,\"item_price\":\"1990\",\"count\":1,"
                + "\"refund_reason_type\":\"1\",\"refund_amount\":\"990\"}");
        RebackInfoActivity activity = open();

        assertEquals(View.GONE, activity.findViewById(R.id.reback_info).getVisibility());
        assertEquals("不想要了", text(activity, R.id.reback_type));
        // refund_amount 990 gives "9.90" while item_price stays 1990, which shows the figure comes
        // from refund_amount and not from the price.
        assertEquals("9.90", text(activity, R.id.reback_money));
    }

    @Test
    public void aRefundThatCannotBeFoundClosesTheScreen() {
        // A 500 status with a message and no body stands for a refund that cannot be found.
        backend.answer(INFO, 500, "没有售后记录", null);
        RebackInfoActivity activity = open();

        // The screen closes after the failed response arrives, so the test waits for isFinishing
        // instead of asserting it at once.
        await(activity::isFinishing);
    }

    private RebackInfoActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        backend.answer("portal/app/dict/refund_reason", REASONS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RebackInfoActivity.class)
                .putExtra("order", "{\"id\":\"i1\",\"order_id\":\"o1\",\"status\":\"02\"}");
        RebackInfoActivity activity = Robolectric.buildActivity(RebackInfoActivity.class, intent).setup().get();
        // Both requests must be recorded before settling, because the type text needs the
        // dictionary and the other fields need the record.
        await(() -> backend.last(INFO) != null && backend.last("portal/app/dict/refund_reason") != null);
        settle();
        return activity;
    }

    private static String text(RebackInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
