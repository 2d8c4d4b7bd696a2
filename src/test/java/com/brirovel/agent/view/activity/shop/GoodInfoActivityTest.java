/*
 * Exercises the good detail screen against a scripted backend. Opening it with a goodid extra
 * sends several requests: the good info, its first comments, its collect state, the store info
 * whose goods fill a guess list, and coupons. The village flag skips the store, collect and coupon
 * requests. Tests tap through click(), which drains the main looper, and then read toasts,
 * dialogs, the request log and started intents. answerGood() scripts all these paths for g1 and a
 * copy for g2, so tests register a special answer before calling it when theirs must be served
 * first.
 */
package com.brirovel.agent.view.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodInfoActivityTest extends AppTest {

    /**
     * Prices are in hundredths: price 1250 shows as 12.50 and market_price 2000 as 20.00. With one
     * sku, adding to the cart needs no picker and sends that sku.
     */
    private static final String GOOD = "{\"id\":\"g1\",\"store_id\":\"s1\",\"detail_gallery\":[],\"goods_name\":\"苹果\",\"thumb\":\"http://img/t.png\",\"market_price\":2000,"
            + "\"sell_count\":5,\"sku_list\":[{\"id\":\"k1\",\"quantity\":9,\"price\":1250}]}";
    /**
     * The store holds one other good, g2, which fills the guess list; it has no mobile, so the
     * service button only toasts.
     */
    private static final String STORE = "{\"id\":\"s1\",\"name\":\"鲜果店\",\"goods_list\":[{\"goods_id\":\"g2\",\"goods_name\":\"梨\",\"price\":\"300\"}]}";

    private GoodInfoActivity activity;

    @Test
    public void aGoodShowsItsDetailsAndItsOnlySpecGoesIntoTheCart() {
        answerGood(GOOD);
        open(new Intent().putExtra("goodid", "g1"));
        TextView name = activity.findViewById(R.id.good_name);
        // Both the name and the coupon request are awaited, since the assertions below read the
        // store, comment and coupon requests.
        await(() -> "苹果".equals(name.getText().toString()) && backend.last("portal/app/goods/couponList") != null);

        assertEquals("销售价：￥12.50", text(R.id.good_price));
        assertEquals("原价：￥20.00", text(R.id.old_price));
        HttpUrl comments = backend.last("portal/app/comment/productList").getRequestUrl();
        // The preview fetches only two comments, against ten on the list screen.
        assertEquals("page=1&limit=2&item_id=g1&has_photo=0&type=0", comments.encodedQuery());
        // The store and coupon queries carry the same two ids in opposite order, and encodedQuery
        // compares that order exactly.
        assertEquals("store_id=s1&goods_id=g1", backend.last("portal/app/store/info").getRequestUrl().encodedQuery());
        assertEquals("goods_id=g1&store_id=s1", backend.last("portal/app/goods/couponList").getRequestUrl().encodedQuery());
        await(() -> "鲜果店".equals(text(R.id.shop_tv)));

        backend.answer("portal/app/cart/save", null);
        click(R.id.add_to_cart);
        await(() -> ShadowToast.showedToast("添加成功"));
        // The cart body holds count 1 and, as item_id, the sku id k1 rather than the good id.
        Map<?, ?> body = JSON.parseObject(backend.last("portal/app/cart/save").getBody().readUtf8());
        assertEquals(1, body.get("count"));
        assertEquals("k1", body.get("item_id"));
    }

    @Test
    public void buyingAGoodOfSeveralSpecsGoesThroughThePickerToTheOrder() {
        // Two specs: k1 is out of stock and k2 has 5. No market_price is given, so the old price
        // label shows its prefix with no amount.
        answerGood("{\"id\":\"g1\",\"store_id\":\"s1\",\"detail_gallery\":[],\"goods_name\":\"苹果\",\"sku_list\":["
                + "{\"id\":\"k1\",\"quantity\":0,\"price\":1000,\"spec_list\":[{\"name\":\"重量\",\"value\":\"1斤\"}]},"
                + "{\"id\":\"k2\",\"quantity\":5,\"price\":1800,\"spec_list\":[{\"name\":\"重量\",\"value\":\"2斤\"}]}]}");
        open(new Intent().putExtra("goodid", "g1"));
        await(() -> "苹果".equals(text(R.id.good_name)));
        assertEquals("原价：", text(R.id.old_price));

        click(R.id.buy_btn);
        Dialog picker = dialogWith(R.id.confirm_btn);
        // count_add raises the count from 1 to 2. Confirming then opens the order with k2, the
        // only spec in stock, and writes its spec value into sku_info.
        picker.findViewById(R.id.count_add).performClick();
        picker.findViewById(R.id.confirm_btn).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("k2", intent.getStringExtra("sku_id"));
        assertEquals(2, intent.getIntExtra("count", 0));
        assertEquals("2斤", text(R.id.sku_info));
    }

    @Test
    public void collectTapAddsThenRemovesTheGood() {
        answerGood(GOOD);
        // The collect state answers false, so the first tap saves and the second removes; the
        // removal body is a JSON array of the good id.
        backend.answer("portal/app/collect/goods/save/g1", null);
        backend.answer("portal/app/collect/goods/remove", null);
        open(new Intent().putExtra("goodid", "g1"));
        await(() -> backend.last("portal/app/collect/goods/g1") != null);
        settle();

        click(R.id.collect_img);
        await(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals("POST", backend.last("portal/app/collect/goods/save/g1").getMethod());
        click(R.id.collect_img);
        await(() -> ShadowToast.showedToast("取消收藏成功"));
        assertEquals("[\"g1\"]", backend.last("portal/app/collect/goods/remove").getBody().readUtf8());
    }

    @Test
    public void anOffShelfGoodCannotBeAddedOrBought() {
        // In this test, status 02 stands for an off-shelf good: add-to-cart toasts, buy starts
        // nothing and no cart request goes out.
        answerGood("{\"id\":\"g1\",\"store_id\":\"s1\",\"detail_gallery\":[],\"status\":\"02\",\"goods_name\":\"苹果\",\"market_price\":2000,"
                + "\"sku_list\":[{\"id\":\"k1\",\"quantity\":9,\"price\":1250}]}");
        open(new Intent().putExtra("goodid", "g1"));
        await(() -> "苹果".equals(text(R.id.good_name)));

        click(R.id.add_to_cart);
        assertTrue(ShadowToast.showedToast("商品已下架"));
        click(R.id.buy_btn);
        assertNull(shadowOf(activity).getNextStartedActivity());
        settle();
        assertNull(backend.last("portal/app/cart/save"));
    }

    @Test
    public void aCouponIsClaimedFromThePickerAndAFailedClaimShowsItsMessage() {
        // This coupon list is registered before answerGood, so it answers the first coupon request
        // instead of the empty one and makes the coupon row visible.
        backend.answer("portal/app/goods/couponList", "[{\"id\":\"t1\",\"coupon_type\":\"1\",\"price\":\"500\",\"limit_order\":\"3000\",\"end_time\":\"1700000000000\"}]");
        answerGood(GOOD);
        // Claims are answered in order: success for the first tap, then a 400 with a message for
        // the second.
        backend.answer("portal/app/goods/handle/t1", null);
        backend.answer("portal/app/goods/handle/t1", 400, "已领取过", null);
        open(new Intent().putExtra("goodid", "g1"));
        await(() -> activity.findViewById(R.id.coupon_layout).getVisibility() == View.VISIBLE);

        click(R.id.coupon_layout);
        Dialog tickets = dialogWith(R.id.listview);
        ListView list = tickets.findViewById(R.id.listview);
        // R.id.right is the claim control in each coupon row, and a successful claim closes the
        // picker.
        list.getAdapter().getView(0, null, list).findViewById(R.id.right).performClick();
        await(() -> ShadowToast.showedToast("领取成功"));
        assertTrue(!tickets.isShowing());

        click(R.id.coupon_layout);
        // The first picker was dismissed, so the newly shown one is looked up again.
        list = dialogWith(R.id.listview).findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.right).performClick();
        await(() -> ShadowToast.showedToast("已领取过"));
    }

    @Test
    public void aCommunityGoodSkipsStoreCollectAndCouponsAndBuysThroughTheCommunityOrder() {
        answerGood(GOOD);
        // village marks a community good: the store, collect and coupon requests are not sent and
        // the shop buy bar is hidden.
        open(new Intent().putExtra("goodid", "g1").putExtra("village", true));
        await(() -> "苹果".equals(text(R.id.good_name)));
        settle();

        assertNull(backend.last("portal/app/store/info"));
        assertNull(backend.last("portal/app/collect/goods/g1"));
        assertNull(backend.last("portal/app/goods/couponList"));
        assertEquals(View.GONE, activity.findViewById(R.id.shop_buy_layout).getVisibility());
        // The community buy button orders the single sku with count 1 through the community order
        // screen, with no picker.
        click(R.id.village_buy_btn);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToVillageOrderActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("k1", intent.getStringExtra("sku_id"));
        assertEquals(1, intent.getIntExtra("count", 0));
    }

    @Test
    public void storeCartAndCommentEntriesOpenTheirScreens() {
        // Registered before answerGood so totalCount 7 is served first. The avatar URL sits under
        // BASE_URL, so its image request reaches the scripted backend and can be awaited.
        backend.answer("portal/app/comment/productList", "{\"totalCount\":7,\"list\":[{\"id\":\"c1\",\"content\":\"好吃\",\"score\":5,"
                + "\"avatar\":\"" + HttpKey.BASE_URL + "avatars/c1.png\","
                + "\"create_at\":\"1700000000000\",\"photos\":\"[]\",\"review_photos\":\"[]\"}]}");
        answerGood(GOOD);
        open(new Intent().putExtra("goodid", "g1"));
        // The count label wraps the total in full-width brackets: 7 gives "（7）".
        await(() -> "鲜果店".equals(text(R.id.shop_tv)) && "（7）".equals(text(R.id.comment_count)));
        await(() -> backend.last("avatars/c1.png") != null);

        click(R.id.shop_layout);
        assertEquals("s1", started(StoreInfoActivity.class).getStringExtra("id"));
        click(R.id.cart_layout);
        started(CartActivity.class);
        click(R.id.more_comment_tv);
        assertTrue(started(CommentListActivity.class).getStringExtra("good").contains("\"id\":\"g1\""));
        ListView comments = activity.findViewById(R.id.comment_listview);
        comments.performItemClick(null, 0, 0);
        assertTrue(started(CommentInfoActivity.class).getStringExtra("comment").contains("好吃"));
    }

    @Test
    public void openedFromTheStoreItsEntryGoesBackAndMissingCommentsParamsAndPhoneAreSaid() {
        answerGood(GOOD);
        // With these flags the shop entry finishes this screen instead of opening the store. GOOD
        // has no params or comments and STORE has no mobile, so those three entries only toast.
        open(new Intent().putExtra("goodid", "g1").putExtra("store", true).putExtra("cart", true));
        await(() -> "鲜果店".equals(text(R.id.shop_tv)));

        click(R.id.more_comment_tv);
        assertTrue(ShadowToast.showedToast("暂无评论"));
        click(R.id.param_rel);
        assertTrue(ShadowToast.showedToast("暂无参数"));
        click(R.id.service_layout);
        assertTrue(ShadowToast.showedToast("店铺未提供电话"));
        click(R.id.to_shop_info);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serviceCallsTheStoreAfterConfirming() {
        // This store answer has a mobile and is registered before answerGood, so it is the one
        // served. CALL_PHONE is granted first, so the call intent can start once the dialog is
        // confirmed.
        backend.answer("portal/app/store/info", "{\"id\":\"s1\",\"name\":\"鲜果店\",\"mobile\":\"075512345\"}");
        answerGood(GOOD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        open(new Intent().putExtra("goodid", "g1"));
        await(() -> "鲜果店".equals(text(R.id.shop_tv)));

        click(R.id.service_layout);
        // dialogWith(0) takes the newest showing dialog that is not the loading one, and its
        // confirm text button places the call.
        findText(dialogWith(0).getWindow().getDecorView(), "确定").performClick();

        // ACTION_CALL carries a tel: URI built from the store mobile.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:075512345", call.getDataString());
    }

    @Test
    public void aGuessedGoodIsLoadedInPlace() {
        answerGood(GOOD);
        open(new Intent().putExtra("goodid", "g1"));
        ListView guesses = activity.findViewById(R.id.good_listview);
        // The guess list comes from the goods_list of STORE, which holds only g2.
        await(() -> guesses.getAdapter().getCount() == 1);

        guesses.performItemClick(null, 0, 0);
        await(() -> backend.last("portal/app/goods/info/g2") != null && backend.last("portal/app/collect/goods/g2") != null);
        // replaceAll keeps just item_id=g2 when the query contains it; otherwise the whole query
        // comes back and the comparison fails.
        assertEquals("item_id=g2", backend.last("portal/app/comment/productList").getRequestUrl().encodedQuery().replaceAll(".*(item_id=g2).*", "$1"));
        // Picking a guess reloads this screen for g2 rather than opening a new one.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aGoodThatFailedToLoadCannotBeAddedBoughtOrCollected() {
        // A 400 for the info leaves the screen without a good, so none of the four taps below may
        // send a request or start a screen.
        backend.answer("portal/app/goods/info/g1", 400, "商品不存在", null);
        open(new Intent().putExtra("goodid", "g1"));
        await(() -> backend.last("portal/app/goods/info/g1") != null);
        settle();

        click(R.id.add_to_cart);
        click(R.id.buy_btn);
        click(R.id.collect_img);
        click(R.id.select_sku_rel);
        settle();
        assertNull(backend.last("portal/app/cart/save"));
        assertNull(backend.last("portal/app/collect/goods/save/g1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void missingGoodIdClosesTheScreen() {
        // No goodid extra: setup itself finishes with an error toast.
        open(new Intent());

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    private void answerGood(String good) {
        backend.answer("portal/app/goods/info/g1", good);
        // The g2 answer is the given good with each quoted "g1" turned into "g2"; store_id s1 is
        // left as it is, so a reload for g2 asks for the same store.
        backend.answer("portal/app/goods/info/g2", good.replace("\"g1\"", "\"g2\""));
        backend.answer("portal/app/comment/productList", "{\"totalCount\":0,\"list\":[]}");
        // false answers the collect-state request, so a first collect tap saves.
        backend.answer("portal/app/collect/goods/g1", false);
        backend.answer("portal/app/collect/goods/g2", false);
        backend.answer("portal/app/store/info", STORE);
        backend.answer("portal/app/goods/couponList", "[]");
    }

    private void open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), GoodInfoActivity.class);
        activity = Robolectric.buildActivity(GoodInfoActivity.class, intent).setup().get();
    }

    /**
     * performClick runs the listener at once, and idling the main looper then runs posted work
     * such as shown dialogs and handled replies.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Pops the next started intent and checks that it targets the given screen; with nothing
     * started, the null intent makes it throw.
     */
    private Intent started(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The last shown dialog holding the view id (any dialog that is not the loading one for 0). */
    private static Dialog dialogWith(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, so after several pickers the latest one showing is returned, and isShowing
        // skips dismissed ones.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            boolean loading = dialog instanceof com.brirovel.agent.view.wighet.CustomProgress;
            if (dialog.isShowing() && (id == 0 ? !loading : dialog.findViewById(id) != null)) {
                return dialog;
            }
        }
        throw new AssertionError("no such dialog");
    }
}
