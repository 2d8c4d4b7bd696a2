/*
 * Tests the device list for one kind. It requests the devices for the type extra, titles the
 * screen by that type and lists each device with its bound status. A row click starts
 * EquipmentBindStatActivity with the device's id, sn and name and the screen's type. A refused
 * list request shows the server message and the empty state.
 */
package com.brirovel.agent.view.activity.equipment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EquipmentListActivityTest extends AppTest {

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void devicesOfTheKindAreListedAndOneOpensItsDetail() {
        // Two devices of type 2: d1 with an empty sn and d2 with SN2, so the second row is
        // expected to read as bound.
        backend.answer("api/v1/user/device/type/2", "[{\"device_id\":\"d1\",\"device_name\":\"血糖仪A\",\"sn\":\"\"},{\"device_id\":\"d2\",\"device_name\":\"血糖仪B\",\"sn\":\"SN2\"}]");
        EquipmentListActivity activity = open(SelfConfig.BLOOD_SUGAR_FROM);
        ListView list = activity.findViewById(R.id.listview);
        await(() -> list.getAdapter().getCount() == 2);

        assertEquals("选择血糖仪", ((TextView) activity.findViewById(R.id.title_content_tv)).getText().toString());
        View bound = list.getAdapter().getView(1, null, list);
        assertEquals("已绑定", ((TextView) bound.findViewById(R.id.status)).getText().toString());
        // Clicks position 1 with id 1, which is the bound device d2.
        list.performItemClick(bound, 1, 1);

        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EquipmentBindStatActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(SelfConfig.BLOOD_SUGAR_FROM, detail.getIntExtra("type", 0));
        // The id, sn and title come from the clicked device, and the type comes from the screen's
        // own extra.
        assertEquals("d2", detail.getStringExtra("id"));
        assertEquals("SN2", detail.getStringExtra("sn"));
        assertEquals("血糖仪B", detail.getStringExtra("title"));
    }

    @Test
    public void aRefusedListShowsTheMessageAndNoDevices() {
        // Status 500 with a message, which must appear as the toast.
        backend.answer("api/v1/user/device/type/1", 500, "服务繁忙", null);
        EquipmentListActivity activity = open(SelfConfig.BLOOD_PRESS_FROM);
        await(() -> ShadowToast.showedToast("服务繁忙"));

        assertEquals("暂无设备", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        // Besides the empty-state text, the bottom text is hidden when there are no devices.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_text).getVisibility());
    }

    /**
     * Starts the list with only a type extra; signIn has already set up the user.
     */
    private static EquipmentListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquipmentListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(EquipmentListActivity.class, intent).setup().get();
    }
}
