/*
 * Robolectric tests for the address list screen in its two modes. In plain browsing, each row
 * offers an edit link and an add button opens the add-address screen. In picking mode, requested
 * with the type extra set to 1, tapping a row finishes the screen and returns that address as the
 * result. open takes the launching intent, seeds the session and waits for the single page
 * request; row asserts there is exactly one row and returns its view.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineAddressActivityTest extends AppTest {

    /**
     * One address with id 7 and is_default 1; the tests expect its province, city, area and street
     * to be joined without separators in the row.
     */
    private static final String PAGE = "{\"list\":[{\"id\":7,\"receive_name\":\"张三\",\"receive_mobile\":\"13800000000\","
            + "\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"西湖区\",\"address\":\"文一路1号\",\"is_default\":1}]}";

    @Test
    public void listsTheAddressesAndOpensAddingAndEditing() {
        backend.answer("portal/app/user/address/page", PAGE);
        MineAddressActivity activity = open(new Intent());

        // Addresses are fetched once, as page 1 with a limit of 100.
        assertEquals("/portal/app/user/address/page?page=1&limit=100", backend.last("portal/app/user/address/page").getPath());
        View row = row(activity);
        assertEquals("张三", text(row, R.id.address_item_name));
        assertEquals("浙江省杭州市西湖区文一路1号", text(row, R.id.address_item_addr));
        assertEquals(View.VISIBLE, row.findViewById(R.id.is_default).getVisibility());

        row.findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        // Editing passes the whole address as a JSON string, so the id 7 is read back from it;
        // adding passes no address extra.
        assertEquals(7, JSON.parseObject(edit.getStringExtra("address")).getIntValue("id"));
        activity.findViewById(R.id.add_addr_txt).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        assertNull(add.getStringExtra("address"));
    }

    @Test
    public void pickingModeReturnsTheTappedAddress() {
        backend.answer("portal/app/user/address/page", PAGE);
        MineAddressActivity activity = open(new Intent().putExtra("type", 1));

        View row = row(activity);
        // In picking mode the edit link is hidden, and tapping the row picks the address instead.
        assertEquals(View.GONE, row.findViewById(R.id.edit).getVisibility());
        ListView list = activity.findViewById(R.id.address_list_view);
        list.performItemClick(row, 0, 0);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent carries the picked address as JSON under address, in the same way as
        // the edit intent.
        assertEquals("文一路1号", JSON.parseObject(shadow.getResultIntent().getStringExtra("address")).getString("address"));
    }

    @Test
    public void noAddressesShowsTheEmptyNote() {
        backend.answer("portal/app/user/address/page", "{\"list\":[]}");
        MineAddressActivity activity = open(new Intent());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无地址", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheServerMessage() {
        backend.answer("portal/app/user/address/page", 500, "地址服务异常", null);
        MineAddressActivity activity = open(new Intent());

        assertTrue(ShadowToast.showedToast("地址服务异常"));
        assertFalse(activity.isFinishing());
    }

    private MineAddressActivity open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // The class is set on the caller's intent, which keeps extras such as type, before the
        // intent is handed to buildActivity.
        intent.setClass(RuntimeEnvironment.getApplication(), MineAddressActivity.class);
        MineAddressActivity activity = Robolectric.buildActivity(MineAddressActivity.class, intent).setup().get();
        await(() -> backend.last("portal/app/user/address/page") != null);
        settle();
        return activity;
    }

    private static View row(MineAddressActivity activity) {
        ListView list = activity.findViewById(R.id.address_list_view);
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh row view for position 0, which the tests
        // then query and click directly.
        return list.getAdapter().getView(0, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
