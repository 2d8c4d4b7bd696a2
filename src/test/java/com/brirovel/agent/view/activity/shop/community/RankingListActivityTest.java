/*
 * Checks the best-seller ranking for the saved community. The screen sends one goodsList request
 * sorted by sales, descending, limited to 10 and scoped by community id. Rows are numbered from 1
 * and open as community goods, a refresh that returns nothing shows the empty message, and a
 * missing community closes the screen.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest extends AppTest {

    private static final String PATH = "portal/app/store/goodsList";
    private RankingListActivity activity;

    @Test
    public void theRankingListsTheBestSellersNumberedAndOpensThemAsCommunityGoods() {
        // Two goods already in sales order, so row 1 must show rank 2 and the second name.
        backend.answer(PATH, "{\"totalCount\":2,\"list\":[{\"id\":\"g1\",\"goods_name\":\"鸡蛋\",\"price\":1500,\"sell_count\":99},"
                + "{\"id\":\"g2\",\"goods_name\":\"牛奶\",\"price\":600,\"sell_count\":50}]}");
        open(VillageShopActivityTest.COMMUNITY);
        ListView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 2);

        HttpUrl url = backend.last(PATH).getRequestUrl();
        assertEquals("sell", url.queryParameter("sort"));
        assertEquals("desc", url.queryParameter("sort_type"));
        // The limit caps the ranking at ten rows per request.
        assertEquals("10", url.queryParameter("limit"));
        assertEquals("c9", url.queryParameter("community_id"));
        View second = list.getAdapter().getView(1, null, list);
        // Ranks are position plus one: position 1 shows 2.
        assertEquals("2", ((TextView) second.findViewById(R.id.good_order_num)).getText().toString());
        assertEquals("牛奶", ((TextView) second.findViewById(R.id.name)).getText().toString());
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g2", intent.getStringExtra("goodid"));
        assertTrue(intent.getBooleanExtra("village", false));
    }

    @Test
    public void anEmptyRankingSaysSoAfterARefresh() {
        backend.answer(PATH, "{\"totalCount\":1,\"list\":[{\"id\":\"g1\",\"goods_name\":\"鸡蛋\",\"price\":1500}]}");
        // The second answer serves the refresh and holds no goods.
        backend.answer(PATH, "{\"totalCount\":0,\"list\":[]}");
        open(VillageShopActivityTest.COMMUNITY);
        ListView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 1);

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> list.getAdapter().getCount() == 0);
        assertEquals("暂无商品", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
    }

    @Test
    public void withoutACommunityTheScreenCloses() {
        open("");

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    /**
     * Seeds a login token, the auto-login flag and the community string before building, since the
     * screen reads the community as it starts.
     */
    private void open(String community) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        SPUtils.put(SelfConfig.COMMUNITY, community);
        activity = Robolectric.buildActivity(RankingListActivity.class).setup().get();
    }
}
