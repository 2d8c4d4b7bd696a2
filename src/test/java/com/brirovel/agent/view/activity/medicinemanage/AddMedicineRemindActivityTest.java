/*
 * Exercises AddMedicineRemindActivity in two modes: add mode, when selectBean is null, and edit
 * mode, when selectBean holds a reminder as JSON. The form is filled through its real views: the
 * name EditText, the time-picker dialog, and drug rows built by the list adapter. Submit posts to
 * SAVE or UPDATE, and the tests parse the JSON body the backend recorded. Validation is checked in
 * order (name, then time, then the first drug), and each failure blocks the request. The helper
 * methods keep the view plumbing out of the test bodies.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddMedicineRemindActivityTest extends AppTest {

    /**
     * SAVE is used for new reminders and UPDATE for reminders opened from a selectBean.
     */
    private static final String SAVE = "api/v1/user/drug/warning/save";
    private static final String UPDATE = "api/v1/user/drug/warning/update";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aNewReminderWithTwoDrugsIsSaved() {
        backend.answer(SAVE, null);
        AddMedicineRemindActivity activity = open(null);

        ((EditText) activity.findViewById(R.id.remind_name)).setText("早饭后");
        pickTime(activity, 8, 5);
        drug(activity, 0, "阿司匹林", "一次一片");
        // add_new_remind adds a second row, so row 1 exists before drug writes into it.
        click(activity.findViewById(R.id.add_new_remind));
        drug(activity, 1, "维生素C", "一次两片");
        click(activity.findViewById(R.id.submit));
        // The activity finishing is the sign that the save reply has been handled.
        await(activity::isFinishing);

        // Hour 8 and minute 5 are expected as "08:05". A new reminder is sent with is_open true
        // and user_id taken from selectUserId, and the drug array follows row order.
        JSONObject body = JSON.parseObject(backend.last(SAVE).getBody().readUtf8());
        assertEquals("早饭后", body.getString("remark"));
        assertEquals("08:05", body.getString("take_drug_time"));
        assertEquals(true, body.getBoolean("is_open"));
        assertEquals("u1", body.getString("user_id"));
        assertEquals("维生素C", body.getJSONArray("drug").getJSONObject(1).getString("drug_name"));
        assertEquals("一次一片", body.getJSONArray("drug").getJSONObject(0).getString("content"));
        assertTrue(ShadowToast.showedToast("添加成功"));
    }

    @Test
    public void aSavedReminderIsFilledInAndUpdated() {
        backend.answer(UPDATE, null);
        // The bean prefills the time, the is_open flag and one drug row; only the usage in row 0
        // is changed.
        AddMedicineRemindActivity activity = open("{\"drug_warning_id\":\"w1\",\"remark\":\"睡前\",\"take_drug_time\":\"21:30\",\"is_open\":false,"
                + "\"drug\":[{\"drug_name\":\"阿司匹林\",\"content\":\"一次一片\"}]}");

        assertEquals("21:30", ((TextView) activity.findViewById(R.id.remind_time)).getText().toString());
        drug(activity, 0, "阿司匹林", "一次半片");
        click(activity.findViewById(R.id.submit));
        await(activity::isFinishing);

        JSONObject body = JSON.parseObject(backend.last(UPDATE).getBody().readUtf8());
        assertEquals("w1", body.getString("drug_warning_id"));
        // Fields the user did not touch pass through from the bean, so "21:30" and is_open false
        // are sent back unchanged.
        assertEquals("21:30", body.getString("take_drug_time"));
        assertEquals(false, body.getBoolean("is_open"));
        assertEquals("一次半片", body.getJSONArray("drug").getJSONObject(0).getString("content"));
        assertTrue(ShadowToast.showedToast("更新成功"));
    }

    @Test
    public void nameTimeAndFirstDrugAreRequiredInTurn() {
        AddMedicineRemindActivity activity = open(null);

        // Each submit shows only the toast for the first missing field; the next check is reached
        // once that field is filled.
        click(activity.findViewById(R.id.submit));
        assertEquals("请填写提醒名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.remind_name)).setText("早饭后");
        click(activity.findViewById(R.id.submit));
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());
        pickTime(activity, 8, 5);
        // A drug name with an empty usage still fails the drug check.
        drug(activity, 0, "阿司匹林", "");
        click(activity.findViewById(R.id.submit));
        assertEquals("请填写药品名称及用法用量", ShadowToast.getTextOfLatestToast());
        // Draining pending work first means any request sent by mistake would already be recorded
        // before the empty check.
        settle();

        assertTrue(backend.requests(SAVE).isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedSaveShowsTheServerMessageAndStays() {
        // Primes a 400 reply carrying a message; the activity is expected to show that message and
        // stay open.
        backend.answer(SAVE, 400, "提醒已存在", null);
        AddMedicineRemindActivity activity = open(null);
        ((EditText) activity.findViewById(R.id.remind_name)).setText("早饭后");
        pickTime(activity, 8, 5);
        drug(activity, 0, "阿司匹林", "一次一片");

        click(activity.findViewById(R.id.submit));
        await(() -> ShadowToast.showedToast("提醒已存在"));

        assertFalse(activity.isFinishing());
    }

    /**
     * selectUserId is always u1 here; a null bean opens add mode and a JSON bean opens edit mode.
     */
    private static AddMedicineRemindActivity open(String bean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMedicineRemindActivity.class)
                .putExtra("selectUserId", "u1").putExtra("selectBean", bean);
        return Robolectric.buildActivity(AddMedicineRemindActivity.class, intent).setup().get();
    }

    /** Opens the time picker, turns its hour and minute wheels and confirms. */
    private static void pickTime(AddMedicineRemindActivity activity, int hour, int minute) {
        // The first NumberPicker found is taken as the hour wheel and the second as the minute
        // wheel, in depth-first view order. NumberPicker.setValue does not notify value-change
        // listeners, so the test relies on the confirm click reading the wheels' current values.
        click(activity.findViewById(R.id.remind_layout));
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View view : views) {
            if (view instanceof NumberPicker) {
                wheels.add((NumberPicker) view);
            }
        }
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                click(view);
            }
        }
    }

    /**
     * Depth-first, pre-order walk that adds the view itself and then recurses into each child of a
     * ViewGroup.
     */
    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** Types a drug row as the user does in the list's row. */
    private static void drug(AddMedicineRemindActivity activity, int row, String name, String usage) {
        ListView list = activity.findViewById(R.id.medicine_listview);
        // With a null convertView the adapter builds a new row that is not attached to the
        // ListView, so the test relies on the adapter keeping edits made in any view it returns.
        View view = list.getAdapter().getView(row, null, list);
        ((EditText) view.findViewById(R.id.drug_name_ed)).setText(name);
        ((EditText) view.findViewById(R.id.content_ed)).setText(usage);
    }

    /**
     * The looper is drained so that dialogs, toasts and requests triggered by the click have
     * happened before the test inspects them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
