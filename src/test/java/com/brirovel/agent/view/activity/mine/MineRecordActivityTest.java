/*
 * Robolectric tests for the browsing history screen. A one-item page of browsed goods is queued
 * for the history endpoint. The tests check the request, price formatting, opening the good on
 * tap, deleting a record through a long press and a confirm dialog, and the empty note. The record
 * id b5 and its goods_id g8 differ, so each action shows which id it uses.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.shop.GoodInfoActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineRecordActivityTest extends AppTest {

    private static final String PATH = "portal/app/browse/goods/page";
    /**
     * price is in hundredths: 1990 is expected to render as ￥19.90.
     */
    private static final String PAGE = "{\"totalCount\":1,\"list\":[{\"id\":\"b5\",\"goods_id\":\"g8\",\"goods_name\":\"枸杞\",\"price\":\"1990\"}]}";

    @Test
    public void browsedGoodsAreListedAndOpenTheGood() {
        backend.answer(PATH, PAGE);
        MineRecordActivity activity = open();
        ListView list = activity.findViewById(R.id.record_listview);

        assertEquals("/portal/app/browse/goods/page?page=1&limit=12", backend.last(PATH).getPath());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("￥19.90", ((TextView) row.findViewById(R.id.good_price)).getText().toString());
        list.performItemClick(row, 0, 0);

        // Opening the good passes goods_id g8 as goodid, not the record id.
        Intent good = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodInfoActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("g8", good.getStringExtra("goodid"));
    }

    @Test
    public void aLongPressedRecordIsRemovedAfterConfirming() {
        backend.answer(PATH, PAGE);
        backend.answer("portal/app/browse/goods/remove", null);
        MineRecordActivity activity = open();
        ListView list = activity.findViewById(R.id.record_listview);

        // The long-click listener is called directly with the inflated row. It must show a dialog,
        // whose 确定 button press() then clicks.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        press(ShadowDialog.getLatestDialog(), "确定");
        await(() -> ShadowToast.showedToast("删除成功"));

        // Removal sends a JSON array holding the record id b5. A second history request must
        // follow, so the list reloads after the delete.
        assertEquals("[\"b5\"]", backend.last("portal/app/browse/goods/remove").getBody().readUtf8());
        await(() -> backend.requests(PATH).size() == 2);
    }

    @Test
    public void noRecordsShowsTheEmptyNote() {
        backend.answer(PATH, "{\"totalCount\":0,\"list\":[]}");
        MineRecordActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无浏览记录", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    private MineRecordActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        MineRecordActivity activity = Robolectric.buildActivity(MineRecordActivity.class).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }

    /**
     * Finds the visible view showing text inside the dialog's window and clicks it. It then idles
     * the main looper so work posted by the click runs before the test goes on.
     */
    private static void press(Dialog dialog, String text) {
        findShown(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
