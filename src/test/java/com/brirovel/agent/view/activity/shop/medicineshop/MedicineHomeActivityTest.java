/*
 * Checks the medicine shop home screen under Robolectric. Each test signs a user in through
 * open(), builds MedicineHomeActivity, and then reads its views or the requests recorded by the
 * base class's backend. Any backend answer is set before open() so that the screen's first
 * requests receive it. Checks that depend on replies wait with await and settle before reading
 * adapters. assertOpens clicks an entry and compares the class of the next started activity.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.home.SearchHistoryActivity;
import com.brirovel.agent.view.activity.shop.CartActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineHomeActivityTest extends AppTest {

    private MedicineHomeActivity activity;

    @Test
    public void medicineShopLoadsItsBannerCategoriesAndTwoPagesOfGoods() {
        // A banner answer with one photo, so the banner row is expected to stay visible.
        backend.answer("portal/app/index/banner", "[{\"photo\":\"http://img/b1.png\"}]");
        open();
        AbsListView goods = activity.findViewById(R.id.health_recycleview);

        await(() -> backend.last("portal/app/index/banner") != null);
        // The token header must carry the "tk" that open() stored in UserData, which shows the
        // request was made as the signed-in user.
        assertEquals("tk", backend.last("portal/app/index/banner").getHeader("token"));
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(11, ((RecyclerView) activity.findViewById(R.id.hot_cate_listview)).getAdapter().getItemCount());
        assertEquals(10, goods.getAdapter().getCount());
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // The first load-more adds a second page of 10 goods, and a second call is expected not to
        // start, so the list stays at 20 rows.
        assertTrue(refresh.autoLoadMore());
        assertEquals(20, goods.getAdapter().getCount());
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void anEmptyBannerIsHidden() {
        // An empty array as the banner answer, which the screen must treat as no banner.
        backend.answer("portal/app/index/banner", "[]");
        open();

        await(() -> activity.findViewById(R.id.banner_layout).getVisibility() == View.GONE);
    }

    @Test
    public void entriesOpenSearchMedicinePrescriptionsAndCart() {
        open();

        assertOpens(R.id.home_fragment_search, SearchHistoryActivity.class);
        assertOpens(R.id.medicine_layout, SearchMedicineActivity.class);
        assertOpens(R.id.rx_medicine_layout, RxMedicineNoticeActivity.class);
        assertOpens(R.id.cart_btn, CartActivity.class);
    }

    private void assertOpens(int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        // Clicks may post their work to the main looper, so it is idled before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // started by its own click.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        // The token and the auto_login preference must be in place before setup() runs the
        // activity's creation.
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        activity = Robolectric.buildActivity(MedicineHomeActivity.class).setup().get();
    }
}
