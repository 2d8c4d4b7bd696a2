/*
 * Covers the ask form reached from the doctor page with "doctorid" doc1. It tests importing a
 * saved description, attaching a prescription photo through the upload endpoint, and the checks
 * made before submit. Every test sets SelfConfig.ASK_TYPE to 99 first, because the form sends that
 * static value as type.value in the saved JSON body. A successful save finishes the form, while an
 * empty description or a refused save leaves it open with a toast.
 */
package com.brirovel.agent.view.activity.healthconsultnew;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.SelfConfig;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetAskNewActivityTest extends AppTest {

    private static final String SAVE = "api/v1/user/lightMedical/save";
    private static final String UPLOAD = "api/v1/user/upload";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /** Opened as DocInfoNewActivity opens it, with the doctor's id. */
    private NetAskNewActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetAskNewActivity.class).putExtra("doctorid", "doc1");
        // Nothing is awaited here; each test waits only for the requests its own clicks cause.
        return Robolectric.buildActivity(NetAskNewActivity.class, intent).setup().get();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anImportedDescriptionIsSentForTheDoctor() {
        SelfConfig.ASK_TYPE = 99;
        backend.answer(SAVE, null);
        NetAskNewActivity activity = open();

        click(activity.findViewById(R.id.import_des));
        // Importing opens SickDesListActivity for a result.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SickDesListActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the very intent the form started. Its result code and intent
        // are then handed back to the form with receiveResult.
        SickDesListActivity list = Robolectric.buildActivity(SickDesListActivity.class, pick).setup().get();
        ListView descriptions = list.findViewById(R.id.listview);
        // Ten saved descriptions are listed with no request stubbed for them. The first row's
        // text, 123123, is what lands in the form.
        assertEquals(10, descriptions.getAdapter().getCount());
        descriptions.performItemClick(null, 0, 0);
        assertTrue(list.isFinishing());
        shadowOf(activity).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("123123", ((EditText) activity.findViewById(R.id.des_txt)).getText().toString());

        click(activity.findViewById(R.id.sub_btn));
        await(() -> backend.last(SAVE) != null);
        JSONObject body = JSON.parseObject(backend.last(SAVE).getBody().readUtf8());
        assertEquals("123123", body.getString("describe"));
        assertEquals("doc1", body.getString("doctor_id"));
        // type.value carries the static ASK_TYPE set at the top of the test.
        assertEquals(99, body.getJSONObject("type").getIntValue("value"));
        await(activity::isFinishing);
    }

    @Test
    public void aPrescriptionAnswerShowsItsPhotosAndSendsThem() throws Exception {
        SelfConfig.ASK_TYPE = 99;
        backend.answer(UPLOAD, "{\"small\":\"http://img/rx1.jpg\"}");
        backend.answer(SAVE, null);
        NetAskNewActivity activity = open();
        View medicine = activity.findViewById(R.id.si_medicine_doc);

        // Answering yes to the medicine question reveals the prescription area; answering no at
        // the end hides it again.
        click(medicine.findViewById(R.id.yse_rb));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.show_chufang_layout).getVisibility());
        click(activity.findViewById(R.id.select_chufang_layout));
        // A small file in the app cache is returned as the picked image's Uri, and the form
        // uploads it.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rx.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits for the upload, then settles so the returned URL is stored before submit.
        await(() -> backend.last(UPLOAD) != null);
        settle();
        ((EditText) activity.findViewById(R.id.des_txt)).setText("头痛");
        click(activity.findViewById(R.id.sub_btn));
        await(() -> backend.last(SAVE) != null);
        JSONObject body = JSON.parseObject(backend.last(SAVE).getBody().readUtf8());
        // The URL from the upload answer's small field is sent as the first entry of photos.
        assertEquals("http://img/rx1.jpg", body.getJSONArray("photos").getString(0));

        click(medicine.findViewById(R.id.no_rb));
        assertEquals(View.GONE, activity.findViewById(R.id.show_chufang_layout).getVisibility());
    }

    @Test
    public void anAskIsCheckedAndARefusalShown() {
        SelfConfig.ASK_TYPE = 99;
        backend.answer(SAVE, 500, "医生已下线", null);
        NetAskNewActivity activity = open();

        click(activity.findViewById(R.id.sub_btn));
        // An empty description is refused with a prompt toast. settle() then lets pending work
        // run, so assertNull shows no save request went out.
        assertTrue(ShadowToast.showedToast("请填写问题描述"));
        settle();
        assertNull(backend.last(SAVE));

        ((EditText) activity.findViewById(R.id.des_txt)).setText("头痛");
        click(activity.findViewById(R.id.sub_btn));
        // The 500 refusal shows the form's own submit error toast, not the server's message, and
        // the form stays open.
        await(() -> ShadowToast.showedToast("提交出错了"));
        assertFalse(activity.isFinishing());
    }
}
