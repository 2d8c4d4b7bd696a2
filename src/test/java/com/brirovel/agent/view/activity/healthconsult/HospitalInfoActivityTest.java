/*
 * Robolectric tests for the hospital profile screen, which shows a hospital passed in the bean
 * extra and asks whether the user has favourited it. open() registers the favourite check, builds
 * the screen and waits for the request. The star icon starts from that answer and toggles through
 * save and delete calls, staying unchanged when a call fails. Asking opens the hospital's offices
 * and closes this screen, and the map button only toasts.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HospitalInfoActivityTest extends AppTest {

    private static final String JUDGE = "api/v1/user/collect/organization/judge";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * A judge reply of 0 starts the star empty and 1 starts it filled. The bean is the shared
     * hospital fixture, whose organization_id the assertions expect to be h1.
     */
    private HospitalInfoActivity open(int collected) {
        backend.answer(JUDGE, collected);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalInfoActivity.class)
                .putExtra("bean", SelectOfficeActivityTest.HOSPITAL);
        HospitalInfoActivity activity = Robolectric.buildActivity(HospitalInfoActivity.class, intent).setup().get();
        await(() -> backend.last(JUDGE) != null);
        settle();
        return activity;
    }

    /**
     * Returns the resource id the star's drawable was created from, which tells which of the two
     * icons is showing.
     */
    private static int star(HospitalInfoActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.title_right_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheHospitalAndTogglesItsFavourite() {
        // The first click saves with organization_id, and the second deletes with organizationIds.
        // The icon switches only after each success toast.
        backend.answer("api/v1/user/collect/organization/save", null);
        backend.answer("api/v1/user/collect/organization/delete", null);
        HospitalInfoActivity activity = open(0);

        assertEquals("h1", backend.last(JUDGE).getRequestUrl().queryParameter("organization_id"));
        assertEquals("市立医院", ((TextView) activity.findViewById(R.id.doc_name)).getText().toString());
        assertEquals("泉城路1号", ((TextView) activity.findViewById(R.id.hos_addr)).getText().toString());
        assertEquals(R.mipmap.no_collect_img, star(activity));

        activity.findViewById(R.id.title_right_img).performClick();
        await(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals("h1", backend.last("api/v1/user/collect/organization/save").getRequestUrl().queryParameter("organization_id"));
        assertEquals(R.mipmap.collect_img, star(activity));

        activity.findViewById(R.id.title_right_img).performClick();
        await(() -> ShadowToast.showedToast("取消收藏成功"));
        assertEquals("h1", backend.last("api/v1/user/collect/organization/delete").getRequestUrl().queryParameter("organizationIds"));
        assertEquals(R.mipmap.no_collect_img, star(activity));
    }

    @Test
    public void askingOpensTheHospitalsOfficesAndClosesThePage() {
        HospitalInfoActivity activity = open(1);
        assertEquals(R.mipmap.collect_img, star(activity));

        // go_ask starts SelectOfficeActivity with the hospital serialised as JSON in the data
        // extra, and finishes this screen.
        activity.findViewById(R.id.go_ask).performClick();

        Intent offices = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectOfficeActivity.class.getName(), offices.getComponent().getClassName());
        assertEquals("h1", JSON.parseObject(offices.getStringExtra("data")).getString("organization_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedFavouriteKeepsTheStateAndShowsTheMessage() {
        // A failed save toasts the server's message and leaves the star empty.
        backend.answer("api/v1/user/collect/organization/save", 500, "收藏失败", null);
        HospitalInfoActivity activity = open(0);

        activity.findViewById(R.id.title_right_img).performClick();
        await(() -> ShadowToast.showedToast("收藏失败"));

        assertEquals(R.mipmap.no_collect_img, star(activity));
    }

    @Test
    public void theMapIsNotOpenYet() {
        HospitalInfoActivity activity = open(0);

        // The click's effect is queued on the main looper, which is idled before checking the
        // not-yet-open toast.
        activity.findViewById(R.id.goMap).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("暂未开放"));
    }
}
