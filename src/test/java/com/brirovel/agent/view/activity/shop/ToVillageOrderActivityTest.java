/*
 * Drives the community checkout screen under Robolectric against a stubbed backend. Each test
 * queues answers for the settle, coupon and create-order paths, opens the activity with a count
 * and SKU extra, and then checks two things: the request bodies the screen sent, and what it shows
 * or starts next. The open helper seeds a login token, an auto-login flag and the saved community
 * before building the activity, so that setup must come first. Passing false stores an empty
 * community, and the screen then closes instead of loading.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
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
public class ToVillageOrderActivityTest extends AppTest {

    /**
     * Settle answer with one store holding one line: 2 units of SKU k1 at sell_price 1500, read as
     * cents, so the total is 2 × 1500 = 3000 cents, shown as ¥30.00 with zero freight added.
     */
    private static final String PRE_ORDER = "{\"freight_amount\":0,\"items\":[{\"store_id\":\"s9\",\"store_name\":\"社区店\",\"items\":[{\"id\":\"x1\",\"item_id\":\"i1\","
            + "\"item_sku_id\":\"k1\",\"item_name\":\"鸡蛋\",\"sell_price\":\"1500\",\"cost_template_id\":\"ct1\",\"count\":2}]}]}";

    private ToVillageOrderActivity activity;

    @Test
    public void communityOrderIsSettledForTheCommunityStoreAndSubmittedWithoutAnAddress() {
        backend.answer("portal/app/community/order/settleOrder", PRE_ORDER);
        backend.answer("portal/app/community/order/createOrder", "SN200");
        open(true);
        // The total appears only after the asynchronous settle call returns, so the test waits for
        // it instead of reading it at once.
        await(() -> "¥30.00".equals(text(R.id.cart_total_money)));

        // The settle request must carry the count and SKU from the launch intent plus the store id
        // from the saved community JSON.
        JSONObject settle = JSON.parseObject(backend.last("portal/app/community/order/settleOrder").getBody().readUtf8());
        assertEquals(2, settle.getIntValue("count"));
        assertEquals("k1", settle.getString("sku_id"));
        assertEquals("s9", settle.getString("store_id"));
        click(R.id.cart_submit_btn);
        await(activity::isFinishing);

        JSONObject body = JSON.parseObject(backend.last("portal/app/community/order/createOrder").getBody().readUtf8());
        // The create request for a community order carries no address id at all, not even an empty
        // one.
        assertFalse(body.containsKey("address_id"));
        JSONObject store = body.getJSONArray("items").getJSONObject(0);
        assertEquals("s9", store.getString("store_id"));
        assertEquals("k1", store.getJSONArray("items").getJSONObject(0).getString("item_sku_id"));
        // On success the screen starts payment with the returned order number and the same
        // displayed total, and finishes itself.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayGoodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SN200", pay.getStringExtra("order_id"));
        assertEquals("¥30.00", pay.getStringExtra("total_money"));
    }

    @Test
    public void aChosenCommunityCouponIsSubmittedAndAFailedSubmitShowsItsMessage() {
        backend.answer("portal/app/community/order/settleOrder", PRE_ORDER);
        backend.answer("portal/app/community/order/preCouponList", "[{\"id\":\"u5\",\"coupon_type\":\"3\",\"price\":\"200\",\"limit_order\":\"0\",\"end_time\":\"1700000000000\"}]");
        // A 400 answer with a message makes the create call fail; the screen must toast that
        // message and stay open.
        backend.answer("portal/app/community/order/createOrder", 400, "活动已结束", null);
        open(true);
        ExpandableListView list = activity.findViewById(R.id.check_in_list);
        // The list has one group per store, so a group count of 1 means the settle answer has been
        // rendered.
        await(() -> list.getExpandableListAdapter().getGroupCount() == 1);

        // The child view is built straight from the adapter and its coupon row clicked, which
        // loads that store's coupons and opens a dialog.
        list.getExpandableListAdapter().getChildView(0, 0, true, null, list).findViewById(R.id.favourable_layout).performClick();
        await(() -> dialog() != null);
        assertEquals("s9", JSON.parseObject(backend.last("portal/app/community/order/preCouponList").getBody().readUtf8()).getString("store_id"));
        ListView coupons = dialog().findViewById(R.id.listview);
        // Choosing the 200-cent coupon lowers the total from 3000 to 2800 cents, shown as ¥28.00.
        coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.right).performClick();
        assertEquals("¥28.00", text(R.id.cart_total_money));
        click(R.id.cart_submit_btn);

        await(() -> ShadowToast.showedToast("活动已结束"));
        JSONObject store = JSON.parseObject(backend.last("portal/app/community/order/createOrder").getBody().readUtf8()).getJSONArray("items").getJSONObject(0);
        // The chosen coupon travels on its store entry inside items, not on the order root.
        assertEquals("u5", store.getString("user_coupon_id"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutACommunityTheScreenCloses() {
        open(false);

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
        // Once settled, no settle request may have been recorded, so a missing community stops the
        // screen before it loads anything.
        settle();
        assertNull(backend.last("portal/app/community/order/settleOrder"));
    }

    private void open(boolean community) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        // The token and the "userInfo" auto-login flag are set before the activity is built so its
        // login state is present when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        SPUtils.put(SelfConfig.COMMUNITY, community ? "{\"community_id\":\"c9\",\"community_name\":\"幸福里\",\"store_id\":\"s9\"}" : "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToVillageOrderActivity.class).putExtra("count", 2).putExtra("sku_id", "k1");
        activity = Robolectric.buildActivity(ToVillageOrderActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as a request callback or a
        // finish, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
