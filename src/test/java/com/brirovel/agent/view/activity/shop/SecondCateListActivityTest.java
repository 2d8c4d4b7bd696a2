/*
 * Tests the sub-category screen. It takes a category id and name from the intent, fetches the full
 * category list and shows only the level-2 entries whose pid is that id, each with a grid of its
 * level-3 children. Tapping a child starts the goods screen with the child's id. A missing id or
 * an empty answer closes the screen with a toast.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SecondCateListActivityTest extends AppTest {

    @Test
    public void showsTheSubCategoriesOfTheTappedCategoryAndOpensTheirGoods() {
        // The answer has six entries: level-2 ones under ids 2 and 3, plus one level-3 entry under
        // 21. Only 苹果类 and 柑橘类 have pid 2. Their sort values 1 and 2 put 苹果类 first, although it
        // comes second in the answer. 叶菜, under 3, is left out.
        backend.answer("portal/app/index/cateList", "[{\"id\":2,\"level\":1,\"name\":\"水果\"},{\"id\":3,\"level\":1,\"name\":\"蔬菜\"},"
                + "{\"id\":22,\"level\":2,\"pid\":2,\"name\":\"柑橘类\",\"sort\":2},{\"id\":21,\"level\":2,\"pid\":2,\"name\":\"苹果类\",\"sort\":1},"
                + "{\"id\":31,\"level\":2,\"pid\":3,\"name\":\"叶菜\"},{\"id\":211,\"level\":3,\"pid\":21,\"name\":\"红富士\"}]");
        SecondCateListActivity activity = open(new Intent().putExtra("cate_id", 2L).putExtra("cate_name", "水果"));
        ListView list = activity.findViewById(R.id.all_menu_listview);
        await(() -> list.getAdapter().getCount() > 0);

        assertEquals("水果", activity.title_content_tv.getText().toString());
        assertEquals(Arrays.asList("苹果类", "柑橘类"), CateListActivityTest.names(list));
        // Row 0 is 苹果类 with id 21, so its grid holds 红富士 with id 211, the only level-3 entry.
        GridView children = list.getAdapter().getView(0, null, list).findViewById(R.id.gridview);
        children.performItemClick(null, 0, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CateGoodActivity.class.getName(), intent.getComponent().getClassName());
        // The child's id goes out as the long extra cate, read here with a default of -1 so that
        // an absent extra fails the check.
        assertEquals(211L, intent.getLongExtra("cate", -1));
    }

    @Test
    public void missingCategoryIdClosesTheScreenWithoutARequest() {
        // With no cate_id at all, the screen closes during setup, and settle() then confirms that
        // no category request followed.
        SecondCateListActivity activity = open(new Intent());

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("暂无分类"));
        settle();
        assertNull(backend.last("portal/app/index/cateList"));
    }

    @Test
    public void emptyAnswerClosesTheScreen() {
        // An empty array leaves nothing to show, so the screen closes once the answer arrives.
        backend.answer("portal/app/index/cateList", "[]");
        SecondCateListActivity activity = open(new Intent().putExtra("cate_id", 2L).putExtra("cate_name", "水果"));

        await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("暂无分类"));
    }

    private SecondCateListActivity open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), SecondCateListActivity.class);
        return Robolectric.buildActivity(SecondCateListActivity.class, intent).setup().get();
    }
}
