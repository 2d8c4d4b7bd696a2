/*
 * Robolectric tests for the coupon screen. They queue a coupon page, an empty page or a failure on
 * the coupon endpoint. They check the request, how one coupon row is rendered, the empty note, and
 * the server message shown in a toast.
 */
package com.brirovel.agent.view.activity.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
public class MineTicketActivityTest extends AppTest {

    private static final String PATH = "portal/app/coupon/page";

    @Test
    public void couponsAreListedReadyForUse() {
        // Amounts are in hundredths: price 500 must show as ￥5.00 and limit_order 5000 as the
        // minimum spend 50.00. The operate_txt label is split over two lines.
        backend.answer(PATH, "{\"totalCount\":1,\"list\":[{\"id\":\"t1\",\"coupon_type\":\"1\",\"price\":\"500\","
                + "\"limit_order\":\"5000\",\"end_time\":\"1900000000000\",\"store_name\":\"一店\"}]}");
        MineTicketActivity activity = open();
        ListView list = activity.findViewById(R.id.ticket_listview);

        // When the screen opens, the status parameter is sent with an empty value.
        assertEquals("/portal/app/coupon/page?page=1&limit=12&status=", backend.last(PATH).getPath());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("￥5.00", text(row, R.id.money));
        assertEquals("满50.00可用", text(row, R.id.requie));
        assertEquals("立即\n使用", text(row, R.id.operate_txt));
    }

    @Test
    public void noCouponsShowsTheEmptyNote() {
        backend.answer(PATH, "{\"totalCount\":0,\"list\":[]}");
        MineTicketActivity activity = open();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无卡券", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aFailedLoadShowsTheServerMessage() {
        // The third argument is the failure message, which the screen is expected to show word for
        // word in a toast.
        backend.answer(PATH, 500, "卡券服务异常", null);
        open();

        assertTrue(ShadowToast.showedToast("卡券服务异常"));
    }

    /**
     * Signs in as u1 with token tk and auto_login, builds the activity and waits for its first
     * coupon request.
     */
    private MineTicketActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        MineTicketActivity activity = Robolectric.buildActivity(MineTicketActivity.class).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
