/*
 * Robolectric tests for the return request screen. open() passes one order item with a bought
 * count of 2 as a JSON extra and queues two refund reasons, then waits until the reason spinner
 * holds both. Tests then pick a reason, attach a photo, fill in the text fields and submit. They
 * check the upload and refund request bodies, the two checks that block submitting, and that a
 * refused request leaves the screen open.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RebackGoodActivityTest extends AppTest {

    private static final String REASONS = "[{\"item_value\":\"1\",\"item_text\":\"不想要了\"},{\"item_value\":\"2\",\"item_text\":\"质量问题\"}]";

    @Test
    public void aRefundIsAskedForWithItsReasonAndPhotos() throws Exception {
        // The raw upload response's url is the address later expected in the refund request's
        // photos array.
        backend.answerBody("oss/upload", "{\"code\":200,\"msg\":\"成功\",\"url\":\"http://img/r1.jpg\"}");
        backend.answer("portal/app/order/refundApply", null);
        RebackGoodActivity activity = open();

        assertEquals("500g", ((TextView) activity.findViewById(R.id.sku_info)).getText().toString());
        assertEquals("2", ((EditText) activity.findViewById(R.id.back_number_ed)).getText().toString());
        // Selecting index 1 picks the second reason, so 质量问题 shows and its item_value 2 is later
        // sent as refund_reason_type.
        click(activity, R.id.reback_type_layout);
        ((Spinner) activity.findViewById(R.id.type_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("质量问题", ((TextView) activity.findViewById(R.id.reback_type)).getText().toString());
        click(activity, R.id.select_pic_layout);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The file holds only three bytes and is not a real image, yet an upload is still expected
        // once the picker returns it.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Returning RESULT_OK with a file Uri to the request that select_pic_layout started must
        // start the upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        await(() -> backend.last("oss/upload") != null);
        settle();
        ((EditText) activity.findViewById(R.id.reason_txt)).setText("坏了");
        ((EditText) activity.findViewById(R.id.des_txt)).setText("外包装破损");
        click(activity, R.id.sub_btn);
        // A successful submit finishes the activity, so the test waits for isFinishing before
        // reading the recorded requests.
        await(activity::isFinishing);

        // The upload must carry the session token tk from open() in its token header.
        assertEquals("tk", backend.last("oss/upload").getHeader("token"));
        JSONObject body = JSON.parseObject(backend.last("portal/app/order/refundApply").getBody().readUtf8());
        // order_id and order_item_id come from the extra's order_id and id fields.
        assertEquals("o1", body.getString("order_id"));
        assertEquals("i1", body.getString("order_item_id"));
        assertEquals("2", body.getString("refund_reason_type"));
        assertEquals("坏了", body.getString("reason"));
        assertEquals("外包装破损", body.getString("description"));
        assertEquals("[\"http://img/r1.jpg\"]", body.getJSONArray("photos").toJSONString());
    }

    @Test
    public void aReasonAndNoMoreThanTheBoughtCountAreNeeded() {
        RebackGoodActivity activity = open();

        // Submitting with no reason chosen must show 请选择退货类型. After a reason is chosen, a return
        // count of 3 exceeds the bought count of 2 and must also be refused.
        click(activity, R.id.sub_btn);
        assertTrue(ShadowToast.showedToast("请选择退货类型"));
        ((Spinner) activity.findViewById(R.id.type_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.back_number_ed)).setText("3");
        click(activity, R.id.sub_btn);
        assertTrue(ShadowToast.showedToast("退货数量不能大于购买数量"));

        settle();
        // After settling, no refund request may have reached the backend.
        assertNull(backend.last("portal/app/order/refundApply"));
    }

    @Test
    public void aRefusedRequestShowsTheServerMessageAndStays() {
        // The message of a 400 answer must appear in a toast, and the activity must not finish.
        backend.answer("portal/app/order/refundApply", 400, "已超过售后期", null);
        RebackGoodActivity activity = open();

        ((Spinner) activity.findViewById(R.id.type_spinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.sub_btn);
        await(() -> ShadowToast.showedToast("已超过售后期"));

        assertFalse(activity.isFinishing());
    }

    private RebackGoodActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        backend.answer("portal/app/dict/refund_reason", REASONS);
        // count 2 is the bought count, which also prefills the return-count field; attrs is a
        // nested JSON string whose value 500g fills sku_info.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RebackGoodActivity.class).putExtra("order",
                "{\"id\":\"i1\",\"order_id\":\"o1\",\"item_name\":\"枸杞\",\"item_price\":\"1990\",\"attrs\":\"[{\\\"value\\\":\\\"500g\\\"}]\","
                        + "\"count\":2,\"status\":\"01\"}");
        RebackGoodActivity activity = Robolectric.buildActivity(RebackGoodActivity.class, intent).setup().get();
        // Waiting for two spinner entries ensures the reasons request was answered before any test
        // selects one.
        await(() -> ((Spinner) activity.findViewById(R.id.type_spinner)).getCount() == 2);
        settle();
        return activity;
    }

    private static void click(RebackGoodActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
