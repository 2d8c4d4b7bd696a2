/*
 * Checks the community shop home screen. It loads recommended goods into a hot grid and a timed
 * row, hides the banner when the banner list is empty, and routes each menu entry and the timed
 * header to its screen. It also clears the saved community when the user leaves and handles a
 * failed load or a missing community. The activity is kept through its controller so the After
 * hook can pause it. The menu helper measures the window first and then finds an entry by its
 * visible text.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VillageShopActivityTest extends AppTest {

    /**
     * Community JSON also used by the other tests in this package: community c9 with its display
     * name and store s9.
     */
    static final String COMMUNITY = "{\"community_id\":\"c9\",\"community_name\":\"幸福里\",\"store_id\":\"s9\"}";
    /**
     * Two goods with prices in cents; one recommend answer feeds both the hot grid and the timed
     * row.
     */
    static final String GOODS = "{\"totalCount\":2,\"list\":[{\"id\":\"g1\",\"goods_name\":\"鸡蛋\",\"price\":\"1500\",\"market_price\":\"1800\"},"
            + "{\"id\":\"g2\",\"goods_name\":\"牛奶\",\"price\":\"600\",\"market_price\":\"700\"}]}";

    private ActivityController<VillageShopActivity> controller;
    private VillageShopActivity activity;

    /**
     * After each test a screen that is still open is paused; one already finishing is left alone.
     */
    @After
    public void stopCountdown() {
        if (controller != null && !activity.isFinishing()) {
            controller.pause();
        }
    }

    @Test
    public void communityShopShowsItsGoodsWhichOpenAsCommunityGoods() {
        backend.answer("portal/app/community/recommend", GOODS);
        // The empty banner array is what the test expects to leave the banner layout gone.
        backend.answer("portal/app/community/banner/c9", "[]");
        open(COMMUNITY);
        GridView hot = activity.findViewById(R.id.health_recycleview);
        RecyclerView timed = activity.findViewById(R.id.time_recylerview);
        // Both lists fill from the one recommend answer, so the test waits until each has two
        // rows.
        await(() -> hot.getAdapter().getCount() == 2 && timed.getAdapter().getItemCount() == 2);

        assertEquals("幸福里", ((TextView) activity.findViewById(R.id.village_name)).getText().toString());
        HttpUrl url = backend.last("portal/app/community/recommend").getRequestUrl();
        assertEquals("c9", url.queryParameter("community_id"));
        assertEquals("s9", url.queryParameter("store_id"));
        assertEquals(View.GONE, activity.findViewById(R.id.banner_layout).getVisibility());
        hot.performItemClick(null, 1, 1);
        Intent good = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("g2", good.getStringExtra("goodid"));
        assertTrue(good.getBooleanExtra("village", false));
        RecyclerView.Adapter adapter = timed.getAdapter();
        // View type 0 is passed directly, and the row is bound by hand so its top layout can be
        // clicked to open the first good, g1.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(timed, 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.top_layout).performClick();
        assertEquals("g1", shadowOf(activity).getNextStartedActivity().getStringExtra("goodid"));
    }

    @Test
    public void menuOpensRankingChosenGoodsAndCategoriesAndTheTimedHeaderItsList() {
        backend.answer("portal/app/community/recommend", GOODS);
        open(COMMUNITY);

        menu("排行榜").performClick();
        assertEquals(RankingListActivity.class.getName(), next().getComponent().getClassName());
        menu("生活服务").performClick();
        // This entry only shows a toast and starts no screen.
        assertTrue(ShadowToast.showedToast("敬请期待"));
        menu("精选商品").performClick();
        Intent chosen = next();
        assertEquals(CommunityStoreGoodActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("s9", chosen.getStringExtra("id"));
        assertEquals("c9", chosen.getStringExtra("community_id"));
        menu("更多分类").performClick();
        assertEquals(CommunityStoreCateActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.time_layout).performClick();
        // The header click needs the main looper idled before the started activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CommunityTimeGoodActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void leavingTheCommunityShopForgetsTheCommunity() {
        open(COMMUNITY);
        activity.findViewById(R.id.back_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The saved community must read back as empty after leaving, by either the back image or
        // the back key.
        assertEquals("", SPUtils.get(SelfConfig.COMMUNITY, "x"));

        open(COMMUNITY);
        // The back key is sent through onKeyDown directly and must finish the screen and clear the
        // community the same way.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals("", SPUtils.get(SelfConfig.COMMUNITY, "x"));
    }

    @Test
    public void failedGoodsHideTheTimedRowAndShowTheMessage() {
        backend.answer("portal/app/community/recommend", 500, "社区商品出错", null);
        open(COMMUNITY);

        await(() -> ShadowToast.showedToast("社区商品出错"));
        // A failed recommend load hides the timed-goods row and leaves the hot grid empty.
        await(() -> activity.findViewById(R.id.time_good_layout).getVisibility() == View.GONE);
        assertEquals(0, ((GridView) activity.findViewById(R.id.health_recycleview)).getAdapter().getCount());
    }

    @Test
    public void withoutACommunityTheScreenCloses() {
        open("");

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    private void open(String community) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        SPUtils.put(SelfConfig.COMMUNITY, community);
        // The controller is kept so the After hook can pause this activity.
        controller = Robolectric.buildActivity(VillageShopActivity.class).setup();
        activity = controller.get();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The menu entry showing the name; the menu pages are measured first so their items exist. */
    private View menu(String name) {
        View root = activity.getWindow().getDecorView();
        // Measuring the decor view at exactly 1080 wide and at most 1920 high builds the menu
        // pages; the clickable entry is the label's parent.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        TextView text = find(root, name);
        return (View) text.getParent();
    }

    /**
     * Depth-first search from view, in child order, for the first TextView whose text equals text
     * exactly; returns null when nothing matches.
     */
    static TextView find(View view, String text) {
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
