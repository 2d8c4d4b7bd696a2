/*
 * Walks the prescription path. RxMedicineNoticeActivity must start RxMedicineActivity, and that
 * shop shows its menu labels, two pages of goods and its search and cart entries. signIn stores a
 * token and the auto_login flag before any activity is built. find searches a view tree for a
 * TextView whose text matches exactly, so labels without ids can be asserted.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.shop.CartActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RxMedicineActivityTest extends AppTest {

    @Test
    public void prescriptionNoticeLeadsToThePrescriptionShopWithItsMenuAndGoods() {
        signIn();
        RxMedicineNoticeActivity notice = Robolectric.buildActivity(RxMedicineNoticeActivity.class).setup().get();
        // title_content_tv is read straight from the activity field, and the notice screen must
        // title itself with this exact text.
        assertEquals("处方拿药", notice.title_content_tv.getText().toString());
        // Tapping the have-prescription text must start the prescription shop; the looper is idled
        // so posted click work has run.
        notice.findViewById(R.id.have_precription_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RxMedicineActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());

        RxMedicineActivity shop = Robolectric.buildActivity(RxMedicineActivity.class).setup().get();
        View root = shop.getWindow().getDecorView();
        // The decor view is measured at exactly 1080 pixels wide and at most 1920 high before the
        // label search, so the tree is checked after a measure pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        assertNotNull(find(root, "慢病用药"));
        assertNotNull(find(root, "心脑血管"));
        AbsListView goods = shop.findViewById(R.id.health_recycleview);
        // The first page holds 10 goods, and one auto load-more brings the adapter to 20.
        assertEquals(10, goods.getAdapter().getCount());
        assertTrue(((SmartRefreshLayout) shop.findViewById(R.id.refreshLayout)).autoLoadMore());
        assertEquals(20, goods.getAdapter().getCount());
    }

    @Test
    public void entriesOpenMedicineSearchAndCart() {
        signIn();
        RxMedicineActivity shop = Robolectric.buildActivity(RxMedicineActivity.class).setup().get();

        // On this screen the family_love_layout entry leads to medicine search, not to a family
        // screen.
        shop.findViewById(R.id.family_love_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchMedicineActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        shop.findViewById(R.id.cart_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CartActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Stores the signed-in state only; unlike the other tests it builds no activity, so each test
     * builds its own screen afterwards.
     */
    private void signIn() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose whole text equals
     * the given text, or null when none does. For a layout holding a TextView "心脑血管" inside a
     * nested group, the recursion descends into that group and returns the view before it looks at
     * later siblings.
     */
    private static TextView find(View view, String text) {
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
