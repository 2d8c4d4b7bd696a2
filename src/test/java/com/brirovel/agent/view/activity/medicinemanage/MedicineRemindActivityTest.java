/*
 * Covers MedicineRemindActivity, which loads the user's reminders from LIST when it starts and
 * shows them in remind_listview. It opens AddMedicineRemindActivity to add or edit a reminder, and
 * it deletes checked reminders through DELETE followed by a reload of the list. Replies are primed
 * before the activity is built because the list request goes out during setup, and the tests then
 * wait on the adapter count. title_right_but switches on edit mode, which shows the delete button
 * and a check box on each row.
 */
package com.brirovel.agent.view.activity.medicinemanage;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineRemindActivityTest extends AppTest {

    private static final String LIST = "api/v1/user/drug/warning/list";
    private static final String DELETE = "api/v1/user/drug/warning/delete";
    /**
     * Two reminders: w1 is enabled and has one drug, and w2 is disabled with an empty drug array.
     * The counts of 2 checked below come from this list.
     */
    private static final String REMINDERS = "[{\"drug_warning_id\":\"w1\",\"remark\":\"早饭后\",\"take_drug_time\":\"08:05\",\"is_open\":true,"
            + "\"drug\":[{\"drug_name\":\"阿司匹林\",\"content\":\"一次一片\"}]},"
            + "{\"drug_warning_id\":\"w2\",\"remark\":\"睡前\",\"take_drug_time\":\"21:30\",\"is_open\":false,\"drug\":[]}]";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void remindersAreListedAndOneOpensForEditing() {
        backend.answer(LIST, REMINDERS);
        MedicineRemindActivity activity = Robolectric.buildActivity(MedicineRemindActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.remind_listview);
        // The list reply arrives asynchronously, so the test waits for the adapter to hold both
        // rows.
        await(() -> list.getAdapter().getCount() == 2);

        // The user_id query comes from the signed-in token u1.
        assertEquals("/" + LIST + "?user_id=u1", backend.last(LIST).getPath());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("早饭后", text(row, R.id.title));
        assertEquals("08:05", text(row, R.id.time));
        assertEquals("已启用", text(row, R.id.state));
        LinearLayout drugs = row.findViewById(R.id.medicine_content);
        // For w1's single drug, the test expects the name in child 0 and the usage in child 1 of
        // medicine_content.
        assertEquals("阿司匹林", text(drugs.getChildAt(0), R.id.content));
        assertEquals("一次一片", text(drugs.getChildAt(1), R.id.content));

        list.performItemClick(row, 0, 0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMedicineRemindActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("u1", edit.getStringExtra("selectUserId"));
        // selectBean carries the clicked reminder as JSON, and selectUserId carries the current
        // user.
        assertEquals("w1", JSON.parseObject(edit.getStringExtra("selectBean")).getString("drug_warning_id"));
    }

    @Test
    public void checkedRemindersAreDeletedAndTheListReloads() {
        // Two LIST replies are primed: the test expects the first load to return the two reminders
        // and the reload after the delete to return the empty list.
        backend.answer(LIST, REMINDERS);
        backend.answer(LIST, "[]");
        backend.answer(DELETE, null);
        MedicineRemindActivity activity = Robolectric.buildActivity(MedicineRemindActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.remind_listview);
        await(() -> list.getAdapter().getCount() == 2);

        activity.findViewById(R.id.title_right_but).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.del_btn).getVisibility());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, second.findViewById(R.id.choose_cb).getVisibility());
        // Checking row 1 selects w2, so the delete body is expected to be the one-element array
        // ["w2"].
        second.findViewById(R.id.choose_cb).performClick();
        activity.findViewById(R.id.del_btn).performClick();
        await(() -> ShadowToast.showedToast("删除成功"));
        await(() -> list.getAdapter().getCount() == 0);

        assertEquals("[\"w2\"]", backend.last(DELETE).getBody().readUtf8());
        // After a successful delete, edit mode ends (del_btn is GONE) and the empty list shows the
        // no-data text.
        assertEquals(View.GONE, activity.findViewById(R.id.del_btn).getVisibility());
        assertEquals("暂无用药提醒", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void deletingNeedsAChoiceAndAFailureKeepsTheList() {
        backend.answer(LIST, REMINDERS);
        backend.answer(DELETE, 500, "错误", null);
        MedicineRemindActivity activity = Robolectric.buildActivity(MedicineRemindActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.remind_listview);
        await(() -> list.getAdapter().getCount() == 2);
        activity.findViewById(R.id.title_right_but).performClick();

        // With nothing checked, delete only shows a toast and sends no request.
        activity.findViewById(R.id.del_btn).performClick();
        assertTrue(ShadowToast.showedToast("请选择要删除的提醒"));
        assertNull(backend.last(DELETE));

        list.getAdapter().getView(0, null, list).findViewById(R.id.choose_cb).performClick();
        activity.findViewById(R.id.del_btn).performClick();
        await(() -> ShadowToast.showedToast("删除失败"));
        // A failed delete triggers no reload, so LIST stays at a single request.
        assertEquals(1, backend.requests(LIST).size());
    }

    @Test
    public void aFailedListSaysSo() {
        backend.answer(LIST, 500, "错误", null);
        // A 500 reply on the list request is expected to show the fetch-failure toast.
        Robolectric.buildActivity(MedicineRemindActivity.class).setup();

        await(() -> ShadowToast.showedToast("获取失败"));
    }

    @Test
    public void addOpensAnEmptyReminderForTheUser() {
        backend.answer(LIST, "[]");
        MedicineRemindActivity activity = Robolectric.buildActivity(MedicineRemindActivity.class).setup().get();

        activity.findViewById(R.id.add_btn).performClick();

        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMedicineRemindActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("u1", add.getStringExtra("selectUserId"));
        // Without a selectBean, the add screen opens in its empty, add mode.
        assertNull(add.getStringExtra("selectBean"));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
