/*
 * Tests the region picker, which asks the server for the regions below a parent at a given level.
 * It lists them and returns the tapped one to its caller as a result. The tests cover a listed and
 * tapped level, the top level with no parent, and a missing level, which closes the screen without
 * a request.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brirovel.agent.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchAddrActivityTest extends AppTest {

    @Test
    public void listsTheRegionsUnderTheParentAndReturnsTheTappedOne() {
        // The list order follows the JSON array, so position 1 below is the second region.
        backend.answer("portal/app/user/address/regionList", "[{\"name\":\"杭州市\",\"value\":\"3301\"},{\"name\":\"宁波市\",\"value\":\"3302\"}]");
        // The extras "level" and "id" become the query parameters asserted two lines below.
        SearchAddrActivity activity = open(new Intent().putExtra("level", "2").putExtra("id", 33L));
        ListView list = activity.findViewById(R.id.listview);
        // The adapter is filled asynchronously, so the test waits for both rows before checking
        // the request or clicking.
        await(() -> list.getAdapter().getCount() == 2);

        assertEquals("/portal/app/user/address/regionList?level=2&id=33", backend.last("portal/app/user/address/regionList").getPath());
        // Clicking position 1 selects the second region and finishes the screen with it as the
        // result.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The chosen region comes back as a JSON string under "data", and the requested level is
        // echoed back under "level".
        assertEquals("宁波市", JSON.parseObject(result.getStringExtra("data")).getString("name"));
        assertEquals("2", result.getStringExtra("level"));
    }

    @Test
    public void theTopLevelIsAskedForWithoutAParent() {
        backend.answer("portal/app/user/address/regionList", "[]");
        open(new Intent().putExtra("level", "1"));

        await(() -> backend.last("portal/app/user/address/regionList") != null);
        // With no "id" extra the parameter is still sent, but with no value.
        assertEquals("/portal/app/user/address/regionList?level=1&id=", backend.last("portal/app/user/address/regionList").getPath());
    }

    @Test
    public void withoutALevelTheScreenClosesAtOnce() {
        // An Intent with no "level" extra.
        SearchAddrActivity activity = open(new Intent());

        // Settling first shows that no request goes out later either, not just before the screen
        // closes.
        settle();
        assertTrue(activity.isFinishing());
        assertNull(backend.last("portal/app/user/address/regionList"));
    }

    private static SearchAddrActivity open(Intent intent) {
        // Callers pass bare Intents, so the target class is set here before building.
        intent.setClass(RuntimeEnvironment.getApplication(), SearchAddrActivity.class);
        return Robolectric.buildActivity(SearchAddrActivity.class, intent).setup().get();
    }
}
