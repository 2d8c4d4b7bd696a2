/*
 * Drives the category screen in Robolectric against a scripted backend that answers the cateList
 * path. Each test seeds a logged-in user through open() and waits for the reply to fill the left
 * list. It then checks the lists, the no-data view, toasts or the started activity. The left
 * ListView holds first-level categories and the right one holds the second-level ones of the
 * picked entry; each right row holds a GridView of third-level ones, and names() reads the visible
 * name of every row.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CateListActivityTest extends AppTest {

    /**
     * Five first-level entries, of which only ids 2, 3 and 4 carry a sort value. Second-level 31
     * sits under 3, 21 under 2 and 11 under 1, with third-level 211 under 21. Id 4 has no
     * children, which the no-data test relies on.
     */
    private static final String CATES = "[{\"id\":1,\"level\":1,\"name\":\"社区生活\"},{\"id\":9,\"level\":1,\"name\":\"医疗药品\"},"
            + "{\"id\":2,\"level\":1,\"name\":\"水果\",\"sort\":2},{\"id\":3,\"level\":1,\"name\":\"蔬菜\",\"sort\":1},"
            + "{\"id\":4,\"level\":1,\"name\":\"粮油\",\"sort\":3},"
            + "{\"id\":31,\"level\":2,\"pid\":3,\"name\":\"叶菜\"},{\"id\":21,\"level\":2,\"pid\":2,\"name\":\"苹果类\"},"
            + "{\"id\":211,\"level\":3,\"pid\":21,\"name\":\"红富士\"},{\"id\":11,\"level\":2,\"pid\":1,\"name\":\"家政\"}]";

    @Test
    public void leftListLeavesOutCommunityAndMedicalAndAPickedSubCategoryOpensItsGoods() {
        backend.answer("portal/app/index/cateList", CATES);
        CateListActivity activity = open();
        ListView first = activity.findViewById(R.id.first_menu_listview);
        ListView second = activity.findViewById(R.id.all_menu_listview);
        await(() -> first.getAdapter().getCount() > 0);

        // Ids 1 and 9 are left out and the rest follow ascending sort, not fixture order: sort 1,
        // 2, 3 gives ids 3, 2, 4. The right list starts on the first entry's children, so it shows
        // only id 31.
        assertEquals(Arrays.asList("蔬菜", "水果", "粮油"), names(first));
        assertEquals(Arrays.asList("叶菜"), names(second));

        // Position 1 is id 2, so the right list switches to its single child, id 21, whose grid
        // holds id 211.
        first.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("苹果类"), names(second));
        View row = second.getAdapter().getView(0, null, second);
        GridView children = row.findViewById(R.id.gridview);
        assertEquals("红富士", ((TextView) children.getAdapter().getView(0, null, children).findViewById(R.id.name)).getText().toString());
        children.performItemClick(null, 0, 0);

        // Tapping the third-level cell opens the goods screen with that cell's id as a long extra;
        // -1 is only the default for a missing extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CateGoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(211L, intent.getLongExtra("cate", -1));
    }

    @Test
    public void firstLevelWithoutSubCategoriesShowsTheNoDataView() {
        backend.answer("portal/app/index/cateList", CATES);
        CateListActivity activity = open();
        ListView first = activity.findViewById(R.id.first_menu_listview);
        await(() -> first.getAdapter().getCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.layout_no_data).getVisibility());

        // Position 2 is id 4, which has no second-level entries.
        first.performItemClick(null, 2, 2);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无分类", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void onlyHiddenCategoriesCloseTheScreenWithAToast() {
        // Both first-level entries are of the left-out kind, so nothing is left to show and the
        // screen finishes itself.
        backend.answer("portal/app/index/cateList", "[{\"id\":1,\"level\":1,\"name\":\"社区生活\"},{\"id\":5,\"level\":1,\"name\":\"医疗器械\"}]");
        CateListActivity activity = open();

        await(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("暂无更多分类"));
    }

    @Test
    public void failedAnswerShowsItsMessageAndStays() {
        // A 500 answer with a message: the message is toasted and the screen stays open.
        backend.answer("portal/app/index/cateList", 500, "分类出错", null);
        CateListActivity activity = open();

        await(() -> ShadowToast.showedToast("分类出错"));
        assertFalse(activity.isFinishing());
    }

    private CateListActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // The token and the auto_login flag must be in place before setup(), which runs create,
        // start and resume in one go.
        return Robolectric.buildActivity(CateListActivity.class).setup().get();
    }

    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView inflates a fresh row for each position, so the text
            // read is what the adapter binds at that position.
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }
}
