/*
 * Tests AddAddressActivity in two modes: new mode, with an empty Intent, and edit mode, with an
 * address JSON extra. The region is picked level by level through SearchAddrActivity results.
 * Receiver and region are required before saving, new and edited addresses go to separate save and
 * update endpoints, delete sends the id, and server refusals are handled. open signs in before
 * building the activity. answerRegion plays the part of SearchAddrActivity: it checks each picker
 * launch and returns the chosen item.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest extends AppTest {

    @Test
    public void aNewAddressTakesItsRegionLevelByLevelAndIsSaved() {
        backend.answer("portal/app/user/address/save", null);
        AddAddressActivity activity = open(new Intent());

        // Each RESULT_OK region starts the next level, with the chosen value as parent id: -1 for
        // provinces, then 33, then 3301. region_txt shows the three names joined together.
        activity.findViewById(R.id.region_txt).performClick();
        answerRegion(activity, "1", -1, "{\"name\":\"浙江省\",\"value\":\"33\"}");
        answerRegion(activity, "2", 33, "{\"name\":\"杭州市\",\"value\":\"3301\"}");
        answerRegion(activity, "3", 3301, "{\"name\":\"西湖区\",\"value\":\"330106\"}");
        assertEquals("浙江省杭州市西湖区", ((TextView) activity.findViewById(R.id.region_txt)).getText().toString());
        fill(activity, "张三", "13800000000", "文一路1号");
        activity.findViewById(R.id.save_btn).performClick();
        await(activity::isFinishing);

        // The body carries the typed receiver fields plus the city and area names taken from the
        // picked regions.
        JSONObject body = JSON.parseObject(backend.last("portal/app/user/address/save").getBody().readUtf8());
        assertEquals("张三", body.getString("receive_name"));
        assertEquals("13800000000", body.getString("receive_mobile"));
        assertEquals("杭州市", body.getString("city"));
        assertEquals("西湖区", body.getString("area"));
        assertEquals("文一路1号", body.getString("address"));
        assertTrue(ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void savingNeedsTheReceiverAndTheRegion() {
        AddAddressActivity activity = open(new Intent());

        // An empty form fails first on the receiver. Once receiver, phone and address are filled,
        // the missing region fails next, and no request is sent.
        activity.findViewById(R.id.save_btn).performClick();
        assertTrue(ShadowToast.showedToast("请输入收货人"));
        fill(activity, "张三", "13800000000", "文一路1号");
        activity.findViewById(R.id.save_btn).performClick();
        assertTrue(ShadowToast.showedToast("请选择所在地区"));

        settle();
        assertNull(backend.last("portal/app/user/address/save"));
    }

    @Test
    public void anEditedAddressIsUpdatedUnderItsId() {
        backend.answer("portal/app/user/address/update", null);
        // The extra prefills the whole form, region included, so saving needs no region pick.
        AddAddressActivity activity = open(editing());

        assertEquals("张三", ((EditText) activity.findViewById(R.id.name_ed)).getText().toString());
        ((EditText) activity.findViewById(R.id.address_ed)).setText("文二路2号");
        activity.findViewById(R.id.save_btn).performClick();
        await(activity::isFinishing);

        JSONObject body = JSON.parseObject(backend.last("portal/app/user/address/update").getBody().readUtf8());
        // Saving goes to update under id 7, keeping the unchanged area and an is_default of 1.
        assertEquals(7, body.getIntValue("id"));
        assertEquals("文二路2号", body.getString("address"));
        assertEquals("西湖区", body.getString("area"));
        assertEquals(1, body.getIntValue("is_default"));
    }

    @Test
    public void deletingAnAddressSendsItsId() {
        backend.answer("portal/app/user/address/delete", null);
        AddAddressActivity activity = open(editing());

        // In edit mode, title_right_but deletes the address; numeric id 7 is sent as the string
        // "7" inside a JSON array.
        activity.findViewById(R.id.title_right_but).performClick();
        await(activity::isFinishing);

        assertEquals("[\"7\"]", backend.last("portal/app/user/address/delete").getBody().readUtf8());
        assertTrue(ShadowToast.showedToast("删除成功"));
    }

    @Test
    public void aRefusedSaveShowsTheServerMessageAndStays() {
        // A 400 reply carrying a message is expected to show that message and leave the activity
        // open.
        backend.answer("portal/app/user/address/update", 400, "手机号格式不对", null);
        AddAddressActivity activity = open(editing());

        activity.findViewById(R.id.save_btn).performClick();
        await(() -> ShadowToast.showedToast("手机号格式不对"));

        assertFalse(activity.isFinishing());
    }

    @Test
    public void aNewProvinceWithoutItsCityAsksForTheRegionAgainOnSave() {
        backend.answer("portal/app/user/address/update", null);
        AddAddressActivity activity = open(editing());

        activity.findViewById(R.id.region_txt).performClick();
        answerRegion(activity, "1", -1, "{\"name\":\"江苏省\",\"value\":\"32\"}");
        // Cancelling the city step after picking a new province leaves the region incomplete, so
        // save is refused even though the edited address started with a full region.
        ShadowActivity.IntentForResult cityPicker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(cityPicker.intent, Activity.RESULT_CANCELED, null);
        activity.findViewById(R.id.save_btn).performClick();
        settle();

        assertTrue(ShadowToast.showedToast("请选择所在地区"));
        assertNull(backend.last("portal/app/user/address/update"));
        assertFalse(activity.isFinishing());
    }

    /**
     * The user is signed in on every open. setClass keeps any extras already on the given intent.
     */
    private AddAddressActivity open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), AddAddressActivity.class);
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    private static Intent editing() {
        return new Intent().putExtra("address", "{\"id\":7,\"receive_name\":\"张三\",\"receive_mobile\":\"13800000000\","
                + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"address\":\"文一路1号\",\"is_default\":1}");
    }

    /**
     * Checks that the next for-result launch targets SearchAddrActivity with the given level and
     * id. getLongExtra falls back to 0, so the -1 for provinces must really be sent. The reply is
     * RESULT_OK carrying a copy of the launch intent with the item JSON added as data.
     */
    private static void answerRegion(AddAddressActivity activity, String level, long parent, String item) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchAddrActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(level, started.intent.getStringExtra("level"));
        assertEquals(parent, started.intent.getLongExtra("id", 0));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent(started.intent).putExtra("data", item));
    }

    private static void fill(AddAddressActivity activity, String name, String phone, String address) {
        ((EditText) activity.findViewById(R.id.name_ed)).setText(name);
        ((EditText) activity.findViewById(R.id.phone_ed)).setText(phone);
        ((EditText) activity.findViewById(R.id.address_ed)).setText(address);
    }
}
