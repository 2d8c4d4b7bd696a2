/*
 * Checks that medicine search refuses an empty query with a toast and starts nothing. A non-empty
 * query sent with the keyboard's search action must open CateGoodActivity with the trimmed text as
 * its "search" extra. The user is signed in before the activity is built, and the history list is
 * expected to show 6 rows on open.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.shop.CateGoodActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchMedicineActivityTest extends AppTest {

    @Test
    public void aSearchedMedicineIsListedAmongTheGoodsAndAnEmptyOneIsRefused() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        SearchMedicineActivity activity = Robolectric.buildActivity(SearchMedicineActivity.class).setup().get();
        // The history list starts with 6 rows without any backend answer set in this test.
        assertEquals(6, ((ListView) activity.findViewById(R.id.his_listview)).getAdapter().getCount());
        EditText search = activity.findViewById(R.id.search_ed);

        // With the field still empty, tapping search must only show the toast and start no
        // activity.
        activity.findViewById(R.id.search_txt).performClick();
        assertTrue(ShadowToast.showedToast("请输入搜索内容"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The spaces around the query are trimmed, so " 感冒药 " reaches the next screen as "感冒药",
        // and the IME search action counts like the search button.
        search.setText(" 感冒药 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CateGoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("感冒药", intent.getStringExtra("search"));
    }
}
