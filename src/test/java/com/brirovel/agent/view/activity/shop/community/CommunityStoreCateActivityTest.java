/*
 * Checks the community store's category screen. It loads categories for the saved community's
 * store and shows them in one group. A tapped category opens the goods screen, an empty answer
 * shows a no-data view, and a missing community closes the screen. Each test seeds login state and
 * the community through open before building the activity, so the stored community decides which
 * store path is requested.
 */
package com.brirovel.agent.view.activity.shop.community;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.data.UserData;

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
public class CommunityStoreCateActivityTest extends AppTest {

    private CommunityStoreCateActivity activity;

    @Test
    public void theCommunityStoreCategoriesOpenTheirGoods() {
        // Two categories come back for store s9, the store named in the shared community JSON.
        backend.answer("portal/app/store/listCate/s9", "[{\"id\":\"k1\",\"name\":\"蛋奶\"},{\"id\":\"k2\",\"name\":\"蔬菜\"}]");
        open(VillageShopActivityTest.COMMUNITY);
        ListView cates = activity.findViewById(R.id.catorgy_listview);
        // All categories sit in one group row with a grid inside, so the outer list counts 1 even
        // with two categories.
        await(() -> cates.getAdapter().getCount() == 1);

        View group = cates.getAdapter().getView(0, null, cates);
        assertEquals("商品分类", ((TextView) group.findViewById(R.id.name)).getText().toString());
        ((GridView) group.findViewById(R.id.gridview)).performItemClick(null, 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityStoreGoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("s9", intent.getStringExtra("id"));
        assertEquals("c9", intent.getStringExtra("community_id"));
        assertEquals("k2", intent.getStringExtra("cateId"));
    }

    @Test
    public void noCategoriesShowTheNoDataView() {
        // A success code with a null body is the empty case; it must show the no-data view and its
        // text.
        backend.answer("portal/app/store/listCate/s9", 200, "成功", null);
        open(VillageShopActivityTest.COMMUNITY);

        // Waiting for the request first and then settling lets the response be handled before the
        // view is checked.
        await(() -> backend.last("portal/app/store/listCate/s9") != null);
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsItsMessageAndNoCommunityClosesTheScreen() {
        backend.answer("portal/app/store/listCate/s9", 500, "分类出错", null);
        open(VillageShopActivityTest.COMMUNITY);
        await(() -> ShadowToast.showedToast("分类出错"));

        // Reopening with an empty community in the same test replaces the activity field, so the
        // asserts that follow are about the new screen.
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
        activity = Robolectric.buildActivity(CommunityStoreCateActivity.class).setup().get();
    }
}
