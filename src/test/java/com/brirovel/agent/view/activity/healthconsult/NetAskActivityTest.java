/*
 * Robolectric tests for the ask screen, which sends a described question, with or without photos,
 * to the save endpoint. Each test signs in a fixed user and sets the static SelfConfig.ASK_TYPE
 * before it opens the screen. It then tells the backend how to answer, drives the views by clicks
 * and reads back the recorded requests. A photo enters through the screen's own picker: the test
 * answers the captured pick intent with a file Uri, and the screen then uploads it as multipart.
 * Later the URL returned by that upload shows up in the photos array of the save body.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetAskActivityTest extends AppTest {

    /**
     * Paths by which backend answers are keyed and recorded requests are looked up; SAVE carries
     * the ask, and UPLOAD carries each picked photo.
     */
    private static final String SAVE = "api/v1/user/lightMedical/save";
    private static final String UPLOAD = "api/v1/user/upload";

    @Before
    public void signIn() {
        // The token "tk" set here is the value the photo test later expects in the upload's token
        // header.
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    private NetAskActivity open(Intent extras) {
        // The extras are copied into the launch intent, so each test chooses which of doctorid,
        // time and type the screen sees.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetAskActivity.class).putExtras(extras);
        return Robolectric.buildActivity(NetAskActivity.class, intent).setup().get();
    }

    private static void submit(NetAskActivity activity, String describe) {
        ((EditText) activity.findViewById(R.id.des_txt)).setText(describe);
        // Idling the main looper runs the click handler and any work it posts, so toasts and
        // requests exist before the caller asserts.
        activity.findViewById(R.id.sub_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks one small jpeg through the screen's picture picker. */
    private static void pickPhoto(NetAskActivity activity) throws Exception {
        activity.findViewById(R.id.select_pic_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tongue.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // The picker click starts an activity for result; that captured intent is answered with
        // RESULT_OK and a Uri pointing at the file just written, as a gallery would answer.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private JSONObject sent() {
        await(() -> backend.last(SAVE) != null);
        // Reading the recorded body drains its buffer, so each test calls this once and keeps the
        // parsed object.
        return JSON.parseObject(backend.last(SAVE).getBody().readUtf8());
    }

    @Test
    public void aNetAskWithAPhotoIsSentAndClosesTheAskFlow() throws Exception {
        // ASK_TYPE is static and outlives each test, so every test here sets it first; 99 is the
        // type the save body is expected to echo for this flow.
        SelfConfig.ASK_TYPE = 99;
        backend.answer(UPLOAD, "{\"small\":\"http://img/s1.jpg\"}");
        backend.answer(SAVE, null);
        // The doctor list is built before the ask screen so the test can later check that a
        // successful send also finishes this earlier screen of the flow.
        SelectDoctorActivity doctors = Robolectric.buildActivity(SelectDoctorActivity.class, new Intent()
                .putExtra("id", "k2").putExtra("hospitialid", "h1").putExtra("title", "儿科")).setup().get();
        NetAskActivity activity = open(new Intent().putExtra("doctorid", "doc1"));

        pickPhoto(activity);
        await(() -> backend.last(UPLOAD) != null);
        settle();

        // The upload must carry the session token and a part named "file" with an image/jpeg type.
        RecordedRequest upload = backend.last(UPLOAD);
        assertEquals("tk", upload.getHeader("token"));
        String part = upload.getBody().readUtf8();
        assertTrue(part.contains("name=\"file\""));
        assertTrue(part.contains("image/jpeg"));
        // Once a photo is added, the grid replaces the picker tile.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recycler).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.select_pic_layout).getVisibility());

        submit(activity, "舌苔发白");
        JSONObject body = sent();
        assertEquals("舌苔发白", body.getString("describe"));
        assertEquals("doc1", body.getString("doctor_id"));
        // type is sent as an object whose value holds ASK_TYPE, here 99.
        assertEquals(99, body.getJSONObject("type").getIntValue("value"));
        assertEquals("http://img/s1.jpg", body.getJSONArray("photos").getString(0));
        await(activity::isFinishing);
        assertTrue(doctors.isFinishing());
    }

    @Test
    public void aTimedAskSendsItsSlotAndType() {
        SelfConfig.ASK_TYPE = 2;
        backend.answer(SAVE, null);
        NetAskActivity activity = open(new Intent().putExtra("doctorid", "doc1")
                .putExtra("time", "{\"start_time\":1700000000000,\"end_time\":1700001800000}"));

        submit(activity, "复诊");
        JSONObject body = sent();

        assertEquals(1700000000000L, body.getLongValue("start_time"));
        assertEquals(1700001800000L, body.getLongValue("end_time"));
        assertEquals(2, body.getJSONObject("type").getIntValue("value"));
        // With no photo picked, the body has no photos key at all rather than an empty array.
        assertNull(body.get("photos"));
    }

    @Test
    public void anAskIsCheckedBeforeItIsSent() {
        SelfConfig.ASK_TYPE = 2;
        // A type-2 ask opened without a time extra.
        NetAskActivity timed = open(new Intent().putExtra("doctorid", "doc1"));
        // An empty description is refused first; with a description, the missing time slot gives
        // the generic error toast.
        submit(timed, "");
        assertTrue(ShadowToast.showedToast("请填写问题描述"));
        submit(timed, "头痛");
        assertTrue(ShadowToast.showedToast("出错了"));

        SelfConfig.ASK_TYPE = 99;
        // Resetting the toast record keeps the next check from passing on the earlier "出错了".
        ShadowToast.reset();
        // For type 99, the screen is opened with no doctorid extra, and this too must stop the
        // send.
        NetAskActivity noDoctor = open(new Intent().putExtra("type", 2));
        submit(noDoctor, "头痛");
        assertTrue(ShadowToast.showedToast("出错了"));

        settle();
        // None of the three refused submits may reach the save endpoint.
        assertNull(backend.last(SAVE));
    }

    @Test
    public void aRefusedAskStaysOpen() {
        SelfConfig.ASK_TYPE = 99;
        // A 500 with a message counts as a refused save; the screen shows its own error toast and
        // must stay open so the user can retry.
        backend.answer(SAVE, 500, "医生已下线", null);
        NetAskActivity activity = open(new Intent().putExtra("doctorid", "doc1"));

        submit(activity, "头痛");
        await(() -> ShadowToast.showedToast("提交出错了"));

        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPhotoWhoseUploadFailsStillShowsInTheGrid() throws Exception {
        SelfConfig.ASK_TYPE = 99;
        // The upload answers 500, so the upload's message is shown as a toast.
        backend.answer(UPLOAD, 500, "上传失败", null);
        NetAskActivity activity = open(new Intent().putExtra("doctorid", "doc1"));

        pickPhoto(activity);
        await(() -> ShadowToast.showedToast("上传失败"));

        RecyclerView grid = activity.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Even after a failed upload the grid is visible, and its adapter reports two items for
        // one picked photo.
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
