/*
 * Checks the screen that edits pinned menu entries. It shows a GridView of active entries above a
 * ListView of groups, each group with a GridView of entries that can be added. edit_btn switches
 * editing on and shows the title save button, and each entry's operate_img adds or removes that
 * entry. Saving finishes with RESULT_OK and the active list as JSON in the data extra.
 */
package com.brirovel.agent.view.activity.shop;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.entity.shop.AppMenusBean;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineActiveMenuSetActivityTest extends AppTest {

    private MineActiveMenuSetActivity activity;

    @Test
    public void editedMenusAreCappedAtSevenAndSavedBackToTheCaller() {
        open();
        GridView active = activity.findViewById(R.id.active_grid_view);
        assertEquals(4, active.getAdapter().getCount());
        assertEquals(View.GONE, activity.title_right_but.getVisibility());

        click(R.id.edit_btn);
        assertEquals(View.VISIBLE, activity.title_right_but.getVisibility());
        // Three additions take the four starting entries to seven; the fourth is refused with a
        // toast and the count stays at seven.
        addFromGroup(0, 0);
        addFromGroup(0, 2);
        addFromGroup(0, 3);
        assertEquals(7, active.getAdapter().getCount());
        addFromGroup(0, 4);
        assertTrue(ShadowToast.showedToast("最多只能添加7个常用模块"));
        assertEquals(7, active.getAdapter().getCount());
        // Removing the first active entry leaves six: three starting ones, then the three
        // additions in the order they were made.
        active.getAdapter().getView(0, null, active).findViewById(R.id.operate_img).performClick();
        assertEquals(6, active.getAdapter().getCount());
        click(R.id.title_right_but);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<AppMenusBean> saved = JSON.parseArray(shadowOf(activity).getResultIntent().getStringExtra("data"), AppMenusBean.class);
        assertEquals(6, saved.size());
        // Of the six saved, the last three are the additions, so the third from the end is group 0
        // item 0, whose id is "类目00".
        assertEquals("类目00", saved.get(saved.size() - 3).getId());
    }

    private void addFromGroup(int group, int item) {
        ListView groups = activity.findViewById(R.id.all_menu_listview);
        // Inflates the group row fresh and taps the operate image on the chosen cell of its grid,
        // which is how an entry is added.
        GridView grid = groups.getAdapter().getView(group, null, groups).findViewById(R.id.gridview);
        grid.getAdapter().getView(item, null, grid).findViewById(R.id.operate_img).performClick();
    }

    private void open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        activity = Robolectric.buildActivity(MineActiveMenuSetActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
