/*
 * Robolectric tests for the saved-hospitals screen: removing one selected hospital, opening a
 * hospital's page, and reloading on resume after more rows were loaded. open seeds the session,
 * builds the activity and waits for the first page request. page builds the JSON served for each
 * request, and click idles the main looper after a tap so the views have updated before the next
 * step.
 */
package com.brirovel.agent.view.activity.mine;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.HospitalInfoActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectHosActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/collect/organization/page";

    @Test
    public void listsTheHospitalsAndRemovesTheSelectedOne() {
        backend.answer(PATH, page(2, 1, 2));
        backend.answer("api/v1/user/collect/organization/delete", null);
        CollectHosActivity activity = open().get();
        ListView list = activity.findViewById(R.id.listview);

        assertEquals(2, list.getAdapter().getCount());
        click(activity, R.id.title_right_but);
        // Only the second row, h2, is ticked, so the delete request carries organizationIds=h2
        // alone.
        list.getAdapter().getView(1, null, list).findViewById(R.id.select_icon).performClick();
        click(activity, R.id.del_btn);
        await(() -> ShadowToast.showedToast("取消收藏成功"));

        // After the deletion the page endpoint is expected to be called a second time, which
        // reloads the list.
        assertEquals("/api/v1/user/collect/organization/delete?organizationIds=h2",
                backend.last("api/v1/user/collect/organization/delete").getPath());
        await(() -> backend.requests(PATH).size() == 2);
    }

    @Test
    public void aTappedHospitalOpensItsPage() {
        backend.answer(PATH, page(1, 1, 1));
        CollectHosActivity activity = open().get();
        ListView list = activity.findViewById(R.id.listview);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HospitalInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The hospital is passed as a JSON string under bean rather than as a bare id, so the test
        // parses it and reads organization_id.
        assertEquals("h1", JSON.parseObject(intent.getStringExtra("bean")).getString("organization_id"));
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachHospitalOnce() {
        // page(20,1,15) gives h1..h15; page(20,16,5) adds h16..h20 on load-more, for 20 rows in
        // all; the third answer is a fresh first page for the reload on resume.
        backend.answer(PATH, page(20, 1, 15));
        backend.answer(PATH, page(20, 16, 5));
        backend.answer(PATH, page(20, 1, 15));
        ActivityController<CollectHosActivity> controller = open();
        ListView list = controller.get().findViewById(R.id.listview);

        assertTrue(((SmartRefreshLayout) controller.get().findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getCount() == 20);
        controller.pause().resume();
        await(() -> backend.requests(PATH).size() == 3);
        settle();

        // The reload must ask for page 1 again and leave exactly 15 rows, not 15 added to the
        // earlier 20.
        assertTrue(backend.last(PATH).getPath().contains("page=1&"));
        assertEquals(15, list.getAdapter().getCount());
    }

    private ActivityController<CollectHosActivity> open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        ActivityController<CollectHosActivity> controller = Robolectric.buildActivity(CollectHosActivity.class).setup();
        // The test waits for the first page request and then settles, so the list is filled before
        // the test inspects it.
        await(() -> backend.last(PATH) != null);
        settle();
        return controller;
    }

    private static String page(int count, int first, int n) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + n; i++) {
            // Each entry carries the organization id and name, plus nested hospital_type and
            // hospital_level objects with a name field; for i = 2 the id is h2.
            list.append(list.length() == 0 ? "" : ",").append("{\"organization_id\":\"h").append(i)
                    .append("\",\"organization_name\":\"医院").append(i)
                    .append("\",\"hospital_type\":{\"name\":\"综合\"},\"hospital_level\":{\"name\":\"三甲\"}}");
        }
        return "{\"count\":" + count + ",\"list\":[" + list + "]}";
    }

    private static void click(CollectHosActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so the next step sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
