/*
 * Robolectric tests for the question-asking screen cover four cases: a question sent with an
 * uploaded photo, a private question that needs a chosen doctor, an empty description that is
 * refused, and a server refusal that keeps the screen open. open() stores a signed-in token and
 * builds the activity. click() idles the main looper so handlers posted by a tap have run. Network
 * results are awaited through the inherited backend, and the JSON body posted to
 * api/v1/user/advice/create is parsed to check what was sent.
 */
package com.brirovel.agent.view.activity.health;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.healthconsult.SelectHealthAskDoctorActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthAskActivityTest extends AppTest {

    @Test
    public void questionIsSentWithTheUploadedPhotoAndTheScreenCloses() throws IOException {
        // The upload answer has both url and small; the create body is later expected to list only
        // the small one.
        backend.answer("api/v1/user/upload", "{\"url\":\"http://host/p.jpg\",\"small\":\"http://host/p_s.jpg\"}");
        backend.answer("api/v1/user/advice/create", null);
        HealthAskActivity ask = open();
        ((EditText) ask.findViewById(R.id.des_txt)).setText("最近总是头痛");

        click(ask, R.id.select_pic_layout);
        ShadowActivity.IntentForResult picker = shadowOf(ask).getNextStartedActivityForResult();
        // The picked Uri must point at an existing file, so a three-byte file is written to the
        // cache directory first.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(ask).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> backend.last("api/v1/user/upload") != null);
        settle();
        // After a successful upload the add-picture area is hidden.
        assertEquals(View.GONE, ask.findViewById(R.id.select_pic_layout).getVisibility());
        assertTrue(backend.last("api/v1/user/upload").getBody().readUtf8().contains("name=\"file\""));

        click(ask, R.id.sub_btn);
        await(ask::isFinishing);

        JSONObject body = JSON.parseObject(backend.last("api/v1/user/advice/create").getBody().readUtf8());
        assertEquals("最近总是头痛", body.getString("title_describe"));
        // A question that is not private sends an empty doctor_id rather than leaving the field
        // out.
        assertEquals("", body.getString("doctor_id"));
        assertEquals("[\"http://host/p_s.jpg\"]", body.getJSONArray("photos").toJSONString());
    }

    @Test
    public void privateQuestionIsSentOnlyToAChosenDoctor() {
        backend.answer("api/v1/user/advice/create", null);
        HealthAskActivity ask = open();
        ((EditText) ask.findViewById(R.id.des_txt)).setText("想私下咨询");
        // Turning on the switch marks the question private and reveals the doctor row, checked
        // straight after the click.
        ask.findViewById(R.id.switch_button).performClick();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.select_doctor_rel).getVisibility());

        click(ask, R.id.sub_btn);
        // A private question with no doctor is stopped before any request goes out, which the null
        // last request confirms.
        assertTrue(ShadowToast.showedToast("请选择医生"));
        assertNull(backend.last("api/v1/user/advice/create"));

        click(ask, R.id.select_doctor_rel);
        ShadowActivity.IntentForResult doctor = shadowOf(ask).getNextStartedActivityForResult();
        assertEquals(SelectHealthAskDoctorActivity.class.getName(), doctor.intent.getComponent().getClassName());
        assertEquals(HealthAskActivity.GET_DOCTOR, doctor.requestCode);
        // The doctor picker hands back id and name: the name is shown on screen and the id later
        // becomes doctor_id.
        shadowOf(ask).receiveResult(doctor.intent, Activity.RESULT_OK, new Intent().putExtra("id", "d1").putExtra("name", "王医生"));
        assertEquals("王医生", ((TextView) ask.findViewById(R.id.select_doctor_name)).getText().toString());

        click(ask, R.id.sub_btn);
        await(ask::isFinishing);
        assertEquals("d1", JSON.parseObject(backend.last("api/v1/user/advice/create").getBody().readUtf8()).getString("doctor_id"));
    }

    @Test
    public void emptyDescriptionIsRefused() {
        HealthAskActivity ask = open();

        // An empty description is refused locally, so no create request ever reaches the backend.
        click(ask, R.id.sub_btn);

        assertTrue(ShadowToast.showedToast("请填写问题描述"));
        assertNull(backend.last("api/v1/user/advice/create"));
    }

    @Test
    public void refusedQuestionShowsTheServerMessageAndStays() {
        // A 400 answer with a message: the screen must show that text and stay open.
        backend.answer("api/v1/user/advice/create", 400, "问题含有敏感词", null);
        HealthAskActivity ask = open();
        ((EditText) ask.findViewById(R.id.des_txt)).setText("头痛");

        click(ask, R.id.sub_btn);

        await(() -> ShadowToast.showedToast("问题含有敏感词"));
        assertFalse(ask.isFinishing());
    }

    private static HealthAskActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return Robolectric.buildActivity(HealthAskActivity.class).setup().get();
    }

    private static void click(HealthAskActivity ask, int id) {
        ask.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
