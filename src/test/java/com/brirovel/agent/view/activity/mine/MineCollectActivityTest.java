/*
 * Robolectric tests for the collection screen, which has two tabs, goods and stores. Each tab is
 * paged from its own endpoint, and the two tabs share one list view and one edit mode. The title
 * button toggles edit mode and shows a delete bar with a select-all box. Removing posts the chosen
 * ids as a JSON array body, and the current tab is then reloaded. open seeds the session and waits
 * for the goods page, the tab shown first; goods builds the goods bodies, and click idles the main
 * looper after a tap.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.activity.shop.StoreInfoActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest extends AppTest {

    private static final String GOODS = "portal/app/collect/goods/page";
    private static final String STORES = "portal/app/collect/store/page";

    @Test
    public void selectedGoodsAreRemovedFromTheCollection() {
        backend.answer(GOODS, goods(2, 1, 2));
        backend.answer("portal/app/collect/goods/remove", null);
        MineCollectActivity activity = open().get();
        ListView list = activity.findViewById(R.id.listview);

        // Goods load as page 1 with 15 per page; the load-more test relies on that page size.
        assertEquals("/portal/app/collect/goods/page?page=1&limit=15", backend.last(GOODS).getPath());
        click(activity, R.id.title_right_but);
        assertEquals("完成", ((TextView) activity.findViewById(R.id.title_right_but)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.del_layout).getVisibility());
        // In edit mode a row tap selects the row rather than opening the good; row 1 is goods_id
        // 12 from goods(2, 1, 2).
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        click(activity, R.id.del_tv);
        await(() -> ShadowToast.showedToast("取消收藏成功"));

        // The ids go in the request body as a JSON array of strings, here just the selected "12";
        // the list is then reloaded and the delete bar is hidden again.
        assertEquals("[\"12\"]", backend.last("portal/app/collect/goods/remove").getBody().readUtf8());
        await(() -> backend.requests(GOODS).size() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.del_layout).getVisibility());
    }

    @Test
    public void selectAllThenRemoveSendsEveryStore() {
        backend.answer(GOODS, goods(1, 1, 1));
        // Stores report totalCount as goods do, and use store_id as the id later sent for removal.
        backend.answer(STORES, "{\"totalCount\":2,\"list\":[{\"store_id\":\"s1\",\"name\":\"一店\"},{\"store_id\":\"s2\",\"name\":\"二店\"}]}");
        backend.answer("portal/app/collect/store/remove", null);
        MineCollectActivity activity = open().get();

        click(activity, R.id.right_tab);
        await(() -> backend.last(STORES) != null);
        settle();
        click(activity, R.id.title_right_but);
        // The select-all box picks both stores, so the body lists s1 and s2 in list order.
        click(activity, R.id.del_all_cb);
        click(activity, R.id.del_tv);
        await(() -> ShadowToast.showedToast("取消收藏成功"));

        assertEquals("[\"s1\",\"s2\"]", backend.last("portal/app/collect/store/remove").getBody().readUtf8());
    }

    @Test
    public void removingNothingIsRefused() {
        backend.answer(GOODS, goods(1, 1, 1));
        MineCollectActivity activity = open().get();

        click(activity, R.id.title_right_but);
        click(activity, R.id.del_tv);

        assertTrue(ShadowToast.showedToast("请选择需要取消收藏的商品"));
        assertNull(backend.last("portal/app/collect/goods/remove"));
    }

    @Test
    public void browsingTapsOpenTheGoodOrTheStore() {
        backend.answer(GOODS, goods(1, 1, 1));
        backend.answer(STORES, "{\"totalCount\":1,\"list\":[{\"store_id\":\"s1\",\"name\":\"一店\"}]}");
        MineCollectActivity activity = open().get();
        ListView list = activity.findViewById(R.id.listview);

        // Outside edit mode a row tap opens the item; on the goods tab that is goodid 11, the id
        // of the single entry from goods(1, 1, 1).
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent good = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("11", good.getStringExtra("goodid"));

        click(activity, R.id.right_tab);
        await(() -> backend.last(STORES) != null);
        settle();
        // The same list view now holds the stores, so position 0 opens store s1.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("s1", store.getStringExtra("id"));
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachGoodOnce() {
        // goods(20,1,15) gives ids 11..25 and goods(20,16,5) gives ids 26..30 for the load-more;
        // the third answer is a fresh first page for the reload on resume.
        backend.answer(GOODS, goods(20, 1, 15));
        backend.answer(GOODS, goods(20, 16, 5));
        backend.answer(GOODS, goods(20, 1, 15));
        ActivityController<MineCollectActivity> controller = open();
        ListView list = controller.get().findViewById(R.id.listview);

        assertTrue(((SmartRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getCount() == 20);
        controller.pause().resume();
        await(() -> backend.requests(GOODS).size() == 3);
        settle();

        assertTrue(backend.last(GOODS).getPath().contains("page=1&"));
        // Fifteen rows after the reload shows that the list was replaced, not appended to the
        // earlier 20.
        assertEquals(15, list.getAdapter().getCount());
    }

    private ActivityController<MineCollectActivity> open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        ActivityController<MineCollectActivity> controller = Robolectric.buildActivity(MineCollectActivity.class).setup();
        await(() -> backend.last(GOODS) != null);
        settle();
        return controller;
    }

    private static String goods(int total, int first, int n) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            // The id is offset by 10, so entry i has goods_id 10 + i as a string; for example,
            // goods(2, 1, 2) gives ids 11 and 12 with a totalCount of 2.
            list.append(list.length() == 0 ? "" : ",").append("{\"goods_id\":\"").append(10 + i)
                    .append("\",\"goods_name\":\"商品").append(i).append("\",\"price\":\"100\"}");
        }
        return "{\"totalCount\":" + total + ",\"list\":[" + list + "]}";
    }

    private static void click(MineCollectActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
