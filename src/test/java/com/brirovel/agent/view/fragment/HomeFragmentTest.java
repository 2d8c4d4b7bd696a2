/*
 * Covers the home tab of MainActivity. It checks the banner, article list, drug reminder text,
 * menu entries, update offer and splash download, each driven by answers set on the base class's
 * backend before startMain(). startMain signs the user in and returns the controller so that one
 * test can recreate the activity. Request checks read the recorded path or query of the latest
 * request for an endpoint. assertOpens clicks a view and returns the started intent so that
 * callers can check its extras. click climbs from a matched label to a clickable ancestor.
 */
package com.brirovel.agent.view.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.net.http.HttpKey;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.activity.MainActivity;
import com.brirovel.agent.view.activity.alarm.AlarmInfoActivity;
import com.brirovel.agent.view.activity.equipment.ChooseEquipmentActivity;
import com.brirovel.agent.view.activity.familylove.FamilyDataActivity;
import com.brirovel.agent.view.activity.familylove.FamilyLoveActivity;
import com.brirovel.agent.view.activity.familylove.FamilyReportDataActivity;
import com.brirovel.agent.view.activity.famous.FamousDoctorListActivity;
import com.brirovel.agent.view.activity.healthconsult.HealthConsultActivity;
import com.brirovel.agent.view.activity.home.ArticleInfoActivity;
import com.brirovel.agent.view.activity.home.SearchArticleActivity;
import com.brirovel.agent.view.activity.medicinemanage.MedicineManageActivity;
import com.brirovel.agent.view.activity.medicinemanage.MedicineRemindActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import update.UpdateAppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppTest {

    /**
     * Two articles, so the list should show 2 rows, with n2 at position 1.
     */
    private static final String ARTICLES = "{\"count\":2,\"list\":[{\"propaganda_id\":\"n1\",\"propaganda_title\":\"春季养生\"},"
            + "{\"propaganda_id\":\"n2\",\"propaganda_title\":\"合理膳食\"}]}";

    @Test
    public void homeShowsBannerArticlesAndRemindersAndOpensAnArticle() {
        backend.answer("api/v1/user/home/banner", "[{\"photo\":\"http://img/b1.png\"}]");
        backend.answer("api/v1/user/news/list", ARTICLES);
        // One reminder with one drug, from which the alarm text is composed below.
        backend.answer("api/v1/user/drug/warning/openList", "[{\"remark\":\"饭后\",\"take_drug_time\":\"08:00\","
                + "\"drug\":[{\"drug_name\":\"阿司匹林\",\"content\":\"1片\"}]}]");
        MainActivity main = openHome();
        ListView articles = main.findViewById(R.id.health_recycleview);
        await(() -> articles.getAdapter().getCount() == 2);
        TextView alarm = main.findViewById(R.id.alarm_txt);
        await(() -> alarm.getText().toString().contains("阿司匹林"));

        // The first article request asks for page 1 with a page size of 6.
        assertEquals("/api/v1/user/news/list?page=1&limit=6", backend.last("api/v1/user/news/list").getPath());
        // The banner request carries a width query parameter.
        assertTrue(backend.last("api/v1/user/home/banner").getPath().contains("width="));
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.alarm_layout).getVisibility());
        // The reminder text combines remark, time, drug name and dose in this fixed wording,
        // numbered from "一、" and "1、".
        assertEquals("一、用药提醒：饭后,用药时间：08:00，药名明细：1、药品名称：阿司匹林,药品用量：1片。", alarm.getText().toString().trim());

        // Tapping row 1 opens the article n2 with the fixed title "详情".
        shadowOf(articles).performItemClick(1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("n2", intent.getStringExtra("id"));
        assertEquals("详情", intent.getStringExtra("title"));
    }

    @Test
    public void entriesOpenTheirScreensWithTheUsersId() {
        MainActivity main = openHome();

        assertOpens(main, R.id.home_fragment_search, SearchArticleActivity.class);
        assertOpens(main, R.id.alarm_txt, MedicineRemindActivity.class);
        // The health record and questionnaire entries pass the signed-in user's id "u1" under
        // different extra names.
        assertEquals("u1", assertOpens(main, R.id.health_record_layout, FamilyDataActivity.class).getStringExtra("personId"));
        assertEquals("u1", assertOpens(main, R.id.questionnaire_layout, AlarmInfoActivity.class).getStringExtra("id"));
        assertOpens(main, R.id.family_love_layout, FamilyLoveActivity.class);
        assertOpens(main, R.id.follow_manage_layout, FamousDoctorListActivity.class);
        assertOpens(main, R.id.health_consult_layout, HealthConsultActivity.class);
        assertOpens(main, R.id.medicine_manage_layout, MedicineManageActivity.class);
        assertOpens(main, R.id.equiment_manage_layout, ChooseEquipmentActivity.class);
    }

    @Test
    public void healthDataMenuOpensChartsAndAlarms() {
        MainActivity main = openHome();
        // Pending main-thread work is let run before the menu labels are searched.
        settle();

        // The matched label may not be clickable itself, so click() taps the nearest ancestor that
        // has a listener.
        click(findText(main.findViewById(R.id.pagemenu), "血压数据"));
        Intent chart = shadowOf(main).getNextStartedActivity();
        assertEquals(FamilyReportDataActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("bloodpress", chart.getStringExtra("charttype"));

        click(findText(main.findViewById(R.id.pagemenu), "数据预警"));
        Intent alarm = shadowOf(main).getNextStartedActivity();
        assertEquals(AlarmInfoActivity.class.getName(), alarm.getComponent().getClassName());
        assertEquals("u1", alarm.getStringExtra("id"));
    }

    @Test
    public void emptyBannerAndNoRemindersHideTheirRows() {
        backend.answer("api/v1/user/home/banner", "[]");
        backend.answer("api/v1/user/drug/warning/openList", "[]");
        MainActivity main = openHome();

        await(() -> main.findViewById(R.id.banner_layout).getVisibility() == View.GONE
                && main.findViewById(R.id.alarm_layout).getVisibility() == View.GONE);
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheCountIsReached() {
        // Page 1 returns a1 to a6 and page 2 returns a7 and a8. After load-more the adapter
        // reaches the count of 8, and row 7 opens "a8".
        backend.answer("api/v1/user/news/list", "{\"count\":8,\"list\":[" + rows(1, 6) + "]}");
        backend.answer("api/v1/user/news/list", "{\"count\":8,\"list\":[" + rows(7, 8) + "]}");
        MainActivity main = openHome();
        ListView articles = main.findViewById(R.id.health_recycleview);
        await(() -> articles.getAdapter().getCount() == 6);

        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoLoadMore();
        await(() -> articles.getAdapter().getCount() == 8);

        // The load-more request keeps the page size of 6 and advances to page 2.
        assertEquals("/api/v1/user/news/list?page=2&limit=6", backend.last("api/v1/user/news/list").getPath());
        shadowOf(articles).performItemClick(7);
        assertEquals("a8", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void newerVersionIsOfferedForUpdate() {
        // The version answer carries a download url, version code 100000 and a changelog. From it,
        // the home screen is expected to start UpdateAppActivity through the application.
        backend.answer("api/v1/user/version", "{\"download_url\":\"http://host/app.apk\",\"version_code\":100000,\"changelog\":\"修复问题\"}");
        openHome();

        await(() -> {
            // The next started activity is taken from the application's shadow, because the update
            // screen is not started from MainActivity itself.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && UpdateAppActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void newerSplashIsDownloadedAndItsVersionKept() {
        // A splash answer whose photo lives on the base URL, so its download also reaches the
        // backend and is recorded under "splash.png".
        backend.answer("api/v1/user/splash", "{\"photo\":\"" + HttpKey.BASE_URL + "splash.png\",\"version_code\":3}");
        openHome();

        // The stored splash version must become the Integer 3, and a splash file name must be
        // saved.
        await(() -> Integer.valueOf(3).equals(SPUtils.get("splashversion", "0")) && SPUtils.get("splashname", null) != null);
        assertNotNull(backend.last("splash.png"));
    }

    @Test
    public void failedArticleListShowsItsMessage() {
        // A failing article list must show the fixed toast "获取文章失败" rather than the server's
        // message.
        backend.answer("api/v1/user/news/list", 500, "服务器错误", null);
        openHome();

        await(() -> ShadowToast.showedToast("获取文章失败"));
    }

    @Test
    public void recreatingTheMainScreenKeepsASingleHome() {
        ActivityController<MainActivity> main = startMain();

        // Recreating the activity must leave exactly one HomeFragment attached, not one restored
        // plus one newly added.
        main.recreate();

        int homes = 0;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            homes += fragment instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);
    }

    private MainActivity openHome() {
        return startMain().get();
    }

    /**
     * Returns the controller after setup() so that a test can call recreate(); openHome() only
     * unwraps the activity.
     */
    private ActivityController<MainActivity> startMain() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static Intent assertOpens(MainActivity main, int id, Class<?> screen) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds comma-separated article JSON objects with ids from "a" + from to "a" + to inclusive;
     * rows(7, 8) gives {"propaganda_id":"a7"},{"propaganda_id":"a8"}.
     */
    private static String rows(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            rows.append(i == from ? "" : ",").append("{\"propaganda_id\":\"a").append(i).append("\"}");
        }
        return rows.toString();
    }

    /**
     * Fails if the label was not found, then walks up the parent chain to the first view with a
     * click listener and clicks that.
     */
    private static void click(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
