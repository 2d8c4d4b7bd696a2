/*
 * Tests the map screen that shows a family member's last reported location. The member id goes in
 * the "userid" extra and is sent as the userId query parameter. The answer's address and time fill
 * the bottom bar, and the title's right image sends the request again. An answer with lon 0 is
 * expected to show the no-device view instead, and without an id the screen closes before sending
 * anything.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/location/single";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aMembersLastPlaceIsShownAndReloadedOnRequest() {
        // create_at is a millisecond timestamp, which the screen shows as the update time.
        backend.answer(PATH, "{\"lat\":30.5,\"lon\":114.3,\"address\":\"武汉市洪山区\",\"create_at\":1620000000000}");
        MapActivity activity = open("f2");
        await(() -> "武汉市洪山区".equals(text(activity, R.id.addr)));

        assertEquals("/" + PATH + "?userId=f2", backend.last(PATH).getPath());
        // Only the prefix is compared, so the last digit of the day is left unchecked.
        assertTrue(text(activity, R.id.update_time).startsWith("更新时间：2021-05-0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.map).getVisibility());
        // The right title image is visible once a location has loaded; the test then uses it as
        // the reload button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_right_img).getVisibility());

        activity.findViewById(R.id.title_right_img).performClick();
        // Idling runs the work the click posted, and the second recorded request proves the reload
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> backend.requests(PATH).size() == 2);
    }

    @Test
    public void aMemberWithoutADeviceShowsTheNoDeviceMessage() {
        // This answer has lon 0 and no address, and is expected to hide the map and address bar
        // behind the no-device text.
        backend.answer(PATH, "{\"lat\":30.5,\"lon\":0}");
        MapActivity activity = open("f2");
        await(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);

        assertEquals("未绑定健康设备", text(activity, R.id.no_data_txt));
        assertEquals(View.GONE, activity.findViewById(R.id.map).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_addr_layout).getVisibility());
    }

    @Test
    public void noLocationAtAllIsAnError() {
        // With a null answer body the screen is expected to toast its data error text.
        backend.answer(PATH, null);
        open("f2");

        await(() -> ShadowToast.showedToast("获取数据出错"));
    }

    @Test
    public void withoutAUserTheScreenClosesUnasked() {
        MapActivity activity = open(null);
        // settle gives any pending work its chance to run, so a request sent late would already be
        // recorded before the empty check.
        settle();

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了，请稍候再试"));
        assertTrue(backend.requests(PATH).isEmpty());
    }

    /**
     * Adds "userid" only when non-null, so open(null) gives the screen no id at all.
     */
    private static MapActivity open(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class);
        if (userId != null) {
            intent.putExtra("userid", userId);
        }
        return Robolectric.buildActivity(MapActivity.class, intent).setup().get();
    }

    private static String text(MapActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
