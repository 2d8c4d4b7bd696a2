/*
 * Exercises the goods list screen, opened with either a search term or a category id, which
 * queries one list endpoint with name, page, cate_id, sort and sort_type parameters. Tests check
 * those parameters for searching, category filtering, the sort buttons and paging, plus the
 * no-data view and an error answer. open stores a session and builds the activity from the given
 * intent. row binds a list row outside layout and goods builds page JSON; both are static helpers.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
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
public class CateGoodActivityTest extends AppTest {

    private static final String PATH = "portal/app/index/goodsList";

    @Test
    public void searchFromHistoryListsMatchingGoodsAndARowOpensTheGood() {
        // Prices are in cents; the second good has no sell_count.
        backend.answer(PATH, "{\"totalCount\":2,\"list\":[{\"id\":\"g1\",\"goods_name\":\"红苹果\",\"price\":1250,\"sell_count\":3},"
                + "{\"id\":\"g2\",\"goods_name\":\"青苹果\",\"price\":800}]}");
        CateGoodActivity activity = open(new Intent().putExtra("search", "苹果"));
        RecyclerView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getItemCount() == 2);

        HttpUrl url = backend.last(PATH).getRequestUrl();
        assertEquals("苹果", url.queryParameter("name"));
        assertEquals("1", url.queryParameter("page"));
        // Unset filters are still sent as empty values rather than left out.
        assertEquals("", url.queryParameter("cate_id"));
        assertEquals("", url.queryParameter("sort"));
        View row = row(list, 0);
        assertEquals("红苹果", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The price of 1250 cents shows as 12.50.
        assertEquals("￥12.50", ((TextView) row.findViewById(R.id.price)).getText().toString());
        // Tapping the second row's top layout opens that good by its id.
        row(list, 1).findViewById(R.id.top_layout).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g2", intent.getStringExtra("goodid"));
    }

    @Test
    public void categoryIsSentAndTheSearchKeyQueriesTheTypedTermWhileAnEmptyTermIsRefused() {
        backend.answer(PATH, "{\"totalCount\":0,\"list\":[]}");
        // The category is passed as a long extra and comes back as the string 211 in cate_id.
        CateGoodActivity activity = open(new Intent().putExtra("cate", 211L));
        await(() -> backend.last(PATH) != null);
        assertEquals("211", backend.last(PATH).getRequestUrl().queryParameter("cate_id"));
        EditText search = activity.findViewById(R.id.search_ed);
        search.requestFocus();
        shadowOf(activity).setCurrentFocus(search);

        search.setText("梨");
        // The search action queries the typed term and keeps the category.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> backend.requests(PATH).size() == 2);
        assertEquals("梨", backend.last(PATH).getRequestUrl().queryParameter("name"));
        assertEquals("211", backend.last(PATH).getRequestUrl().queryParameter("cate_id"));

        // Clearing the field on its own causes a third query, with an empty name.
        search.setText("");
        await(() -> backend.requests(PATH).size() == 3);
        assertEquals("", backend.last(PATH).getRequestUrl().queryParameter("name"));
        // A search action on the empty field then only shows a toast; the count still being 3
        // after settle shows no fourth request was sent.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast("搜索内容不能为空"));
        settle();
        assertEquals(3, backend.requests(PATH).size());
    }

    @Test
    public void sortButtonsSendSalesDescendingAndPriceTogglingThenDefault() {
        backend.answer(PATH, "{\"totalCount\":0,\"list\":[]}");
        CateGoodActivity activity = open(new Intent().putExtra("search", "苹果"));
        await(() -> backend.last(PATH) != null);

        // Each click adds one request: sales sorts descending, the first price click sorts
        // ascending and the second descending, and the all button sends both parameters empty.
        assertSort(activity, R.id.sale_count_good_txt, 2, "sell", "desc");
        assertSort(activity, R.id.price_sort_layout, 3, "price", "asc");
        assertSort(activity, R.id.price_sort_layout, 4, "price", "desc");
        assertSort(activity, R.id.all_good_txt, 5, "", "");
        // Sorting keeps the original search term.
        assertEquals("苹果", backend.last(PATH).getRequestUrl().queryParameter("name"));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheTotalIsReached() {
        // totalCount 11 with 10 goods on the first page leaves one good for page 2.
        backend.answer(PATH, "{\"totalCount\":11,\"list\":[" + goods(0, 10) + "]}");
        backend.answer(PATH, "{\"totalCount\":11,\"list\":[" + goods(10, 11) + "]}");
        CateGoodActivity activity = open(new Intent().putExtra("search", "g"));
        RecyclerView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getItemCount() == 10);

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // A true result means a load was started.
        assertTrue(refresh.autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("2", backend.last(PATH).getRequestUrl().queryParameter("page"));
        assertEquals("n10", ((TextView) row(list, 10).findViewById(R.id.name)).getText().toString());
        // With 11 of 11 loaded, a further load is not started.
        assertTrue(!refresh.autoLoadMore());
    }

    @Test
    public void noGoodsShowsTheNoDataViewAndAFailedAnswerItsMessage() {
        backend.answer(PATH, "{\"totalCount\":0,\"list\":[]}");
        // The second answer, which serves the refresh, fails with status 500, and its message is
        // shown.
        backend.answer(PATH, 500, "查询失败", null);
        CateGoodActivity activity = open(new Intent().putExtra("cate", 5L));
        await(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        await(() -> ShadowToast.showedToast("查询失败"));
    }

    /**
     * Clicks a sort control, runs the posted work, waits until the total number of list requests
     * reaches the expected count, then checks sort and sort_type on the latest request.
     */
    private void assertSort(CateGoodActivity activity, int button, int requests, String sort, String sortType) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> backend.requests(PATH).size() == requests);
        HttpUrl url = backend.last(PATH).getRequestUrl();
        assertEquals(sort, url.queryParameter("sort"));
        assertEquals(sortType, url.queryParameter("sort_type"));
    }

    private CateGoodActivity open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // setClass keeps the extras the test put on the intent and points it at this screen.
        intent.setClass(RuntimeEnvironment.getApplication(), CateGoodActivity.class);
        return Robolectric.buildActivity(CateGoodActivity.class, intent).setup().get();
    }

    /** A bound row of the list, as the list would show it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creating and binding a holder by hand gives a row for any position, including ones not
        // laid out on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String goods(int from, int to) {
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            // A comma goes before every item except the first; goods(10, 11) yields one good with
            // id g10, name n10 and price 100.
            sb.append(i == from ? "" : ",").append("{\"id\":\"g").append(i).append("\",\"goods_id\":\"gid").append(i)
                    .append("\",\"goods_name\":\"n").append(i).append("\",\"price\":100}");
        }
        return sb.toString();
    }
}
