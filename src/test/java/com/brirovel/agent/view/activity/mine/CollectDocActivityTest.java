/*
 * Robolectric tests for the screen that lists the user's saved doctors. They cover loading the
 * list, an edit mode that deletes the ticked entries, opening a doctor, the empty state and a
 * failed load. open seeds the session, builds the activity and waits for the first page request,
 * so every test starts with the list loaded. page builds the JSON bodies the backend serves, and
 * click idles the main looper after each tap so the UI has reacted before the next assertion.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.DocInfoActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectDocActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/collect/doctor/page";

    @Test
    public void listsTheDoctorsAndRemovesTheSelectedOnes() {
        backend.answer(PATH, page(2, 1, 2));
        backend.answer("api/v1/user/collect/doctor/delete", null);
        CollectDocActivity activity = open().get();
        ListView list = activity.findViewById(R.id.listview);

        // The first load asks for page 1 with 15 rows per page; the load-more test below depends
        // on that page size.
        assertEquals("/api/v1/user/collect/doctor/page?page=1&limit=15", backend.last(PATH).getPath());
        assertEquals(2, list.getAdapter().getCount());
        click(activity, R.id.title_right_but);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.del_btn).getVisibility());
        // Selection is toggled on the row views the adapter returns, so d1 and d2 are both chosen
        // before delete is pressed.
        list.getAdapter().getView(0, null, list).findViewById(R.id.select_icon).performClick();
        list.getAdapter().getView(1, null, list).findViewById(R.id.select_icon).performClick();
        click(activity, R.id.del_btn);
        await(() -> ShadowToast.showedToast("取消收藏成功"));

        // The two ids are joined by a comma, URL-encoded as %2C, giving doctorIds=d1%2Cd2; after
        // deleting, the list is requested again and the title button shows its non-editing text
        // once more.
        assertEquals("/api/v1/user/collect/doctor/delete?doctorIds=d1%2Cd2", backend.last("api/v1/user/collect/doctor/delete").getPath());
        await(() -> backend.requests(PATH).size() == 2);
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.title_right_but)).getText().toString());
    }

    @Test
    public void removingNothingIsRefused() {
        backend.answer(PATH, page(1, 1, 1));
        CollectDocActivity activity = open().get();

        click(activity, R.id.title_right_but);
        click(activity, R.id.del_btn);

        assertTrue(ShadowToast.showedToast("请选择需要取消收藏的医生"));
        // settle runs before the check so that any delete request the refusal might have sent
        // would already be recorded.
        settle();
        assertNull(backend.last("api/v1/user/collect/doctor/delete"));
    }

    @Test
    public void aTappedDoctorOpensItsPage() {
        backend.answer(PATH, page(1, 1, 1));
        CollectDocActivity activity = open().get();
        ListView list = activity.findViewById(R.id.listview);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("d1", intent.getStringExtra("id"));
    }

    @Test
    public void noDoctorsShowsTheEmptyNoteWithoutEditing() {
        backend.answer(PATH, page(0, 1, 0));
        CollectDocActivity activity = open().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        // With count 0 the edit button is GONE, so edit mode cannot be entered on an empty list.
        assertEquals(View.GONE, activity.findViewById(R.id.title_right_but).getVisibility());
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachDoctorOnce() {
        // Three answers for one path: d1..d15 first, d16..d20 for the load-more (15 + 5 = 20
        // rows), then a fresh d1..d15 for the reload on resume.
        backend.answer(PATH, page(20, 1, 15));
        backend.answer(PATH, page(20, 16, 5));
        backend.answer(PATH, page(20, 1, 15));
        ActivityController<CollectDocActivity> controller = open();
        CollectDocActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.listview);

        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getCount() == 20);
        // The pause and resume are expected to reload from page 1; a final count of 15 rather than
        // 35 shows that the old rows were replaced.
        controller.pause().resume();
        await(() -> backend.requests(PATH).size() == 3);
        settle();

        assertTrue(backend.last(PATH).getPath().contains("page=1&"));
        assertEquals(15, list.getAdapter().getCount());
    }

    @Test
    public void aFailedLoadShowsTheServerMessage() {
        backend.answer(PATH, 500, "收藏服务异常", null);
        CollectDocActivity activity = open().get();

        assertTrue(ShadowToast.showedToast("收藏服务异常"));
        assertFalse(activity.isFinishing());
    }

    private ActivityController<CollectDocActivity> open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        ActivityController<CollectDocActivity> controller = Robolectric.buildActivity(CollectDocActivity.class).setup();
        // The test waits for the first page request and then settles, so the list is filled before
        // any test inspects it.
        await(() -> backend.last(PATH) != null);
        settle();
        return controller;
    }

    /** A page of n doctors d&lt;first&gt;.. out of count. */
    private static String page(int count, int first, int n) {
        // count is the total the screen is told about and may exceed n, which lets a test announce
        // more rows than one page holds; for example, page(2, 1, 2) gives count 2 with entries d1
        // and d2.
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            list.append(list.length() == 0 ? "" : ",").append("{\"user_id\":\"d").append(i)
                    .append("\",\"real_name\":\"医生").append(i).append("\",\"job_type\":{\"name\":\"主任医师\"}}");
        }
        return "{\"count\":" + count + ",\"list\":[" + list + "]}";
    }

    private static void click(CollectDocActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the next assertion sees the
        // updated views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
