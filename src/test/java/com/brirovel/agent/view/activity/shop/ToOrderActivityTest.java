/*
 * Tests the order confirmation screen in its two modes. Cart checkout is given ids and priced by
 * preOrder. Buy-now is given count and sku_id and priced by settleOrder. The screen groups goods
 * by store in an ExpandableListView and totals item prices in cents, plus freight, minus per-store
 * coupons. On submit it posts createOrder, closes and starts the payment screen with the order
 * number and the total. Helpers reach the list, its first child row and the shared activity field,
 * which open() replaces.
 */
package com.brirovel.agent.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.mine.MineAddressActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToOrderActivityTest extends AppTest {

    /**
     * The address has id 7. The screen joins province, city, area and address into one line and
     * sends the id as address_id.
     */
    private static final String ADDRESS = "{\"id\":7,\"receive_name\":\"张三\",\"receive_mobile\":\"13800000000\",\"province\":\"广东\",\"city\":\"深圳\",\"area\":\"南山\",\"address\":\"科技园\"}";
    /**
     * One store with one good priced 1250 cents, that is 12.50, bought twice. Tests edit this
     * fragment with replace to add a store or drop the count.
     */
    private static final String ITEMS = "\"items\":[{\"store_id\":\"1\",\"store_name\":\"鲜果店\",\"items\":[{\"id\":\"c1\",\"item_id\":\"i1\",\"item_sku_id\":\"k1\","
            + "\"item_name\":\"苹果\",\"sell_price\":\"1250\",\"cost_template_id\":\"ct1\",\"count\":2}]}]";

    private ToOrderActivity activity;

    @Test
    public void cartOrderIsPreparedSubmittedAndHandedToPayment() {
        // Freight 500 plus 2 × 1250 gives 3000 cents, shown as ¥30.00.
        backend.answer("portal/app/order/preOrder", "{\"freight_amount\":500,\"address\":" + ADDRESS + "," + ITEMS + "}");
        backend.answer("portal/app/order/createOrder", "SN100");
        open(new Intent().putExtra("ids", "[\"c1\"]"));
        await(() -> "张三".equals(text(R.id.address_item_name)));

        // preOrder receives the ids extra as the raw request body.
        assertEquals("[\"c1\"]", backend.last("portal/app/order/preOrder").getBody().readUtf8());
        assertEquals("广东深圳南山科技园", text(R.id.address_item_addr));
        assertEquals("¥30.00", text(R.id.cart_total_money));
        click(R.id.cart_submit_btn);
        await(activity::isFinishing);

        JSONObject body = JSON.parseObject(backend.last("portal/app/order/createOrder").getBody().readUtf8());
        assertEquals(7, body.getIntValue("address_id"));
        JSONObject store = body.getJSONArray("items").getJSONObject(0);
        assertEquals("1", store.getString("store_id"));
        // No coupon was picked, so user_coupon_id is absent rather than empty.
        assertFalse(store.containsKey("user_coupon_id"));
        JSONObject item = store.getJSONArray("items").getJSONObject(0);
        assertEquals("k1", item.getString("item_sku_id"));
        assertEquals("ct1", item.getString("cost_template_id"));
        assertEquals(2, item.getIntValue("count"));
        assertEquals("c1", item.getString("id"));
        // The payment screen gets the new order number, the shown total and is_cart, which steers
        // it to the cart pay endpoint.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayGoodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SN100", pay.getStringExtra("order_id"));
        assertEquals("¥30.00", pay.getStringExtra("total_money"));
        assertTrue(pay.getBooleanExtra("is_cart", false));
    }

    @Test
    public void buyNowAsksForAnAddressWhichThenPricesTheFreight() {
        // settleOrder returns no address, so the screen starts without one and with freight 0.
        backend.answer("portal/app/order/settleOrder", "{\"freight_amount\":0," + ITEMS + "}");
        backend.answer("portal/app/order/getFreight", "{\"freight_amount\":800,\"items\":[{\"item_id\":\"i1\",\"item_sku_id\":\"k1\",\"freight\":800}]}");
        open(new Intent().putExtra("count", 2).putExtra("sku_id", "k1"));
        await(() -> list().getExpandableListAdapter() != null && list().getExpandableListAdapter().getGroupCount() == 1);
        JSONObject settle = JSON.parseObject(backend.last("portal/app/order/settleOrder").getBody().readUtf8());
        assertEquals(2, settle.getIntValue("count"));
        assertEquals("k1", settle.getString("sku_id"));

        click(R.id.cart_submit_btn);
        // Submitting before an address is chosen is refused with a prompt.
        assertTrue(ShadowToast.showedToast("请选择收货地址"));
        click(R.id.addr_rel);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MineAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The address picker is started for a result with type 1.
        assertEquals(1, pick.intent.getIntExtra("type", 0));
        // Returning the picked address as a JSON string sets the address and triggers a getFreight
        // request for it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("address", ADDRESS));

        // Freight 800 cents shows as 8.00, and 2500 + 800 gives ¥33.00.
        await(() -> "8.00".equals(text(R.id.delivery_money_tv)));
        assertEquals("张三", text(R.id.address_item_name));
        JSONObject freight = JSON.parseObject(backend.last("portal/app/order/getFreight").getBody().readUtf8());
        assertEquals(7, freight.getIntValue("address_id"));
        assertEquals("k1", freight.getJSONArray("items").getJSONObject(0).getString("item_sku_id"));
        assertEquals("¥33.00", text(R.id.cart_total_money));
        // Nothing is ordered in this flow.
        assertNull(backend.last("portal/app/order/createOrder"));
    }

    @Test
    public void storeCouponNoteAndCountGoIntoTheOrder() {
        backend.answer("portal/app/order/preOrder", "{\"freight_amount\":0,\"address\":" + ADDRESS + "," + ITEMS + "}");
        // One store coupon takes 500 off orders of at least 2000, both in cents.
        backend.answer("portal/app/order/preCouponList", "[{\"id\":\"u9\",\"coupon_type\":\"1\",\"price\":\"500\",\"limit_order\":\"2000\",\"end_time\":\"1700000000000\"}]");
        backend.answer("portal/app/order/createOrder", "SN101");
        open(new Intent().putExtra("ids", "[\"c1\"]"));
        await(() -> list().getExpandableListAdapter().getGroupCount() == 1);

        View row = child();
        // The plus button raises the count from 2 to 3, so 3 × 12.50 gives ¥37.50 before any
        // coupon.
        row.findViewById(R.id.good_jia).performClick();
        assertEquals("¥37.50", text(R.id.cart_total_money));
        row.findViewById(R.id.favourable_layout).performClick();
        await(() -> dialog() != null && dialog().findViewById(R.id.tabview) != null);
        JSONObject query = JSON.parseObject(backend.last("portal/app/order/preCouponList").getBody().readUtf8());
        assertEquals("1", query.getString("store_id"));
        // The coupon request carries the store id and the raised count of 3.
        assertEquals(3, query.getJSONArray("items").getJSONObject(0).getIntValue("count"));
        ListView coupons = dialog().findViewById(R.id.listview);
        coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.right).performClick();
        // The coupon row reads as spend 20.00 and save 5.00, and 37.50 − 5.00 gives ¥32.50.
        assertEquals("满20.00减5.00", ((TextView) child().findViewById(R.id.favourable_money)).getText().toString());
        assertEquals("¥32.50", text(R.id.cart_total_money));

        // Tapping the note opens an input dialog, and its positive button stores the text for this
        // store.
        child().findViewById(R.id.note_tv).performClick();
        ((EditText) dialog().findViewById(R.id.input_ed)).setText("不要辣");
        dialog().findViewById(R.id.positive_btn).performClick();
        click(R.id.cart_submit_btn);
        await(activity::isFinishing);

        JSONObject store = JSON.parseObject(backend.last("portal/app/order/createOrder").getBody().readUtf8()).getJSONArray("items").getJSONObject(0);
        assertEquals("u9", store.getString("user_coupon_id"));
        assertEquals("不要辣", store.getString("note"));
        assertEquals(3, store.getJSONArray("items").getJSONObject(0).getIntValue("count"));
        // The total handed to payment is the discounted one.
        assertEquals("¥32.50", shadowOf(activity).getNextStartedActivity().getStringExtra("total_money"));
    }

    @Test
    public void eachStoresCouponIsTakenOffTheTotal() {
        // The second store has one good at 1000 cents with count 1.
        String secondStore = "{\"store_id\":\"2\",\"store_name\":\"粮油店\",\"items\":[{\"id\":\"c2\",\"item_id\":\"i2\",\"item_sku_id\":\"k2\","
                + "\"item_name\":\"大米\",\"sell_price\":\"1000\",\"count\":1}]}";
        // The replace splices the second store into the items array. Before coupons, the total is
        // 2500 + 1000 = ¥35.00.
        backend.answer("portal/app/order/preOrder", "{\"freight_amount\":0,\"address\":" + ADDRESS + "," + ITEMS.replace("}]}]", "}]}," + secondStore + "]") + "}");
        backend.answer("portal/app/order/preCouponList", "[{\"id\":\"u9\",\"coupon_type\":\"1\",\"price\":\"500\",\"limit_order\":\"2000\",\"end_time\":\"1700000000000\"}]");
        // Two coupon answers are queued, one for each dialog the loop opens: 5.00 off for the
        // first store, and 3.00 off for the second, whose 10.00 meets its 5.00 minimum.
        backend.answer("portal/app/order/preCouponList", "[{\"id\":\"u8\",\"coupon_type\":\"1\",\"price\":\"300\",\"limit_order\":\"500\",\"end_time\":\"1700000000000\"}]");
        open(new Intent().putExtra("ids", "[\"c1\",\"c2\"]"));
        await(() -> list().getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("¥35.00", text(R.id.cart_total_money));

        for (int group = 0; group < 2; group++) {
            list().getExpandableListAdapter().getChildView(group, 0, true, null, list()).findViewById(R.id.favourable_layout).performClick();
            await(() -> dialog() != null && dialog().findViewById(R.id.tabview) != null);
            ListView coupons = dialog().findViewById(R.id.listview);
            coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.right).performClick();
        }
        // 35.00 − 5.00 − 3.00 gives ¥27.00, so each store's coupon is subtracted once.
        assertEquals("¥27.00", text(R.id.cart_total_money));
    }

    @Test
    public void aGoodWithoutACountIsPricedAndOrderedOnce() {
        // Dropping the count field makes the good count once: the total is ¥12.50, and createOrder
        // sends count 1.
        backend.answer("portal/app/order/preOrder", "{\"freight_amount\":0,\"address\":" + ADDRESS + "," + ITEMS.replace(",\"count\":2", "") + "}");
        backend.answer("portal/app/order/createOrder", "SN102");
        open(new Intent().putExtra("ids", "[\"c1\"]"));
        await(() -> "¥12.50".equals(text(R.id.cart_total_money)));

        click(R.id.cart_submit_btn);
        await(activity::isFinishing);
        JSONObject body = JSON.parseObject(backend.last("portal/app/order/createOrder").getBody().readUtf8());
        assertEquals(1, body.getJSONArray("items").getJSONObject(0).getJSONArray("items").getJSONObject(0).getIntValue("count"));
    }

    @Test
    public void failedSubmitShowsTheServerMessageAndStays() {
        backend.answer("portal/app/order/preOrder", "{\"freight_amount\":0,\"address\":" + ADDRESS + "," + ITEMS + "}");
        // Code 400 comes back with a message. The screen shows it, stays open and starts no
        // payment.
        backend.answer("portal/app/order/createOrder", 400, "库存不足", null);
        open(new Intent().putExtra("ids", "[\"c1\"]"));
        await(() -> "张三".equals(text(R.id.address_item_name)));

        click(R.id.cart_submit_btn);
        await(() -> ShadowToast.showedToast("库存不足"));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyPreOrderClosesTheScreenAndAFailedOneShowsItsMessage() {
        // preOrder answers success but with no data, and the screen closes with an error toast.
        backend.answer("portal/app/order/preOrder", 200, "成功", null);
        open(new Intent().putExtra("ids", "[\"c1\"]"));
        await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("提交出错了"));

        // Later in the same test, in buy-now mode, a failed settleOrder shows its message.
        backend.answer("portal/app/order/settleOrder", 400, "商品已下架", null);
        open(new Intent().putExtra("count", 1).putExtra("sku_id", "k1"));
        await(() -> ShadowToast.showedToast("商品已下架"));
    }

    @Test
    public void submitAfterAFailedPreOrderSendsNoOrder() {
        // After a failed preOrder the screen stays open, and submit sends no order because nothing
        // was loaded.
        backend.answer("portal/app/order/preOrder", 400, "购物车已失效", null);
        open(new Intent().putExtra("ids", "[\"c1\"]"));
        await(() -> ShadowToast.showedToast("购物车已失效"));

        click(R.id.cart_submit_btn);
        // settle() lets pending work run, so the null check below means no order was sent.
        settle();
        assertNull(backend.last("portal/app/order/createOrder"));
        assertFalse(activity.isFinishing());
    }

    /**
     * The token and auto_login are seeded before setup(), which runs the screen through onCreate
     * and onResume in one call.
     */
    private void open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), ToOrderActivity.class);
        activity = Robolectric.buildActivity(ToOrderActivity.class, intent).setup().get();
    }

    /**
     * check_in_list holds one group per store, with that store's goods as children.
     */
    private ExpandableListView list() {
        return activity.findViewById(R.id.check_in_list);
    }

    /**
     * Builds a fresh view for the first good of the first store on each call, so reads made after
     * a change see the adapter's current data.
     */
    private View child() {
        return list().getExpandableListAdapter().getChildView(0, 0, true, null, list());
    }

    /**
     * Idles the main looper so posted work and toasts are done before the assertions.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
