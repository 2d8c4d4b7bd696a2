/*
 * Tests the health record editor under Robolectric. Each test builds the activity from a record
 * JSON and the SELECT options JSON, then clicks the yes, no, add and search controls inside its
 * section views. It checks which picker each control starts for a result, how a picker's result
 * changes the section lists, and the JSON body posted to the user extension update path. Picker
 * results are fed back through the shadow activity's receiveResult, so no picker screen actually
 * runs. Saving completes on a later callback, so tests wait on isFinishing or on a toast before
 * reading the recorded request.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditMineHealthRecordActivityTest extends AppTest {

    /**
     * Options the editor offers: two allergy drugs, one disease, one family disease, one
     * relationship, no hereditary diseases and one disability. Tests count on these sizes; for
     * example, the allergy picker must receive exactly 2 drugs as alldata.
     */
    private static final String SELECT = "{\"allergy_drug\":[{\"name\":\"青霉素\",\"value\":\"a1\"},{\"name\":\"阿莫西林\",\"value\":\"a3\"}],"
            + "\"diseases\":[{\"name\":\"高血压\",\"value\":\"s1\"}],\"family_diseases\":[{\"name\":\"糖尿病\",\"value\":\"f1\"}],"
            + "\"relationship_list\":[{\"name\":\"父亲\",\"value\":1}],\"hereditary_diseases\":[],\"disability\":[{\"name\":\"视力残疾\",\"value\":2}]}";

    @Test
    public void savingSendsEachSectionsFlagAndEntriesAndCloses() {
        // The save path answers with an empty body; this test only needs the call to succeed so
        // that the screen closes.
        backend.answer("api/v1/user/updateUserExt", null);
        // Reuses the viewer test's RECORD, which has one disease, two allergies, operations marked
        // "无" and one family entry.
        EditMineHealthRecordActivity edit = open(MineHealthRecordActivityTest.RECORD);
        assertEquals("编辑档案", edit.title_content_tv.getText().toString());

        // Turning the disease section to no must send has_diseases value 0 and an empty diseases
        // array, even though RECORD listed one disease.
        click(edit.findViewById(R.id.jibing_view).findViewById(R.id.no));
        // Operations starts as "无" in RECORD, and this click must turn it into has_operations
        // named "有" in the posted body.
        click(edit.findViewById(R.id.shoushu_view).findViewById(R.id.yes));
        click(edit.findViewById(R.id.submit));
        // The request is only read after the screen finishes, because reading it earlier could
        // find no save request yet.
        await(edit::isFinishing);

        assertTrue(ShadowToast.showedToast("保存成功"));
        JSONObject body = JSON.parseObject(backend.last("api/v1/user/updateUserExt").getBody().readUtf8());
        assertEquals(0, body.getJSONObject("has_diseases").getIntValue("value"));
        assertEquals(0, body.getJSONArray("diseases").size());
        assertEquals("有", body.getJSONObject("has_operations").getString("name"));
        // Sections the test leaves alone keep RECORD's entries: the second allergy "头孢", the
        // family relationship "父亲", disability value 2 and the exposure radial "X光".
        assertEquals("头孢", body.getJSONArray("allergies").getJSONObject(1).getString("name"));
        assertEquals("父亲", body.getJSONArray("family_diseases").getJSONObject(0).getJSONObject("relationship").getString("name"));
        assertEquals(2, body.getJSONArray("disability").getJSONObject(0).getIntValue("value"));
        assertEquals("X光", body.getJSONObject("exposure_history").getString("radial"));
    }

    @Test
    public void pickedDrugsReplaceTheAllergyTagsOfARecordWithoutAllergies() {
        backend.answer("api/v1/user/updateUserExt", null);
        // An empty record has no allergy section, so the allergy tag list starts with nothing in
        // it.
        EditMineHealthRecordActivity edit = open("{}");
        View allergy = edit.findViewById(R.id.guomin_view);
        // Allergy is set to yes before its search control is used.
        click(allergy.findViewById(R.id.yes));

        click(allergy.findViewById(R.id.search));
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(SelectAllergyActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(EditMineHealthRecordActivity.GUOMIN_CODE, picker.requestCode);
        assertEquals("选择药品", picker.intent.getStringExtra("title"));
        // The picker receives SELECT's full drug list, which has 2 entries, as alldata.
        assertEquals(2, JSON.parseArray(picker.intent.getStringExtra("alldata")).size());
        // The returned selection holds a3, which SELECT already offers, and a9, which it does not.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "[{\"name\":\"阿莫西林\",\"value\":\"a3\"},{\"name\":\"布洛芬\",\"value\":\"a9\"}]"));

        // Two tags are shown, one for each returned drug.
        assertEquals(2, ((TagFlowLayout) allergy.findViewById(R.id.id_flowlayout)).getChildCount());
        // The static option list grows from 2 to 3: a9 is added while a3 is not duplicated.
        assertEquals(3, EditMineHealthRecordActivity.getSelectData().getAllergy_drug().size());
        click(edit.findViewById(R.id.submit));
        await(edit::isFinishing);
        JSONArray allergies = JSON.parseObject(backend.last("api/v1/user/updateUserExt").getBody().readUtf8()).getJSONArray("allergies");
        // Index 1 is "布洛芬", so the posted allergies follow the order the picker returned.
        assertEquals("布洛芬", allergies.getJSONObject(1).getString("name"));
    }

    @Test
    public void addedDiseaseAndFamilyHistoryAreAppended() {
        EditMineHealthRecordActivity edit = open(MineHealthRecordActivityTest.RECORD);

        click(edit.findViewById(R.id.jibing_view).findViewById(R.id.add_rel));
        ShadowActivity.IntentForResult sick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(AddSickActivity.class.getName(), sick.intent.getComponent().getClassName());
        assertEquals("添加疾病史", sick.intent.getStringExtra("title"));
        // The disease picker receives SELECT's diseases under "data", with s1 first.
        assertEquals("s1", JSON.parseArray(sick.intent.getStringExtra("data")).getJSONObject(0).getString("value"));
        shadowOf(edit).receiveResult(sick.intent, Activity.RESULT_OK, new Intent().putExtra("data", "{\"name\":\"冠心病\",\"time\":1577880000000}"));
        // The list grows from RECORD's one disease to 2 once the returned disease is appended.
        assertEquals(2, ((ListView) edit.findViewById(R.id.jibing_view).findViewById(R.id.listview)).getAdapter().getCount());

        click(edit.findViewById(R.id.jiating_view).findViewById(R.id.add_rel));
        ShadowActivity.IntentForResult family = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(AddFamilyHIsActivity.class.getName(), family.intent.getComponent().getClassName());
        // The family picker receives SELECT's relationship list under "from".
        assertEquals("父亲", JSON.parseArray(family.intent.getStringExtra("from")).getJSONObject(0).getString("name"));
        shadowOf(edit).receiveResult(family.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "{\"data\":{\"name\":\"高血压\",\"value\":\"f2\"},\"relationship\":{\"name\":\"母亲\",\"value\":2}}"));
        // RECORD's one family entry plus the returned one gives 2 rows.
        assertEquals(2, ((ListView) edit.findViewById(R.id.jiating_view).findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void operationTraumaAndTransfusionShareTheirPickerByTitle() {
        EditMineHealthRecordActivity edit = open(MineHealthRecordActivityTest.RECORD);

        // All three sections start the same AddOperationActivity; only the title extra and the
        // request code tell them apart.
        assertPicker(edit, R.id.shoushu_view, "添加手术史", EditMineHealthRecordActivity.SHOUSHU_CODE);
        assertPicker(edit, R.id.waishang_view, "添加外伤史", EditMineHealthRecordActivity.WAISHANG_CODE);
        assertPicker(edit, R.id.shuxue_view, "添加输血史", EditMineHealthRecordActivity.SHUXUE_CODE);
    }

    @Test
    public void refusedSaveShowsTheServerMessageAndStays() {
        // The save path is answered with status 400 and the message "保存失败".
        backend.answer("api/v1/user/updateUserExt", 400, "保存失败", null);
        EditMineHealthRecordActivity edit = open(MineHealthRecordActivityTest.RECORD);

        click(edit.findViewById(R.id.submit));

        await(() -> ShadowToast.showedToast("保存失败"));
        // A refused save leaves the editor open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void missingRecordClosesTheScreen() {
        // The intent carries the options but no "data" record.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMineHealthRecordActivity.class).putExtra("select", SELECT);
        EditMineHealthRecordActivity edit = Robolectric.buildActivity(EditMineHealthRecordActivity.class, intent).setup().get();

        // No wait is needed here: setup alone shows "出错了" and finishes the activity.
        assertTrue(ShadowToast.showedToast("出错了"));
        assertTrue(edit.isFinishing());
    }

    /**
     * Stores user u1 with token tk and sets auto_login in the userInfo preferences before
     * building, so each screen starts with that session. setup() drives the activity through
     * create, start and resume.
     */
    private static EditMineHealthRecordActivity open(String record) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditMineHealthRecordActivity.class)
                .putExtra("data", record).putExtra("select", SELECT);
        return Robolectric.buildActivity(EditMineHealthRecordActivity.class, intent).setup().get();
    }

    /**
     * Clicks the section's add control and checks that the started activity, its title extra and
     * its request code match.
     */
    private static void assertPicker(EditMineHealthRecordActivity edit, int section, String title, int requestCode) {
        click(edit.findViewById(section).findViewById(R.id.add_rel));
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(AddOperationActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(title, picker.intent.getStringExtra("title"));
        assertEquals(requestCode, picker.requestCode);
    }

    /**
     * Idling the main looper runs the work the click posted, so assertions see its effects.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
