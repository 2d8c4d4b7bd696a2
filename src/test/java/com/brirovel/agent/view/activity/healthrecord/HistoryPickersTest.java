/*
 * Tests each history picker as a standalone activity built from its own intent extras. Each test
 * first presses the confirm button with inputs missing to check the validation toasts in their
 * order, then fills the inputs. It then reads the picker's result as JSON from the "data" extra of
 * its result intent. Typing a new disease name and pressing add calls a fast-create path, and the
 * test waits for the list to show the created row before confirming.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pickers the health record editor opens to add a disease, an operation (trauma, transfusion) or a family history. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPickersTest extends AppTest {

    @Test
    public void diseaseIsReturnedWithItsDiagnosisTime() {
        // The disease picker receives a title and one disease to choose from.
        AddSickActivity sick = Robolectric.buildActivity(AddSickActivity.class, intent(AddSickActivity.class)
                .putExtra("title", "添加疾病史").putExtra("data", "[{\"name\":\"高血压\",\"value\":\"s1\"}]")).setup().get();
        assertEquals("添加疾病史", sick.title_content_tv.getText().toString());

        // With nothing chosen, confirming asks for a disease first; the diagnosis time is only
        // asked for after a disease is selected.
        sick.findViewById(R.id.sure_btn).performClick();
        assertTrue(ShadowToast.showedToast("请选择疾病"));
        // Selects row 0, the only disease offered.
        shadowOf((ListView) sick.findViewById(R.id.sick_listview)).performItemClick(0);
        sick.findViewById(R.id.sure_btn).performClick();
        assertTrue(ShadowToast.showedToast("请选择确诊时间"));
        pickTime(sick.findViewById(R.id.time_txt));
        sick.findViewById(R.id.sure_btn).performClick();

        // Finishing with RESULT_OK only happens after both a disease and a time are set.
        JSONObject picked = result(sick);
        assertEquals("高血压", picked.getString("name"));
        // Only a positive time is checked, because the value is whatever date the picker dialog
        // offered.
        assertTrue(picked.getLongValue("time") > 0);
    }

    @Test
    public void newDiseaseIsCreatedAndChosen() {
        backend.answer("api/v1/user/disease/fast/create", "{\"name\":\"冠心病\",\"value\":\"s9\"}");
        // An empty disease list means the list can only fill through the create call.
        AddSickActivity sick = Robolectric.buildActivity(AddSickActivity.class, intent(AddSickActivity.class).putExtra("data", "[]")).setup().get();
        ListView list = sick.findViewById(R.id.sick_listview);

        ((EditText) sick.findViewById(R.id.search_ed)).setText("冠心病");
        // The add control sends the typed name to the disease create path.
        sick.findViewById(R.id.add_txt).performClick();
        // The created disease arrives asynchronously and becomes the only row.
        await(() -> list.getAdapter().getCount() == 1);

        assertEquals("冠心病", JSON.parseObject(backend.last("api/v1/user/disease/fast/create").getBody().readUtf8()).getString("name"));
        // The new row is also checked, so it is chosen without a further tap.
        assertEquals(0, list.getCheckedItemPosition());
    }

    @Test
    public void operationNeedsANameAndATime() {
        AddOperationActivity operation = Robolectric.buildActivity(AddOperationActivity.class,
                intent(AddOperationActivity.class).putExtra("title", "添加手术史")).setup().get();
        assertEquals("添加手术史", operation.title_content_tv.getText().toString());

        // The name is checked before the time: the first press asks for a name, and the second
        // asks for a time.
        operation.findViewById(R.id.sure_btn).performClick();
        assertTrue(ShadowToast.showedToast("请输入名称"));
        ((EditText) operation.findViewById(R.id.name_ed)).setText("阑尾切除");
        operation.findViewById(R.id.sure_btn).performClick();
        assertTrue(ShadowToast.showedToast("请选择时间"));
        // A missing time keeps the picker open.
        assertFalse(operation.isFinishing());
        pickTime(operation.findViewById(R.id.time_txt));
        operation.findViewById(R.id.sure_btn).performClick();

        assertEquals("阑尾切除", result(operation).getString("name"));
    }

    @Test
    public void familyHistoryIsReturnedWithTheRelativeAndDisease() {
        backend.answer("api/v1/user/family/fast/create", "{\"name\":\"痛风\",\"value\":\"f9\"}");
        // The family picker gets one disease under "data" and one relative under "from".
        AddFamilyHIsActivity family = Robolectric.buildActivity(AddFamilyHIsActivity.class, intent(AddFamilyHIsActivity.class)
                .putExtra("data", "[{\"name\":\"糖尿病\",\"value\":\"f1\"}]")
                .putExtra("from", "[{\"name\":\"父亲\",\"value\":1}]")).setup().get();
        ListView list = family.findViewById(R.id.sick_listview);

        family.findViewById(R.id.sure_btn).performClick();
        assertTrue(ShadowToast.showedToast("请选择疾病"));
        ((EditText) family.findViewById(R.id.search_ed)).setText("痛风");
        // Creating "痛风" adds a second row to the one disease given.
        family.findViewById(R.id.add_txt).performClick();
        await(() -> list.getAdapter().getCount() == 2);
        // No relative is tapped, yet the result carries "父亲", the only relationship offered.
        family.findViewById(R.id.sure_btn).performClick();

        JSONObject picked = result(family);
        // The result holds the created entry's value f9, so the newly created disease is the
        // selected one.
        assertEquals("f9", picked.getJSONObject("data").getString("value"));
        assertEquals("父亲", picked.getJSONObject("relationship").getString("name"));
        assertEquals("痛风", JSON.parseObject(backend.last("api/v1/user/family/fast/create").getBody().readUtf8()).getString("name"));
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the time picker and confirms the date it offers. */
    private static void pickTime(View timeField) {
        timeField.performClick();
        // This is the dialog the click on the time field opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View confirm = findText(dialog.getWindow().getDecorView(), "确定");
        assertNotNull(confirm);
        confirm.performClick();
        // Confirming must fill the time field with text.
        assertFalse(((TextView) timeField).getText().toString().isEmpty());
    }

    private static JSONObject result(Activity picker) {
        // The result must be RESULT_OK and the picker finishing before its data extra is parsed.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
        return JSON.parseObject(shadowOf(picker).getResultIntent().getStringExtra("data"));
    }
}
