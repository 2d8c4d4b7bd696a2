/*
 * Tests the family list screen, which loads members from friend/list with the token header and
 * shows an empty state when none come back. Each row offers a menu whose entries open the member's
 * location or delete the member. Deleting posts the member's id to friend/delete and, on success,
 * shows a toast and loads the list again. A refused delete shows the server message and leaves the
 * list as it was. The pick helper drives the row menu and returns whatever screen it started.
 */
package com.brirovel.agent.view.activity.familylove;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyLoveActivityTest extends AppTest {

    /**
     * Two members, f1 and f2; the row order follows this array.
     */
    private static final String MEMBERS = "[{\"user_id\":\"f1\",\"real_name\":\"李四\"},{\"user_id\":\"f2\",\"real_name\":\"王五\"}]";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void membersAreListedAndAMemberOpensItsLocation() {
        backend.answer("api/v1/user/user/friend/list", MEMBERS);
        FamilyLoveActivity activity = Robolectric.buildActivity(FamilyLoveActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.family_listview);
        // The list fills only after the reply arrives, so the test waits for two rows.
        await(() -> list.getAdapter().getCount() == 2);

        assertEquals("tk", backend.last("api/v1/user/user/friend/list").getHeader("token"));
        // A row's text is the member's real_name.
        assertEquals("王五", list.getAdapter().getItem(1).toString());
        Intent map = pick(list, 1, "所在位置");
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The location screen receives the member's user_id as userid.
        assertEquals("f2", map.getStringExtra("userid"));
    }

    @Test
    public void deletingAMemberPostsItsIdAndReloads() {
        backend.answer("api/v1/user/user/friend/list", MEMBERS);
        // The second list answer is for the reload after the delete and holds only f2.
        backend.answer("api/v1/user/user/friend/list", "[{\"user_id\":\"f2\",\"real_name\":\"王五\"}]");
        backend.answer("api/v1/user/user/friend/delete", null);
        FamilyLoveActivity activity = Robolectric.buildActivity(FamilyLoveActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.family_listview);
        await(() -> list.getAdapter().getCount() == 2);

        // Deleting starts no screen, so pick returns null.
        assertNull(pick(list, 0, "删除家人"));
        await(() -> list.getAdapter().getCount() == 1);

        // Row 0 is f1, so its user_id is posted as friend_user_id.
        assertEquals("f1", JSON.parseObject(backend.last("api/v1/user/user/friend/delete").getBody().readUtf8()).get("friend_user_id"));
        assertEquals(true, ShadowToast.showedToast("删除成功"));
        assertEquals("王五", list.getAdapter().getItem(0).toString());
    }

    @Test
    public void aRefusedDeleteShowsTheServerMessageAndKeepsTheList() {
        backend.answer("api/v1/user/user/friend/list", MEMBERS);
        backend.answer("api/v1/user/user/friend/delete", 500, "不能删除", null);
        FamilyLoveActivity activity = Robolectric.buildActivity(FamilyLoveActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.family_listview);
        await(() -> list.getAdapter().getCount() == 2);

        pick(list, 0, "删除家人");
        await(() -> ShadowToast.showedToast("不能删除"));

        // Only the first load reached friend/list, because a failed delete does not reload the
        // list.
        assertEquals(1, backend.requests("api/v1/user/user/friend/list").size());
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void noMembersShowsTheEmptyState() {
        backend.answer("api/v1/user/user/friend/list", "[]");
        FamilyLoveActivity activity = Robolectric.buildActivity(FamilyLoveActivity.class).setup().get();
        View empty = activity.findViewById(R.id.layout_no_data);
        // The empty state appears once the empty reply is handled.
        await(() -> empty.getVisibility() == View.VISIBLE);

        assertEquals("暂无家人", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void addOpensTheAddMemberScreen() {
        backend.answer("api/v1/user/user/friend/list", "[]");
        FamilyLoveActivity activity = Robolectric.buildActivity(FamilyLoveActivity.class).setup().get();

        activity.findViewById(R.id.title_right_but).performClick();

        assertEquals(AddFamilyPersonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the row, then the menu entry; returns the screen it opened, if any. */
    private static Intent pick(ListView list, int row, String entry) {
        // Tapping a row shows a menu dialog, which is taken as the latest dialog.
        list.performItemClick(null, row, row);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        // Matches entries by their label and taps every match.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (entry.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(null, i, i);
            }
        }
        // Started screens are read from the application's shadow; null means the chosen entry
        // started none.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
