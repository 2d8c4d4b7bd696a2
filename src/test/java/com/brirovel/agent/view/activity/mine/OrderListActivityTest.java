/*
 * Robolectric tests for the order list screen, an ExpandableListView in which each order is a
 * group and its detail row is a child. order() and page() build JSON answers for the order page
 * endpoint. open() starts the activity from an intent carrying the status filter and returns its
 * controller, and group() and child() inflate views straight from the adapter. The tests cover the
 * query each filter sends, the pay, cancel, receive and review buttons, opening details, the
 * payment query on start, and reloading on resume.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.shop.AddCommentActivity;
import com.brirovel.agent.view.activity.shop.OrderInfoActivity;
import com.brirovel.agent.view.activity.shop.PayGoodActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest extends AppTest {

    private static final String PAGE = "portal/app/order/page";

    @Test
    public void unpaidOrdersAreListedAndPaidFromTheList() {
        // Status 01 renders as 待付款 with a pay button. pay_amount 12345 is expected as 总价：123.45 in
        // the row and as ￥123.45 in the pay intent, which carries the order_sn SN99 rather than
        // the numeric id.
        backend.answer(PAGE, page(1, order(99, "01", "", "")));
        OrderListActivity activity = open(new Intent().putExtra("status", "01")).get();

        assertEquals("/portal/app/order/page?page=1&limit=15&status=01", backend.last(PAGE).getPath());
        assertEquals("待付款", text(group(activity, 0), R.id.order_status));
        View child = child(activity, 0, 0);
        assertEquals("总价：123.45", text(child, R.id.all_money_tv));
        child.findViewById(R.id.pay_tv).performClick();

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayGoodActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("SN99", pay.getStringExtra("order_id"));
        assertEquals("￥123.45", pay.getStringExtra("total_money"));
    }

    @Test
    public void aConfirmedCancelIsSentAndTheListReloaded() {
        backend.answer(PAGE, page(1, order(99, "01", "", "")));
        // The cancel and confirm-receipt endpoints carry the numeric order id in the path and must
        // be sent as POST.
        backend.answer("portal/app/order/cancelOrder/99", null);
        OrderListActivity activity = open(new Intent().putExtra("status", "01")).get();

        child(activity, 0, 0).findViewById(R.id.cancle_tv).performClick();
        // The cancel goes out only after 确定 is pressed, and a second page request shows the list
        // reloads after it succeeds.
        press(ShadowDialog.getLatestDialog(), "确定");
        await(() -> ShadowToast.showedToast("取消成功"));

        assertEquals("POST", backend.last("portal/app/order/cancelOrder/99").getMethod());
        await(() -> backend.requests(PAGE).size() == 2);
    }

    @Test
    public void aShippedOrderIsConfirmedAsReceived() {
        backend.answer(PAGE, page(1, order(98, "03", "", "")));
        backend.answer("portal/app/order/confirmReceive/98", null);
        OrderListActivity activity = open(new Intent().putExtra("status", "03")).get();

        assertEquals("已发货", text(group(activity, 0), R.id.order_status));
        child(activity, 0, 0).findViewById(R.id.confirm_tv).performClick();
        press(ShadowDialog.getLatestDialog(), "确定");
        await(() -> ShadowToast.showedToast("收货成功"));

        assertEquals("POST", backend.last("portal/app/order/confirmReceive/98").getMethod());
    }

    @Test
    public void anOrderToReviewOpensTheReviewScreen() {
        backend.answer(PAGE, page(1, order(97, "04", "01", "")));
        // A comment extra of 01 adds comment_status=01 to the query. A status 04 order with
        // comment_status 01 then shows 待评论 and a review button that sends the whole order as JSON.
        OrderListActivity activity = open(new Intent().putExtra("status", "04").putExtra("comment", "01")).get();

        assertEquals("/portal/app/order/page?page=1&limit=15&status=04&comment_status=01", backend.last(PAGE).getPath());
        assertEquals("待评论", text(group(activity, 0), R.id.order_status));
        child(activity, 0, 0).findViewById(R.id.appraise_tv).performClick();

        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCommentActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(97, JSON.parseObject(review.getStringExtra("order")).getLongValue("id"));
    }

    @Test
    public void tabsAskForTheirStatus() {
        // page(0) with no orders gives an empty list, so the last tab ends on the empty note.
        backend.answer(PAGE, page(0));
        OrderListActivity activity = open(new Intent().putExtra("status", "")).get();

        assertEquals("/portal/app/order/page?page=1&limit=15&status=", backend.last(PAGE).getPath());
        // Each tab click must issue a new first-page request. The no_send tab asks for status 02
        // with an empty comment_status, and the finish tab asks for status 04 with comment_status
        // 01.
        click(activity, R.id.no_send_layout);
        await(() -> backend.requests(PAGE).size() == 2);
        assertEquals("/portal/app/order/page?page=1&limit=15&status=02&comment_status=", backend.last(PAGE).getPath());
        click(activity, R.id.finish_layout);
        await(() -> backend.requests(PAGE).size() == 3);
        assertEquals("/portal/app/order/page?page=1&limit=15&status=04&comment_status=01", backend.last(PAGE).getPath());
        settle();
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aTappedVillageOrderOpensItsDetailsAsSuch() {
        // order_type 03 is the case under which the details intent is expected to carry
        // village=true.
        backend.answer(PAGE, page(1, order(96, "02", "", "03")));
        OrderListActivity activity = open(new Intent().putExtra("status", "")).get();
        ExpandableListView list = activity.findViewById(R.id.check_in_list);

        // Flat positions in an ExpandableListView count group headers as well, so the packed
        // position for group 0, child 0 is converted before the click.
        list.performItemClick(child(activity, 0, 0), list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);

        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(96, info.getLongExtra("id", 0));
        assertTrue(info.getBooleanExtra("village", false));
    }

    @Test
    public void aPaymentJustMadeIsQueriedBeforeTheList() {
        // SelfConfig.ORDER_ID is static state read on opening. A non-empty value must produce an
        // order query with sn SN95 and pay_type 02, and the field must then be cleared to an empty
        // string.
        SelfConfig.ORDER_ID = "SN95";
        backend.answer("portal/app/order/query", null);
        backend.answer(PAGE, page(0));
        open(new Intent().putExtra("status", ""));

        JSONObject query = JSON.parseObject(backend.last("portal/app/order/query").getBody().readUtf8());
        assertEquals("02", query.getString("pay_type"));
        assertEquals("SN95", query.getString("sn"));
        assertEquals("", SelfConfig.ORDER_ID);
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachOrderOnce() {
        // Fifteen orders fill the first page exactly (limit 15), and totalCount 20 leaves five
        // more. The three answers line up with page one, the load-more page and the page-one
        // reload caused by resuming.
        String[] first = new String[15];
        String[] more = new String[5];
        for (int i = 0; i < 15; i++) {
            first[i] = order(i + 1, "02", "", "");
        }
        for (int i = 0; i < 5; i++) {
            more[i] = order(i + 16, "02", "", "");
        }
        backend.answer(PAGE, page(20, first));
        backend.answer(PAGE, page(20, more));
        backend.answer(PAGE, page(20, first));
        ActivityController<OrderListActivity> controller = open(new Intent().putExtra("status", "02"));
        ExpandableListView list = controller.get().findViewById(R.id.check_in_list);

        assertTrue(((SmartRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getExpandableListAdapter().getGroupCount() == 20);
        // Pausing and resuming must reload from page one. Fifteen groups afterwards, not 20 or 35,
        // show that the earlier rows were replaced rather than kept.
        controller.pause().resume();
        await(() -> backend.requests(PAGE).size() == 3);
        settle();

        assertTrue(backend.last(PAGE).getPath().contains("page=1&"));
        assertEquals(15, list.getExpandableListAdapter().getGroupCount());
    }

    /**
     * Returns the controller so a test can drive pause and resume. setClass points the caller's
     * intent at OrderListActivity before the activity is built.
     */
    private ActivityController<OrderListActivity> open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class, intent).setup();
        await(() -> backend.last(PAGE) != null);
        settle();
        return controller;
    }

    /**
     * Builds one order with a single item. order_sn is SN plus the id and the item id is i plus
     * the id, so each generated order is distinct.
     */
    private static String order(long id, String status, String comment, String type) {
        return "{\"id\":" + id + ",\"order_sn\":\"SN" + id + "\",\"status\":\"" + status + "\",\"comment_status\":\"" + comment
                + "\",\"order_type\":\"" + type + "\",\"store_name\":\"一店\",\"pay_amount\":12345,"
                + "\"items\":[{\"id\":\"i" + id + "\",\"item_name\":\"商品\",\"item_price\":\"12345\",\"count\":1}]}";
    }

    private static String page(int total, String... orders) {
        return "{\"totalCount\":" + total + ",\"list\":[" + String.join(",", orders) + "]}";
    }

    private static View group(OrderListActivity activity, int group) {
        ExpandableListView list = activity.findViewById(R.id.check_in_list);
        return list.getExpandableListAdapter().getGroupView(group, true, null, list);
    }

    private static View child(OrderListActivity activity, int group, int child) {
        ExpandableListView list = activity.findViewById(R.id.check_in_list);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // isLastChild is true only for the group's final child, which matches what the list itself
        // passes.
        return adapter.getChildView(group, child, child == adapter.getChildrenCount(group) - 1, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void click(OrderListActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the dialog view showing text, then idles the main looper so work posted by the click
     * runs.
     */
    private static void press(Dialog dialog, String text) {
        findShown(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
