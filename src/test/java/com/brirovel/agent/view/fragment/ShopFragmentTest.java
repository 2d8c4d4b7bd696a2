/*
 * Covers the shop tab of MainActivity: the category menu, the paged hot goods grid, the cart
 * badge, the poster banner, the community entry and the top buttons. openShop signs in, builds
 * MainActivity, selects the shop tab and clears any launches made during setup. It keeps the
 * activity in main so that assertStarted can consume the next intent it started. Answers are
 * queued per path on the inherited backend stub before openShop, and the community, poster and
 * paging tests rely on several answers to one path being served in the order they were queued.
 * Menu entries are found by their text through find, and a tap goes to the entry's parent view.
 */
package com.brirovel.agent.view.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.activity.MainActivity;
import com.brirovel.agent.view.activity.home.SearchHistoryActivity;
import com.brirovel.agent.view.activity.shop.CartActivity;
import com.brirovel.agent.view.activity.shop.CateListActivity;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.activity.shop.SecondCateListActivity;
import com.brirovel.agent.view.activity.shop.ShopMsgListActivity;
import com.brirovel.agent.view.activity.shop.community.VillageShopActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest extends AppTest {

    /**
     * Eight categories: id 1 is the community entry and id 2 is fruit. That is one more than the
     * seven the first test expects on the menu, so c8 must stay off it.
     */
    private static final String CATES = "[{\"id\":1,\"name\":\"社区生活\"},{\"id\":2,\"name\":\"水果\"},{\"id\":3,\"name\":\"c3\"},"
            + "{\"id\":4,\"name\":\"c4\"},{\"id\":5,\"name\":\"c5\"},{\"id\":6,\"name\":\"c6\"},{\"id\":7,\"name\":\"c7\"},{\"id\":8,\"name\":\"c8\"}]";

    /**
     * Set by openShop. assertStarted and the tests read launches from it.
     */
    private MainActivity main;

    @Test
    public void shopTabShowsSevenCategoriesTheMoreEntryHotGoodsAndTheCartCount() {
        backend.answer("portal/app/index/cate", CATES);
        // Prices are sent as strings: "1250" and "300".
        backend.answer("portal/app/index/recommend", "{\"totalCount\":2,\"list\":[{\"id\":\"g1\",\"goods_name\":\"苹果\",\"price\":\"1250\"},"
                + "{\"id\":\"g2\",\"goods_name\":\"香蕉\",\"price\":\"300\"}]}");
        backend.answer("portal/app/index/cartCount", 3);
        ShopFragment shop = openShop();

        // Waits until both the menu (with its more entry) and the two hot goods have arrived,
        // since they come from separate requests.
        await(() -> find(shop.getView(), "更多分类") != null && grid(shop).getCount() == 2);
        assertNotNull(find(shop.getView(), "c7"));
        assertNull(find(shop.getView(), "c8"));
        // The first load asks for page 1 with 10 goods per page.
        assertEquals("/portal/app/index/recommend?page=1&limit=10", backend.last("portal/app/index/recommend").getPath());
        // The signed-in token is sent in a token header.
        assertEquals("tk", backend.last("portal/app/index/cate").getHeader("token"));
        await(() -> "3".equals(((TextView) shop.getView().findViewById(R.id.cart_num_text)).getText().toString()));

        GridView grid = grid(shop);
        // Builds the row for position 1 from the adapter, so its name can be checked and the row
        // passed as the tapped view.
        View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("香蕉", ((TextView) row.findViewById(R.id.name)).getText().toString());
        grid.performItemClick(row, 1, 1);
        assertEquals("g2", assertStarted(GoodInfoActivity.class).getStringExtra("goodid"));
    }

    @Test
    public void menuEntriesOpenAllCategoriesOrTheTappedCategory() {
        backend.answer("portal/app/index/cate", CATES);
        ShopFragment shop = openShop();
        await(() -> find(shop.getView(), "更多分类") != null);

        ((View) find(shop.getView(), "更多分类").getParent()).performClick();
        assertStarted(CateListActivity.class);

        ((View) find(shop.getView(), "水果").getParent()).performClick();
        Intent intent = assertStarted(SecondCateListActivity.class);
        // The category id comes through as a long, so 2 is compared with 2L and a default of -1.
        assertEquals(2L, intent.getLongExtra("cate_id", -1));
        assertEquals("水果", intent.getStringExtra("cate_name"));
    }

    @Test
    public void communityEntryOpensTheCommunityShopOrSaysThereIsNone() {
        backend.answer("portal/app/index/cate", CATES);
        // Three answers for the community path, two empty and then one with a community. The test
        // is built so that the opening request takes the first, the first tap the second and the
        // second tap the third.
        backend.answer("portal/app/community/index", 200, "成功", null);
        backend.answer("portal/app/community/index", 200, "成功", null);
        backend.answer("portal/app/community/index", "{\"community_id\":\"c9\",\"community_name\":\"幸福里\",\"store_id\":\"s9\"}");
        ShopFragment shop = openShop();
        // settle after the wait lets the opening request finish before the first tap.
        await(() -> find(shop.getView(), "社区生活") != null && backend.last("portal/app/community/index") != null);
        settle();

        ((View) find(shop.getView(), "社区生活").getParent()).performClick();
        await(() -> ShadowToast.showedToast("暂无社区"));
        // The default "x" would come back if nothing were stored, so reading "" shows that an
        // empty community value was saved.
        assertEquals("", SPUtils.get(SelfConfig.COMMUNITY, "x"));

        ((View) find(shop.getView(), "社区生活").getParent()).performClick();
        // Peeks rather than takes, so assertStarted can still consume the launch.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertStarted(VillageShopActivity.class);
        // After the second tap, the stored community holds the JSON of the answer, including
        // store_id s9.
        assertTrue(SPUtils.get(SelfConfig.COMMUNITY, "").toString().contains("\"store_id\":\"s9\""));
    }

    @Test
    public void comingBackToTheShopTabWithACommunityOpensTheCommunityShop() {
        backend.answer("portal/app/community/index", "{\"community_id\":\"c9\",\"community_name\":\"幸福里\",\"store_id\":\"s9\"}");
        openShop();
        await(() -> SPUtils.get(SelfConfig.COMMUNITY, "").toString().contains("c9"));
        // The first visit with a community only stores it and opens nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        RadioGroup tabs = main.findViewById(R.id.main_tabs);
        tabs.check(R.id.tab_home);
        // Leaving the shop tab and selecting it again with a stored community opens the community
        // shop.
        tabs.check(R.id.tab_shop);
        assertStarted(VillageShopActivity.class);
    }

    @Test
    public void posterTapIsCountedAndOpensItsGoodUnlessItIsDisplayOnly() {
        // Two poster answers: the first has refer_type 1 and points at good g5, while the refresh
        // answer has refer_type 99 and points at g6.
        backend.answer("portal/app/index/poster", "[{\"id\":\"p1\",\"photo\":\"http://img/p.png\",\"refer_type\":\"1\",\"refer_id\":\"g5\"}]");
        backend.answer("portal/app/index/poster", "[{\"id\":\"p2\",\"photo\":\"http://img/q.png\",\"refer_type\":\"99\",\"refer_id\":\"g6\"}]");
        // The view-count path is built as view/ad/{refer_type}/{poster id}. Here it fails with
        // 500, and the good is still expected to open.
        backend.answer("portal/app/index/view/ad/1/p1", 500, "失败", null);
        ShopFragment shop = openShop();
        View poster = shop.getView().findViewById(R.id.banner_img);
        await(() -> backend.last("portal/app/index/poster") != null && poster.getVisibility() == View.VISIBLE);
        settle();

        click(poster);
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The count is sent as a POST.
        assertEquals("POST", backend.last("portal/app/index/view/ad/1/p1").getMethod());
        assertEquals("g5", assertStarted(GoodInfoActivity.class).getStringExtra("goodid"));

        ((SmartRefreshLayout) shop.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> backend.requests("portal/app/index/poster").size() == 2);
        settle();
        click(poster);
        settle();
        // A refer_type 99 poster is neither counted nor opened.
        assertNull(backend.last("portal/app/index/view/ad/99/p2"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void topButtonsOpenSearchMessagesAndCart() {
        ShopFragment shop = openShop();

        click(shop.getView().findViewById(R.id.home_fragment_search));
        assertStarted(SearchHistoryActivity.class);
        click(shop.getView().findViewById(R.id.msg_btn));
        assertStarted(ShopMsgListActivity.class);
        click(shop.getView().findViewById(R.id.to_cart));
        assertStarted(CartActivity.class);
    }

    @Test
    public void cartBadgeShowsAnEllipsisFromNinetyNine() {
        // A count of 120 is expected to show as "…" instead of the number.
        backend.answer("portal/app/index/cartCount", 120);
        ShopFragment shop = openShop();
        TextView badge = shop.getView().findViewById(R.id.cart_num_text);

        await(() -> "…".equals(badge.getText().toString()));
    }

    @Test
    public void cartBadgeHidesOnAFailedAnswer() {
        // A failed count answer is expected to hide the badge altogether.
        backend.answer("portal/app/index/cartCount", 500, "失败", null);
        ShopFragment shop = openShop();
        TextView badge = shop.getView().findViewById(R.id.cart_num_text);

        await(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void hotGoodsLoadMoreAppendsTheNextPageAndAFailedRefreshEmptiesTheListWithItsMessage() {
        // Twelve goods in total over two pages of 10 and 2, followed by a failing third answer for
        // the refresh.
        backend.answer("portal/app/index/recommend", "{\"totalCount\":12,\"list\":[" + goods(0, 10) + "]}");
        backend.answer("portal/app/index/recommend", "{\"totalCount\":12,\"list\":[" + goods(10, 12) + "]}");
        backend.answer("portal/app/index/recommend", 500, "推荐失败", null);
        ShopFragment shop = openShop();
        await(() -> grid(shop).getCount() == 10);

        ((SmartRefreshLayout) shop.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> grid(shop).getCount() == 12);
        // Loading more asks for page 2 and appends its 2 goods to the 10 already shown.
        assertEquals("/portal/app/index/recommend?page=2&limit=10", backend.last("portal/app/index/recommend").getPath());

        ((SmartRefreshLayout) shop.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> ShadowToast.showedToast("推荐失败"));
        assertEquals(0, grid(shop).getCount());
    }

    /**
     * Same sign-in as in the other tab tests: token u1/tk and auto_login true, so MainActivity
     * keeps the user signed in.
     */
    private ShopFragment openShop() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_tabs)).check(R.id.tab_shop);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                // Drops the launches made while the activity and tab came up, so assertions see
                // only what the test itself triggers.
                shadowOf(main).clearNextStartedActivities();
                return (ShopFragment) fragment;
            }
        }
        throw new AssertionError("no shop tab");
    }

    /** Clicks and lets ButterKnife's one-click-per-frame guard reset. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static GridView grid(ShopFragment shop) {
        // The hot goods GridView, found under the id health_recycleview.
        return shop.getView().findViewById(R.id.health_recycleview);
    }

    /**
     * Takes the next started intent, so each call consumes one launch and the next call sees the
     * one after it.
     */
    private Intent assertStarted(Class<?> activity) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the comma-separated goods objects for ids from to to-1. For example, goods(10, 12)
     * gives g10 and g11, each priced "100".
     */
    private static String goods(int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            sb.append(i == from ? "" : ",").append("{\"id\":\"g").append(i).append("\",\"goods_name\":\"n").append(i).append("\",\"price\":\"100\"}");
        }
        return sb.toString();
    }

    /** The TextView showing the text, searched depth-first; the menu pages are laid out first. */
    private static TextView find(View view, String text) {
        // Only the view passed in is measured, and only if it has no parent or is its own root.
        // Children reached by the recursion always have a parent, so they are searched without
        // being measured.
        if (view.getParent() == null || view.getRootView() == view) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        }
        // Matches the whole text, and returns the first match in depth-first order or null if
        // there is none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
