/*
 * Exercises the shopping cart screen, which loads the cart from the backend and shows it as an
 * expandable list grouped by store. Tests cover checkout with every item selected, count changes
 * sent to the server, a manage mode that deletes checked items and reloads, the empty cart, taps
 * on store headers and goods, and per-store coupons. open stores a session, builds the activity
 * and waits until either groups or the no-data view appear. group and child ask the adapter for
 * views directly, so rows can be read without a layout pass.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest extends AppTest {

    /**
     * Three cart lines in two stores: store 1 holds c1 (count 2, attr string that is itself JSON)
     * and c2; store 2 holds c3. sell_price is in cents.
     */
    private static final String CART = "[{\"id\":\"c1\",\"item_id\":\"i1\",\"store_id\":1,\"store_name\":\"鲜果店\",\"item_name\":\"苹果\",\"sell_price\":\"1250\",\"count\":2,"
            + "\"attr\":\"[{\\\"value\\\":\\\"红\\\"}]\"},"
            + "{\"id\":\"c2\",\"item_id\":\"i2\",\"store_id\":1,\"store_name\":\"鲜果店\",\"item_name\":\"梨\",\"sell_price\":\"300\",\"count\":1,\"attr\":\"[]\"},"
            + "{\"id\":\"c3\",\"item_id\":\"i3\",\"store_id\":2,\"store_name\":\"粮油店\",\"item_name\":\"大米\",\"sell_price\":\"5000\",\"count\":1,\"attr\":\"[]\"}]";

    private CartActivity activity;
    private ExpandableListView list;

    @Test
    public void cartGroupsGoodsByStoreAndCheckingOutAllSendsTheirIdsToTheOrder() {
        open(CART);

        // Two groups, because c1 and c2 share store_id 1 and c3 alone has store 2.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals("鲜果店", groupText(0, R.id.cart_item_shop_name));
        assertEquals("红", childText(0, 0, R.id.cart_good_des));
        assertEquals("¥12.50", childText(0, 0, R.id.cart_good_price));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(1));

        activity.findViewById(R.id.cart_cb_all).performClick();
        click(R.id.cart_submit_btn);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The next screen gets the ids as a JSON array string; their order is not asserted, so
        // both sides are compared as sets.
        assertEquals(new HashSet<>(Arrays.asList("c1", "c2", "c3")), new HashSet<>(JSON.parseArray(intent.getStringExtra("ids"), String.class)));
        // Total with everything checked: 2 × 12.50 + 1 × 3.00 + 1 × 50.00 = 78.00.
        assertEquals("合计:¥78.00", ((TextView) activity.findViewById(R.id.cart_total_money)).getText().toString());
    }

    @Test
    public void plusAndMinusUpdateTheCountOnTheServerButNeverBelowOne() {
        // Two answers for the same path: the test expects the first count change to succeed and
        // the second to fail with status 400.
        backend.answer("portal/app/cart/updateNum", null);
        backend.answer("portal/app/cart/updateNum", 400, "库存不足", null);
        open(CART);

        child(0, 0).findViewById(R.id.cart_good_jia).performClick();
        // c1 goes from 2 to 3, and the body carries the new number together with the cart line id.
        await(() -> "3".equals(childText(0, 0, R.id.cart_good_count)));
        Map<?, ?> body = JSON.parseObject(backend.last("portal/app/cart/updateNum").getBody().readUtf8());
        assertEquals(3, body.get("number"));
        assertEquals("c1", body.get("id"));

        child(0, 0).findViewById(R.id.cart_good_jia).performClick();
        await(() -> ShadowToast.showedToast("库存不足"));
        // The refused increase leaves the shown count at 3 instead of 4.
        assertEquals("3", childText(0, 0, R.id.cart_good_count));

        // c2 has count 1, so minus is refused locally with a toast; the request count still being
        // 2 after settle shows nothing was sent.
        child(0, 1).findViewById(R.id.cart_good_jian).performClick();
        assertTrue(ShadowToast.showedToast("数量不能小于1"));
        settle();
        assertEquals(2, backend.requests("portal/app/cart/updateNum").size());
    }

    @Test
    public void manageModeDeletesTheCheckedGoodsAfterConfirmingAndReloads() {
        backend.answer("portal/app/cart/delete", null);
        open(CART);
        TextView manage = activity.findViewById(R.id.title_right_but);
        assertEquals("管理", manage.getText().toString());

        // Manage mode switches the title button to its done label and swaps the checkout button
        // for delete.
        click(R.id.title_right_but);
        assertEquals("完成", manage.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cart_del_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cart_submit_btn).getVisibility());
        // Delete with nothing checked only prompts.
        click(R.id.cart_del_btn);
        assertTrue(ShadowToast.showedToast("请选择需要删除的商品"));

        // Checks c3, the only item of the second store; after confirming in the dialog, the body
        // is that id array and the cart list is requested a second time.
        child(1, 0).findViewById(R.id.cart_good_cb).performClick();
        click(R.id.cart_del_btn);
        findText(dialog().getWindow().getDecorView(), "确定").performClick();
        await(() -> backend.requests("portal/app/cart/list").size() == 2);
        assertEquals("[\"c3\"]", backend.last("portal/app/cart/delete").getBody().readUtf8());
    }

    @Test
    public void emptyCartSaysSoAndCheckoutNeedsAChoice() {
        // An empty array answer: the no-data view shows and the manage button is hidden.
        open("[]");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("购物车内无任何商品", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.title_right_but).getVisibility());
        // Checkout with nothing selected prompts and starts no screen.
        click(R.id.cart_submit_btn);
        assertTrue(ShadowToast.showedToast("请选择要结算的商品"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void storeHeaderOpensTheStoreAndAGoodOpensMarkedAsFromTheCart() {
        open(CART);

        // Flat positions count headers plus the children of expanded groups: 0 is store 1's
        // header, 1 is c1, 2 is c2.
        list.performItemClick(null, 0, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        // The store id arrives as a string extra even though store_id is a number in the cart
        // JSON.
        assertEquals("1", store.getStringExtra("id"));
        list.performItemClick(null, 2, 0);
        Intent good = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("i2", good.getStringExtra("goodid"));
        // The good screen is told it was opened from the cart through the boolean extra cart.
        assertTrue(good.getBooleanExtra("cart", false));
    }

    @Test
    public void storeCouponsAreOfferedAndClaimedOrTheirAbsenceSaid() {
        // Coupons are fetched per store id: store 1 has one coupon, store 2 has none, and claiming
        // t1 posts to its handle path.
        backend.answer("portal/app/coupon/storeList/1", "[{\"id\":\"t1\",\"coupon_type\":\"1\",\"price\":\"500\",\"limit_order\":\"3000\",\"end_time\":\"1700000000000\"}]");
        backend.answer("portal/app/coupon/storeList/2", "[]");
        backend.answer("portal/app/goods/handle/t1", null);
        open(CART);

        // Store 2's empty list gives a toast instead of a dialog.
        group(1).findViewById(R.id.get_ticket).performClick();
        await(() -> ShadowToast.showedToast("暂无优惠券信息"));
        group(0).findViewById(R.id.get_ticket).performClick();
        // The dialog appears only after store 1's coupon request, so both are awaited together.
        await(() -> backend.last("portal/app/coupon/storeList/1") != null && dialog() != null);
        ListView tickets = dialog().findViewById(R.id.listview);
        // The adapter builds the first coupon row directly, and its right-hand button claims it.
        tickets.getAdapter().getView(0, null, tickets).findViewById(R.id.right).performClick();
        await(() -> ShadowToast.showedToast("领取成功"));
        assertEquals("POST", backend.last("portal/app/goods/handle/t1").getMethod());
    }

    private void open(String cart) {
        backend.answer("portal/app/cart/list", cart);
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        list = activity.findViewById(R.id.cart_listview);
        // Done either when groups show after the list request, or when the no-data view is
        // visible, which covers the empty cart where no group ever appears.
        await(() -> backend.last("portal/app/cart/list") != null && list.getExpandableListAdapter().getGroupCount() > 0
                || activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View group(int group) {
        // A fresh view from the adapter reflects its current data, including counts changed by
        // earlier clicks, without a layout pass.
        return list.getExpandableListAdapter().getGroupView(group, true, null, list);
    }

    private View child(int group, int child) {
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    private String groupText(int group, int id) {
        return ((TextView) group(group).findViewById(id)).getText().toString();
    }

    private String childText(int group, int child, int id) {
        return ((TextView) child(group, child).findViewById(id)).getText().toString();
    }
}
