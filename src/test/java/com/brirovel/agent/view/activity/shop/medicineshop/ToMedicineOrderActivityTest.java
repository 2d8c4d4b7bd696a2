/*
 * Checks the medicine order screen built from cart ids passed as a JSON array string in the "ids"
 * extra. The expandable list shows store groups and per-good child rows, and the child at index 2
 * of a group carries its coupon and note controls. The coupon dialog is filled from the
 * preCouponList answer, and the request body is inspected. open() signs the user in and targets
 * the intent at the activity. Without ids the screen closes itself.
 */
package com.brirovel.agent.view.activity.shop.medicineshop;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ToMedicineOrderActivityTest extends AppTest {

    @Test
    public void theMedicineOrderListsItsStoresAndOffersTheUsableCoupons() {
        // One usable coupon and no disabled ones, so the dialog is expected to list exactly one
        // entry.
        backend.answer("portal/app/order/preCouponList", "{\"usable\":[{\"id\":\"u1\",\"coupon_type\":\"1\",\"price\":\"500\",\"limit_order\":\"2000\",\"end_time\":\"1700000000000\"}],"
                + "\"disabled\":[]}");
        ToMedicineOrderActivity activity = open(new Intent().putExtra("ids", "[\"c1\"]"));
        ExpandableListView list = activity.findViewById(R.id.check_in_list);
        // Two groups, and the group at index 1 has 3 child rows.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(1));

        // Clicking the coupon row of group 0 opens a dialog, and the test waits for it because the
        // coupon request runs first.
        list.getExpandableListAdapter().getChildView(0, 2, true, null, list).findViewById(R.id.favourable_layout).performClick();
        await(() -> dialog() != null);
        // The coupon request body is JSON whose "items" array must hold 3 entries.
        assertEquals(3, JSON.parseObject(backend.last("portal/app/order/preCouponList").getBody().readUtf8()).getJSONArray("items").size());
        assertEquals(1, ((ListView) dialog().findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void tappingPlusOnAGoodRaisesItsShownCount() {
        ToMedicineOrderActivity activity = open(new Intent().putExtra("ids", "[\"c1\"]"));
        ExpandableListView list = activity.findViewById(R.id.check_in_list);
        View row = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        TextView count = row.findViewById(R.id.good_count);
        // Before any tap the count is shown as "X 2"; after the plus tap it shows the bare number
        // "3".
        assertEquals("X 2", count.getText().toString());

        row.findViewById(R.id.good_jia).performClick();

        assertEquals("3", count.getText().toString());
    }

    @Test
    public void aStoresNoteStaysWithThatStore() {
        ToMedicineOrderActivity activity = open(new Intent().putExtra("ids", "[\"c1\"]"));
        ExpandableListView list = activity.findViewById(R.id.check_in_list);
        // The note is written on group 0's row. That same view is then passed back as the
        // convertView for group 1, which must show an empty note. A fresh row for group 0 must
        // still show the note, so each note stays with its store and not with the reused view.
        View row = list.getExpandableListAdapter().getChildView(0, 2, true, null, list);
        row.findViewById(R.id.note_tv).performClick();
        ((EditText) dialog().findViewById(R.id.input_ed)).setText("饭后服用");
        dialog().findViewById(R.id.positive_btn).performClick();

        TextView recycled = list.getExpandableListAdapter().getChildView(1, 2, true, row, list).findViewById(R.id.note_tv);
        assertEquals("", recycled.getText().toString());
        TextView again = list.getExpandableListAdapter().getChildView(0, 2, true, null, list).findViewById(R.id.note_tv);
        assertEquals("饭后服用", again.getText().toString());
    }

    @Test
    public void missingCartIdsCloseTheScreen() {
        // An intent without the "ids" extra makes the screen finish and show the error toast.
        ToMedicineOrderActivity activity = open(new Intent());

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    private ToMedicineOrderActivity open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // The test intent gets its component here, so callers pass only extras.
        intent.setClass(RuntimeEnvironment.getApplication(), ToMedicineOrderActivity.class);
        return Robolectric.buildActivity(ToMedicineOrderActivity.class, intent).setup().get();
    }
}
