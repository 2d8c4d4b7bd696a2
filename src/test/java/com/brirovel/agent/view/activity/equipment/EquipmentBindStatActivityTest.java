/*
 * Covers the device detail screen, which loads a device by id and then branches on the sn extra.
 * With an empty sn it shows the guide and a purchase prompt, and its bind button hands the bean on
 * to EquipmentBindActivity. With an sn it shows the bound state and loads the friend list and the
 * two user slots. The spinners then add or clear slot owners through save and delete requests,
 * each followed by a slot reload. Unbinding needs a confirmation and then closes this screen and a
 * previously built device list; a failed detail request closes the screen with the server message.
 */
package com.brirovel.agent.view.activity.equipment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EquipmentBindStatActivityTest extends AppTest {

    /**
     * The device id used by openBound, so the detail stub path is built from it.
     */
    private static final String MODEL = "06316f8499c2480ca0a4db06fad28f97";
    /**
     * A detail reply whose guide is HTML; the screen is expected to show it as plain text.
     */
    private static final String DETAIL = "{\"device_name\":\"血压计A\",\"photos\":[\"a.png\"],\"guide\":\"<p>先开机</p>\"}";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        t.setReal_name("张三");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void anUnboundDeviceShowsItsGuideAndGoesOnToBinding() {
        backend.answer("api/v1/user/device/detail/d1", DETAIL);
        EquipmentBindStatActivity activity = open("d1", "", SelfConfig.BLOOD_SUGAR_FROM);
        // Waiting for the device name confirms that the detail reply has been applied before the
        // other fields are read.
        await(() -> "血压计A".equals(text(activity, R.id.equipment_name)));

        // Trimmed because the rendered paragraph may carry trailing line breaks.
        assertEquals("先开机", text(activity, R.id.des).trim());
        assertEquals("没有设备？点击购买", text(activity, R.id.equipment_stat));
        // Without an sn, the user slot block stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.blood_user_layout).getVisibility());
        click(activity.findViewById(R.id.bind));

        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(EquipmentBindActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(SelfConfig.BLOOD_SUGAR_FROM, bind.getIntExtra("type", 0));
        assertEquals("血压计A", JSON.parseObject(bind.getStringExtra("bean")).getString("device_name"));
        // Handing over to binding finishes this screen, and with no sn no friend list request was
        // made.
        assertTrue(activity.isFinishing());
        assertTrue(backend.requests("api/v1/user/user/friend/list").isEmpty());
    }

    @Test
    public void aBoundMonitorShowsItsTwoUsersAndTheSlotsCanBeChanged() {
        // Slot owners: left 0 is u1 and left 1 is friend f1.
        EquipmentBindStatActivity activity = openBound("[{\"left\":0,\"user_id\":\"u1\",\"real_name\":\"张三\"},{\"left\":1,\"user_id\":\"f1\",\"real_name\":\"李四\"}]");
        await(() -> "李四".equals(text(activity, R.id.user_name_b)));
        // slotA is read from spinner_b and slotB from spinner_a, and the test uses these names
        // from here on.
        Spinner slotA = activity.findViewById(R.id.spinner_b);
        Spinner slotB = activity.findViewById(R.id.spinner_a);
        // Both spinners get adapters only after the friend and slot replies arrive; layout then
        // lets their first selection report before the test changes it.
        await(() -> slotA.getAdapter() != null && slotB.getAdapter() != null);
        layout(activity);

        assertEquals("张三", text(activity, R.id.user_name_a));
        assertEquals("已绑定", text(activity, R.id.equipment_stat));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.blood_user_layout).getVisibility());
        assertEquals(2, slotA.getAdapter().getCount());
        assertEquals("张三", slotA.getAdapter().getItem(1).toString());

        // Picking 张三 on the first spinner sends saveMoreUser with left 0, sn SN1 and user_id u1,
        // and the slots are then fetched again, so moreUser/SN1 is requested more than once.
        slotA.setSelection(1);
        await(() -> ShadowToast.showedToast("添加成功"));
        JSONObject add = JSON.parseObject(backend.last("api/v1/user/device/saveMoreUser").getBody().readUtf8());
        assertEquals(0, add.getIntValue("left"));
        assertEquals("SN1", add.getString("sn"));
        assertEquals("u1", add.getString("user_id"));
        await(() -> backend.requests("api/v1/user/device/moreUser/SN1").size() > 1);

        assertEquals("清空已选择家人", slotB.getAdapter().getItem(0).toString());
        // Item 0 of the second spinner is the clear entry; choosing it deletes owner f1 from left
        // 1 and empties the shown name.
        slotB.setSelection(0);
        await(() -> ShadowToast.showedToast("删除成功"));
        JSONObject del = JSON.parseObject(backend.last("api/v1/user/device/deleteMoreUser").getBody().readUtf8());
        assertEquals(1, del.getIntValue("left"));
        assertEquals("f1", del.getString("user_id"));
        assertEquals("", text(activity, R.id.user_name_b));
    }

    @Test
    public void unbindingIsConfirmedThenClosesTheDeviceScreens() {
        // Stubs the device list, detail, friend, slot and remove replies this path uses.
        backend.answer("api/v1/user/device/type/1", "[]");
        backend.answer("api/v1/user/device/detail/d1", DETAIL);
        backend.answer("api/v1/user/user/friend/list", "[]");
        backend.answer("api/v1/user/device/moreUser/SN1", "[]");
        backend.answer("api/v1/user/device/remove/SN1", null);
        // Built with no extras and kept so the test can check that unbinding finishes it too.
        EquipmentListActivity list = Robolectric.buildActivity(EquipmentListActivity.class).setup().get();
        EquipmentBindStatActivity activity = open("d1", "SN1", SelfConfig.BLOOD_PRESS_FROM);
        await(() -> "血压计A".equals(text(activity, R.id.equipment_name)));

        // With an sn, the bind button reads as unbind.
        assertEquals("解绑", text(activity, R.id.bind));
        click(activity.findViewById(R.id.bind));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // No remove request goes out before the confirmation is accepted.
        assertTrue(backend.requests("api/v1/user/device/remove/SN1").isEmpty());
        click(button(confirm.getWindow().getDecorView(), "确定"));
        await(activity::isFinishing);

        assertTrue(list.isFinishing());
    }

    @Test
    public void aMissingDeviceClosesTheScreen() {
        // Status 404 with a message; the screen shows that message and finishes.
        backend.answer("api/v1/user/device/detail/d9", 404, "设备不存在", null);
        EquipmentBindStatActivity activity = open("d9", "", SelfConfig.BLOOD_PRESS_FROM);
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("设备不存在"));
    }

    @Test
    public void clearingAnEmptySecondSlotSendsNoDelete() {
        // Only slot left 0 has an owner, so the second slot starts empty.
        EquipmentBindStatActivity activity = openBound("[{\"left\":0,\"user_id\":\"u1\",\"real_name\":\"张三\"}]");
        await(() -> "张三".equals(text(activity, R.id.user_name_a)));
        Spinner slotB = activity.findViewById(R.id.spinner_a);
        await(() -> slotB.getAdapter() != null);
        layout(activity);

        // Adding through the second spinner succeeds, but the stubbed slot reply still lists only
        // the left-0 owner, so after the reload the second slot is empty again.
        slotB.setSelection(1);
        await(() -> ShadowToast.showedToast("添加成功"));
        await(() -> backend.requests("api/v1/user/device/moreUser/SN1").size() > 1);
        settle();
        // Clearing that empty slot must send no delete request and leave user_name_b blank;
        // settle() runs pending work before the check.
        slotB.setSelection(0);
        settle();

        assertTrue(backend.requests("api/v1/user/device/deleteMoreUser").isEmpty());
        assertEquals("", text(activity, R.id.user_name_b));
    }

    /** Opens monitor SN1 with family member 李四 to choose from and the given slot owners. */
    private EquipmentBindStatActivity openBound(String slots) {
        backend.answer("api/v1/user/device/detail/" + MODEL, DETAIL);
        backend.answer("api/v1/user/user/friend/list", "[{\"user_id\":\"f1\",\"real_name\":\"李四\"}]");
        backend.answer("api/v1/user/device/moreUser/SN1", slots);
        // Save and delete answer with empty bodies, which the screen reports as success through
        // its toasts.
        backend.answer("api/v1/user/device/saveMoreUser", null);
        backend.answer("api/v1/user/device/deleteMoreUser", null);
        return open(MODEL, "SN1", SelfConfig.BLOOD_PRESS_FROM);
    }

    private static EquipmentBindStatActivity open(String id, String sn, int type) {
        // The title extra is the same name the detail stub returns.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentBindStatActivity.class)
                .putExtra("type", type).putExtra("id", id).putExtra("sn", sn).putExtra("title", "血压计A");
        return Robolectric.buildActivity(EquipmentBindStatActivity.class, intent).setup().get();
    }

    /** Lays the screen out, as a frame does, so the spinners report their first selection. */
    private static void layout(EquipmentBindStatActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // An exact 1080×1920 measure and layout, followed by idling so that work posted during
        // layout runs.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals label, buttons included; returns
     * null if none matches.
     */
    private static View button(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clicks, then idles the main looper so posted work such as dialogs is in place.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(EquipmentBindStatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
