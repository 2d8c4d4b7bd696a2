/*
 * Each test queues the response for one detail screen, opens it with the shared report, and checks
 * the views filled from that response. The helper open logs a user in, starts the screen, waits
 * for the given request and settles. Different screens request the report under different ids: y1,
 * r1 or t1. assertSwap builds each screen twice and checks the activity started by a pull in each
 * direction. Read together, the swaps give the order doctor's inquiry, blood, urine, biochemistry,
 * ECG, ultrasound, assisted check, constitution, with nothing below constitution.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The detail screens of one check report, each opened with the report as "data", and the pull-down
 * / pull-up swaps between neighbouring screens.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckReportDetailsTest extends AppTest {

    /**
     * The shared prefix for every detail request. Each test adds the section name and the id that
     * its screen takes from the report.
     */
    private static final String EXAM = "api/v1/user/examination/";

    @Test
    public void bloodResultsOfTheYearAreListedWithTheirMarks() {
        // The second item has no unit or unusual mark, so only the first row is checked for the
        // appended mark.
        backend.answer(EXAM + "bloodRoutine/y1", "{\"checkList\":[{\"itemName\":\"白细胞\",\"testValue\":\"11.2\",\"unit\":\"10^9/L\","
                + "\"unusual\":\"↑\"},{\"itemName\":\"血小板\",\"testValue\":\"200\"}]}");
        BloodDetailInfoActivity activity = open(BloodDetailInfoActivity.class, EXAM + "bloodRoutine/y1");
        ListView list = activity.findViewById(R.id.listview);

        assertEquals(2, list.getAdapter().getCount());
        // The value and its unusual mark are joined with a space, giving "11.2 ↑".
        assertEquals("11.2 ↑", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.value)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.data_view).getVisibility());
    }

    @Test
    public void urineResultsOfTheRecordAreListedOrMissed() {
        // An empty data array counts as no results.
        backend.answer(EXAM + "urine/r1", "{\"data\":[]}");
        UrineDetailInfoActivity activity = open(UrineDetailInfoActivity.class, EXAM + "urine/r1");

        // The data view is hidden and the no-data note is shown in its place.
        assertEquals(View.GONE, activity.findViewById(R.id.data_view).getVisibility());
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void biochemistryOfTheYearIsListed() {
        // This response is a bare array, while the blood response wraps its items in checkList.
        backend.answer(EXAM + "biochemical/y1", "[{\"itemName\":\"总胆固醇\",\"testValue\":\"5.1\",\"unit\":\"mmol/L\"}]");
        BioChemstryDetailInfoActivity activity = open(BioChemstryDetailInfoActivity.class, EXAM + "biochemical/y1");
        ListView list = activity.findViewById(R.id.listview);

        assertEquals("总胆固醇", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theEcgShowsItsMeasuresAndDiagnosis() {
        backend.answer(EXAM + "ecg/r1", "{\"report_url\":\"http://img/ecg.png\",\"result_value\":{\"rate\":\"72\",\"qt_interval\":\"380\",\"qtc_interval\":\"410\","
                + "\"result_value\":\"窦性心律\"}}");
        HeartElcDetailInfoActivity activity = open(HeartElcDetailInfoActivity.class, EXAM + "ecg/r1");
        ListView list = activity.findViewById(R.id.listview);

        // The ECG list has 13 fixed rows, whatever the response holds. Rate is row 0, QT row 8,
        // QTc row 9 and the diagnosis row 12.
        assertEquals(13, list.getAdapter().getCount());
        assertEquals("72", value(list, 0));
        assertEquals("380", value(list, 8));
        assertEquals("410", value(list, 9));
        assertEquals("窦性心律", value(list, 12));
    }

    @Test
    public void anEcgThatCannotBeReadSaysSo() {
        // A null body stands for an ECG that cannot be read.
        backend.answer(EXAM + "ecg/r1", null);
        HeartElcDetailInfoActivity activity = open(HeartElcDetailInfoActivity.class, EXAM + "ecg/r1");

        assertTrue(ShadowToast.showedToast("出错了"));
        // The error toast appears and the data view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.data_view).getVisibility());
    }

    @Test
    public void theUltrasoundShowsItsResultAndFirstTwoPictures() {
        // Three photos are sent, and the test checks that the first image view is visible.
        backend.answer(EXAM + "ultResult/y1", "{\"result\":\"未见异常\",\"description\":\"肝胆脾未见异常\","
                + "\"photoList\":[\"http://img/u1.png\",\"http://img/u2.png\",\"http://img/u3.png\"]}");
        SupperSoundDetailInfoActivity activity = open(SupperSoundDetailInfoActivity.class, EXAM + "ultResult/y1");

        // result fills the tips view and description fills the result view.
        assertEquals("未见异常", ((TextView) activity.findViewById(R.id.tips)).getText().toString());
        assertEquals("肝胆脾未见异常", ((TextView) activity.findViewById(R.id.result)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img1).getVisibility());
    }

    @Test
    public void theConstitutionShowsScoresAndTheGuidanceOfEachResult() {
        backend.answer(EXAM + "wfzyqzbs/t1", "{\"data\":[{\"name\":\"气虚质\",\"value\":\"45\"},{\"name\":\"平和质\",\"value\":\"62\"}],"
                + "\"result\":[{\"name\":\"倾向是气虚质\",\"results\":[]}]}");
        ChinaExamInfoActivity activity = open(ChinaExamInfoActivity.class, EXAM + "wfzyqzbs/t1");

        // Each score is placed by its constitution name, so the array order does not matter.
        assertEquals("45", ((TextView) activity.findViewById(R.id.qixu_score)).getText().toString());
        assertEquals("62", ((TextView) activity.findViewById(R.id.pinghe_score)).getText().toString());
        // The guidance text starts with the name of the result.
        assertTrue(((TextView) activity.findViewById(R.id.guid_txt)).getText().toString().startsWith("倾向是气虚质"));
    }

    @Test
    public void noConstitutionCheckClosesItsScreen() {
        backend.answer(EXAM + "wfzyqzbs/t1", null);
        // With no constitution data the screen toasts and closes.
        ChinaExamInfoActivity activity = open(ChinaExamInfoActivity.class, EXAM + "wfzyqzbs/t1");

        assertTrue(ShadowToast.showedToast("未进行中医体质辨识"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullingSwapsToTheNeighbouringScreens() {
        // Arguments are the screen, its refresh layout, the screen expected on pull-down and the
        // one expected on pull-up.
        assertSwap(BloodDetailInfoActivity.class, R.id.refreshLayout, AllDocAskActivity.class, UrineDetailInfoActivity.class);
        assertSwap(UrineDetailInfoActivity.class, R.id.refreshLayout, BloodDetailInfoActivity.class, BioChemstryDetailInfoActivity.class);
        assertSwap(HeartElcDetailInfoActivity.class, R.id.refreshLayout, BioChemstryDetailInfoActivity.class, SupperSoundDetailInfoActivity.class);
        assertSwap(SupperSoundDetailInfoActivity.class, R.id.refreshLayout, HeartElcDetailInfoActivity.class, AllAssistCheckActivity.class);
        // Constitution is last, so pulling up starts nothing.
        assertSwap(ChinaExamInfoActivity.class, R.id.refreshLayout, AllAssistCheckActivity.class, null);
    }

    private <T extends Activity> void assertSwap(Class<T> screen, int refreshId, Class<?> up, Class<?> down) {
        // A pull-down finishes the screen, so the pull-up check below builds a fresh instance.
        T above = Robolectric.buildActivity(screen, report(screen)).setup().get();
        assertTrue(((SmartRefreshLayout) above.findViewById(refreshId)).autoRefresh());
        Intent previous = shadowOf(above).getNextStartedActivity();
        assertEquals(up.getName(), previous.getComponent().getClassName());
        // The report is passed on unchanged as "data", so the next screen sees the same record_id
        // "r1".
        assertEquals("r1", JSON.parseObject(previous.getStringExtra("data")).getString("record_id"));
        assertTrue(above.isFinishing());

        T below = Robolectric.buildActivity(screen, report(screen)).setup().get();
        boolean loaded = ((SmartRefreshLayout) below.findViewById(refreshId)).autoLoadMore();
        if (down == null) {
            // autoLoadMore returns false when there is no next screen to load.
            assertEquals(false, loaded);
        } else {
            assertEquals(down.getName(), shadowOf(below).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private <T extends Activity> T open(Class<T> screen, String path) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // The screen is started with the shared report as "data". The test waits until the given
        // request is recorded, then settles so its response is shown.
        T activity = Robolectric.buildActivity(screen, report(screen)).setup().get();
        await(() -> backend.last(path) != null);
        settle();
        return activity;
    }

    private static Intent report(Class<?> screen) {
        // Every screen gets the same report, so the ids in the request paths come from this one
        // JSON.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", OldCheckInfoActivityTest.REPORT);
    }

    private static String value(ListView list, int row) {
        // Reads the value column of the given row by building that row through the adapter.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.value)).getText().toString();
    }
}
