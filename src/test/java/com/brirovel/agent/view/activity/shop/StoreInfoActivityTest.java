/*
 * Tests the store page, which loads the store header from info/{id} and its goods from goodsList,
 * then switches between a goods tab and a category tab. The header's is_collect value drives the
 * collect label, and the collect button alternates between remove and save requests. The category
 * tab requests listCate after its tab is tapped and shows the result as one group. The search key
 * reloads goods by name and returns to the goods tab. open() reassigns the activity field, so one
 * test can start the screen twice.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest extends AppTest {

    /**
     * This is the goods path answered by most tests, because each normal start of the screen
     * requests it.
     */
    private static final String GOODS = "portal/app/store/goodsList";
    private StoreInfoActivity activity;

    @Test
    public void storeShowsItsHeaderAndGoodsAndAGoodOpensMarkedAsFromTheStore() {
        // is_collect 0 should show the uncollected label.
        backend.answer("portal/app/store/info/s1", "{\"id\":\"s1\",\"name\":\"鲜果店\",\"star\":4,\"is_collect\":0}");
        backend.answer(GOODS, "{\"totalCount\":1,\"list\":[{\"id\":\"g1\",\"goods_name\":\"苹果\",\"price\":1250}]}");
        open(new Intent().putExtra("id", "s1"));
        RecyclerView list = activity.findViewById(R.id.listview);
        // The two answers arrive independently, so the wait covers both the goods row and the
        // store name.
        await(() -> list.getAdapter().getItemCount() == 1 && "鲜果店".equals(text(R.id.shop_tv)));

        assertEquals("收藏", text(R.id.collect_txt));
        HttpUrl url = backend.last(GOODS).getRequestUrl();
        assertEquals("s1", url.queryParameter("store_id"));
        // The first goods load asks for page 1.
        assertEquals("1", url.queryParameter("page"));
        CateGoodActivityTest.row(list, 0).findViewById(R.id.top_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("g1", intent.getStringExtra("goodid"));
        // Besides the goods id, the intent carries the boolean extra store set to true.
        assertTrue(intent.getBooleanExtra("store", false));
    }

    @Test
    public void collectButtonRemovesACollectedStoreThenAddsItAgain() {
        backend.answer("portal/app/store/info/s1", "{\"id\":\"s1\",\"name\":\"鲜果店\",\"is_collect\":1}");
        backend.answer(GOODS, "{\"totalCount\":0,\"list\":[]}");
        // Both collect endpoints are answered with no data, and the label flips only after each
        // answer comes back.
        backend.answer("portal/app/collect/store/remove", null);
        backend.answer("portal/app/collect/store/save/s1", null);
        open(new Intent().putExtra("id", "s1"));
        await(() -> "已收藏".equals(text(R.id.collect_txt)));

        click(R.id.collect_txt);
        await(() -> "收藏".equals(text(R.id.collect_txt)));
        assertTrue(ShadowToast.showedToast("取消收藏成功"));
        // Removal posts the store id inside a JSON array, while saving puts the id in the path and
        // uses POST.
        assertEquals("[\"s1\"]", backend.last("portal/app/collect/store/remove").getBody().readUtf8());
        click(R.id.collect_txt);
        await(() -> "已收藏".equals(text(R.id.collect_txt)));
        assertEquals("POST", backend.last("portal/app/collect/store/save/s1").getMethod());
    }

    @Test
    public void categoryTabListsTheStoreCategoriesUnderOneHeadingAndOpensTheirGoods() {
        backend.answer("portal/app/store/info/s1", "{\"id\":\"s1\",\"name\":\"鲜果店\"}");
        backend.answer(GOODS, "{\"totalCount\":0,\"list\":[]}");
        // Two categories come back, yet the list shows one group titled 店铺分类 with both categories
        // in its grid.
        backend.answer("portal/app/store/listCate/s1", "[{\"id\":\"c1\",\"name\":\"时令水果\"},{\"id\":\"c2\",\"name\":\"进口水果\"}]");
        open(new Intent().putExtra("id", "s1"));
        ListView cates = activity.findViewById(R.id.catorgy_listview);

        // Tapping right_layout opens the category tab, and the listCate request follows that tap.
        click(R.id.right_layout);
        await(() -> cates.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, cates.getVisibility());
        // Grid position 1 is the second category, c2, so the store goods screen receives that id
        // along with the store id.
        View group = cates.getAdapter().getView(0, null, cates);
        assertEquals("店铺分类", ((TextView) group.findViewById(R.id.name)).getText().toString());
        ((GridView) group.findViewById(R.id.gridview)).performItemClick(null, 1, 1);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreGoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s1", intent.getStringExtra("id"));
        assertEquals("c2", intent.getStringExtra("cateId"));
    }

    @Test
    public void searchKeyQueriesTheTypedNameAndShowsTheGoodsTab() {
        backend.answer("portal/app/store/info/s1", "{\"id\":\"s1\",\"name\":\"鲜果店\"}");
        backend.answer(GOODS, "{\"totalCount\":0,\"list\":[]}");
        backend.answer("portal/app/store/listCate/s1", "[]");
        open(new Intent().putExtra("id", "s1"));
        // Waiting for the first goods request keeps the later name check from matching it.
        await(() -> backend.last(GOODS) != null);
        click(R.id.right_layout);
        await(() -> ((ListView) activity.findViewById(R.id.catorgy_listview)).getAdapter().getCount() == 1);
        // On the category tab the goods layout is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.good_layout).getVisibility());

        EditText search = activity.findViewById(R.id.search_ed);
        search.requestFocus();
        // Focus is set both on the view and on the shadow activity, so the edit box is the current
        // focus when the search action fires.
        shadowOf(activity).setCurrentFocus(search);
        search.setText("梨");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The latest goodsList request now carries the typed text as name.
        await(() -> "梨".equals(backend.last(GOODS).getRequestUrl().queryParameter("name")));
        await(() -> activity.findViewById(R.id.good_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.catorgy_listview).getVisibility());
    }

    @Test
    public void missingStoreIdOrStoreInfoClosesTheScreen() {
        // With no id, the screen closes during setup and shows an error toast.
        open(new Intent());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));

        // On the second start, the info answer has code 200 but no data, and the screen treats
        // that as a failure and closes.
        backend.answer("portal/app/store/info/s1", 200, "成功", null);
        backend.answer(GOODS, "{\"totalCount\":0,\"list\":[]}");
        open(new Intent().putExtra("id", "s1"));
        await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("获取店铺信息失败"));
    }

    /**
     * Seeds the token and the auto_login flag before setup(), then reassigns activity so that the
     * helpers below read the newest screen.
     */
    private void open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), StoreInfoActivity.class);
        activity = Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
    }

    /**
     * Idling the main looper runs what the click posted before the test checks the labels.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
