/*
 * Tests the store-category goods screen. It takes a store id and a category id from the intent,
 * asks listGoods for that pair and fills a RecyclerView whose rows open the good's detail screen.
 * A missing category closes the screen before any request is made. A failed answer only shows its
 * message.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreGoodActivityTest extends AppTest {

    private static final String PATH = "portal/app/store/listGoods";

    @Test
    public void aStoreCategoryListsItsGoodsAndARowOpensTheGoodByItsGoodsId() {
        // CateGoodActivityTest.goods(0, 2) supplies two goods, matching totalCount 2, and the test
        // expects row 1 to carry the goods id gid1.
        backend.answer(PATH, "{\"totalCount\":2,\"list\":[" + CateGoodActivityTest.goods(0, 2) + "]}");
        StoreGoodActivity activity = open(new Intent().putExtra("id", "s1").putExtra("cateId", "c2"));
        RecyclerView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getItemCount() == 2);

        HttpUrl url = backend.last(PATH).getRequestUrl();
        assertEquals("s1", url.queryParameter("store_id"));
        assertEquals("c2", url.queryParameter("cate_id"));
        // community_id is still sent, as an empty value rather than being left out.
        assertEquals("", url.queryParameter("community_id"));
        // Clicking top_layout in row 1 must start the detail screen with that row's goods id as
        // the string extra goodid.
        CateGoodActivityTest.row(list, 1).findViewById(R.id.top_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("gid1", intent.getStringExtra("goodid"));
    }

    @Test
    public void missingCategoryClosesTheScreenWithoutARequest() {
        // Only the store id is given. Without cateId the screen closes with a toast, and settle()
        // then shows that nothing reached listGoods.
        StoreGoodActivity activity = open(new Intent().putExtra("id", "s1"));

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
        settle();
        assertNull(backend.last(PATH));
    }

    @Test
    public void failedAnswerShowsItsMessage() {
        // Code 500 comes back with a message and no data. The screen shows the message and, unlike
        // the missing-extra case, stays open.
        backend.answer(PATH, 500, "店铺商品出错", null);
        StoreGoodActivity activity = open(new Intent().putExtra("id", "s1").putExtra("cateId", "c2"));

        await(() -> ShadowToast.showedToast("店铺商品出错"));
        assertFalse(activity.isFinishing());
    }

    private StoreGoodActivity open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), StoreGoodActivity.class);
        return Robolectric.buildActivity(StoreGoodActivity.class, intent).setup().get();
    }
}
