/*
 * Checks the community store goods screen, which picks its request from the intent extras. With
 * only store and community ids it calls goodsList; with a cateId it calls listGoods for that
 * category. Tests assert the query parameters sent, then bind a row and click it to see which id
 * the detail screen receives. Without a community id the screen closes with a toast.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityStoreGoodActivityTest extends AppTest {

    /**
     * One row whose own id r1 differs from its goods_id g1, so the tests can tell which field each
     * mode opens the detail screen with.
     */
    private static final String GOODS = "{\"totalCount\":1,\"list\":[{\"id\":\"r1\",\"goods_id\":\"g1\",\"goods_name\":\"鸡蛋\",\"price\":1500}]}";

    private CommunityStoreGoodActivity activity;

    @Test
    public void chosenGoodsListTheStoreGoodsAndOpenThemAsCommunityGoods() {
        backend.answer("portal/app/store/goodsList", GOODS);
        open(new Intent().putExtra("id", "s9").putExtra("community_id", "c9"));
        RecyclerView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getItemCount() == 1);

        HttpUrl url = backend.last("portal/app/store/goodsList").getRequestUrl();
        assertEquals("c9", url.queryParameter("community_id"));
        assertEquals("s9", url.queryParameter("store_id"));
        // In the chosen-goods mode only goodsList may be called; the category endpoint must stay
        // untouched.
        assertNull(backend.last("portal/app/store/listGoods"));
        Intent intent = clickRow(list);
        assertEquals(GoodInfoActivity.class.getName(), intent.getComponent().getClassName());
        // From the chosen list the detail screen gets the row id r1, and the village flag marks it
        // as a community good.
        assertEquals("r1", intent.getStringExtra("goodid"));
        assertTrue(intent.getBooleanExtra("village", false));
    }

    @Test
    public void aCategoryListsItsGoodsWhichOpenByGoodsId() {
        backend.answer("portal/app/store/listGoods", GOODS);
        open(new Intent().putExtra("id", "s9").putExtra("community_id", "c9").putExtra("cateId", "k2"));
        RecyclerView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("k2", backend.last("portal/app/store/listGoods").getRequestUrl().queryParameter("cate_id"));
        assertEquals("c9", backend.last("portal/app/store/listGoods").getRequestUrl().queryParameter("community_id"));
        // From a category the detail screen gets goods_id g1 instead of the row id r1.
        assertEquals("g1", clickRow(list).getStringExtra("goodid"));
    }

    @Test
    public void missingCommunityClosesTheScreen() {
        open(new Intent().putExtra("id", "s9"));

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    @SuppressWarnings("unchecked")
    private Intent clickRow(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.top_layout).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // setClass points the caller's intent at the screen under test while keeping the extras
        // already put on it.
        intent.setClass(RuntimeEnvironment.getApplication(), CommunityStoreGoodActivity.class);
        activity = Robolectric.buildActivity(CommunityStoreGoodActivity.class, intent).setup().get();
    }
}
