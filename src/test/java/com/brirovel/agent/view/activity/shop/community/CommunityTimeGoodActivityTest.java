/*
 * Checks the timed-goods screen for the saved community. It pages the recommend endpoint by store
 * id, formats prices, loads more on demand and restarts at page 1 when a sort is chosen. On
 * failure it shows a toast and a no-data view, and it closes when no community is saved. Answers
 * are queued in the order the screen asks for them, so each test's answers line up with its first
 * load, load-more and reload.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityTimeGoodActivityTest extends AppTest {

    private static final String PATH = "portal/app/community/recommend";
    private CommunityTimeGoodActivity activity;

    @Test
    public void timedGoodsArePagedAndOpenAsCommunityGoods() {
        // totalCount 11 with 10 rows on the first page leaves exactly one row, t10, for the second
        // answer.
        backend.answer(PATH, "{\"totalCount\":11,\"list\":[" + goods(0, 10) + "]}");
        backend.answer(PATH, "{\"totalCount\":11,\"list\":[" + goods(10, 11) + "]}");
        open(VillageShopActivityTest.COMMUNITY);
        ListView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 10);

        assertEquals("限时抢购", activity.title_content_tv.getText().toString());
        assertEquals("s9", backend.last(PATH).getRequestUrl().queryParameter("store_id"));
        View row = list.getAdapter().getView(0, null, list);
        // price 1500 and market_price 1800 are cents, shown as ￥15.00 and ￥18.00 with the
        // full-width yuan sign.
        assertEquals("￥15.00", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals("￥18.00", ((TextView) row.findViewById(R.id.old_price)).getText().toString());
        // autoLoadMore must report that it started a load; that load asks for page 2 and appends
        // one row, giving 11.
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getCount() == 11);
        assertEquals("2", backend.last(PATH).getRequestUrl().queryParameter("page"));

        // Position 10 is the row from the second page, so its id t10 shows that appended rows open
        // correctly.
        list.performItemClick(null, 10, 10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("t10", intent.getStringExtra("goodid"));
        assertTrue(intent.getBooleanExtra("village", false));
    }

    @Test
    public void sortingAfterALoadMoreStartsAgainAtTheFirstPage() {
        backend.answer(PATH, "{\"totalCount\":11,\"list\":[" + goods(0, 10) + "]}");
        backend.answer(PATH, "{\"totalCount\":11,\"list\":[" + goods(10, 11) + "]}");
        backend.answer(PATH, "{\"totalCount\":11,\"list\":[" + goods(0, 10) + "]}");
        open(VillageShopActivityTest.COMMUNITY);
        ListView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 10);
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getCount() == 11);

        // Tapping the sales sort after a load-more must start over: the third request asks for
        // page 1 and the list goes back to 10 rows rather than growing to 21.
        activity.findViewById(R.id.sale_count_good_txt).performClick();
        await(() -> backend.requests(PATH).size() == 3);
        assertEquals("1", backend.last(PATH).getRequestUrl().queryParameter("page"));
        await(() -> list.getAdapter().getCount() == 10);
    }

    @Test
    public void aFailedLoadShowsItsMessageAndTheNoDataView() {
        backend.answer(PATH, 500, "抢购已结束", null);
        open(VillageShopActivityTest.COMMUNITY);

        await(() -> ShadowToast.showedToast("抢购已结束"));
        // The no-data view shows up after the failure toast, so the test waits for it as well.
        await(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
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
        activity = Robolectric.buildActivity(CommunityTimeGoodActivity.class).setup().get();
    }

    /**
     * Builds comma-separated goods JSON for indexes from (inclusive) to (exclusive), each with id
     * t<i>, name n<i>, price 1500 and market price 1800; for example, goods(10, 11) yields only
     * t10.
     */
    private static String goods(int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            sb.append(i == from ? "" : ",").append("{\"id\":\"t").append(i).append("\",\"goods_name\":\"n").append(i)
                    .append("\",\"price\":\"1500\",\"market_price\":\"1800\"}");
        }
        return sb.toString();
    }
}
