/*
 * Tests the health record viewer. It loads the record for the session's user, renders each section
 * as text, and opens the editor from the title's right button. That button leads to a second
 * request for the option lists, and the editor starts only when that request succeeds. The record
 * response and the options response are passed to the editor unchanged as its "data" and "select"
 * extras.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineHealthRecordActivityTest extends AppTest {

    /**
     * Record with an entry for every section. Operations is "无" with no list, and hereditary is
     * "有" with an empty list. EditMineHealthRecordActivityTest reuses it as well.
     */
    static final String RECORD = "{\"has_diseases\":{\"name\":\"有\",\"value\":1},\"diseases\":[{\"name\":\"高血压\",\"time\":1577880000000}],"
            + "\"has_allergy\":{\"name\":\"有\",\"value\":1},\"allergies\":[{\"name\":\"青霉素\",\"value\":\"a1\"},{\"name\":\"头孢\",\"value\":\"a2\"}],"
            + "\"has_operations\":{\"name\":\"无\",\"value\":0},"
            + "\"has_family\":{\"name\":\"有\",\"value\":1},\"family_diseases\":[{\"data\":{\"name\":\"糖尿病\",\"value\":\"f1\"},\"relationship\":{\"name\":\"父亲\",\"value\":1}}],"
            + "\"exposure_history\":{\"has_exposure_history\":{\"name\":\"有\",\"value\":1},\"chemical\":\"苯\",\"poison\":\"无\",\"radial\":\"X光\"},"
            + "\"has_disability\":{\"name\":\"有\",\"value\":1},\"disability\":[{\"name\":\"视力残疾\",\"value\":2}],"
            + "\"has_hereditary\":{\"name\":\"有\",\"value\":1},\"hereditary_history\":[]}";

    @Test
    public void ownRecordIsShownBySectionAndEditOpensTheEditorWithItsOptions() {
        // The record is fetched by user id, here u1 as set in open.
        backend.answer("api/v1/user/info/u1", RECORD);
        // Options response holding a single allergy drug.
        backend.answer("api/v1/user/ext", "{\"allergy_drug\":[{\"name\":\"青霉素\",\"value\":\"a1\"}]}");
        MineHealthRecordActivity record = open();
        // The section texts fill in asynchronously, so the test waits for the disease text before
        // reading anything.
        await(() -> !text(record, R.id.jibing_tv).isEmpty());

        assertEquals("健康档案", record.title_content_tv.getText().toString());
        // The token stored in open is sent as the "token" header.
        assertEquals("tk", backend.last("api/v1/user/info/u1").getHeader("token"));
        // The time 1577880000000 ms appears as the date 2020-01-01 in the sentence built around
        // the disease name.
        assertEquals("曾在2020-01-01，患过高血压", text(record, R.id.jibing_tv));
        // Allergy names are joined with a plain comma.
        assertEquals("青霉素,头孢", text(record, R.id.guomin_tv));
        assertEquals("无", text(record, R.id.shoushu_tv));
        // A family entry reads as the relationship first, then the disease.
        assertEquals("父亲，患有糖尿病", text(record, R.id.jiazu_tv));
        // Exposure shows three lines, chemical, poison and radial, each with its own label.
        assertEquals("化学品:苯\n毒物:无\n射线:X光", text(record, R.id.baolu_tv));
        assertEquals("视力残疾", text(record, R.id.canji_tv));
        // Hereditary shows the has_hereditary name "有" even though its list is empty.
        assertEquals("有", text(record, R.id.yichuan_tv));

        // The editor starts only after the options request answers, so the test waits for it.
        record.findViewById(R.id.title_right_but).performClick();
        Intent[] editor = new Intent[1];
        // A one-element array lets the lambda store the started intent.
        await(() -> (editor[0] = shadowOf(record).getNextStartedActivity()) != null);

        assertEquals(EditMineHealthRecordActivity.class.getName(), editor[0].getComponent().getClassName());
        // "data" carries the record as loaded, including its disease list.
        assertEquals("高血压", JSON.parseObject(editor[0].getStringExtra("data")).getJSONArray("diseases").getJSONObject(0).getString("name"));
        // "select" carries the options response, so the editor's allergy options come from this
        // request.
        assertEquals("a1", JSON.parseObject(editor[0].getStringExtra("select")).getJSONArray("allergy_drug").getJSONObject(0).getString("value"));
    }

    @Test
    public void refusedRecordShowsTheServerMessage() {
        // The record path is answered with status 500 and the message "档案不存在".
        backend.answer("api/v1/user/info/u1", 500, "档案不存在", null);
        open();

        // The server's message is shown as the toast.
        await(() -> ShadowToast.showedToast("档案不存在"));
    }

    @Test
    public void refusedOptionsShowTheServerMessageAndOpenNoEditor() {
        backend.answer("api/v1/user/info/u1", RECORD);
        // The record loads, but the options request fails with 500.
        backend.answer("api/v1/user/ext", 500, "选项获取失败", null);
        MineHealthRecordActivity record = open();
        await(() -> !text(record, R.id.jibing_tv).isEmpty());

        record.findViewById(R.id.title_right_but).performClick();

        await(() -> ShadowToast.showedToast("选项获取失败"));
        // A failed options request starts no editor.
        assertNull(shadowOf(record).getNextStartedActivity());
    }

    /**
     * Puts the same u1/tk session and auto_login flag in place as the editor test does, then
     * builds the viewer without extras.
     */
    private static MineHealthRecordActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return Robolectric.buildActivity(MineHealthRecordActivity.class).setup().get();
    }

    private static String text(MineHealthRecordActivity record, int id) {
        return ((TextView) record.findViewById(id)).getText().toString();
    }
}
