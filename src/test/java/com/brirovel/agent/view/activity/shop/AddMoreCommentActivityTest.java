/*
 * Exercises the follow-up review screen, which takes the same order JSON extra as the first review
 * and shows one row per item. The test checks that submission is refused until every row has text.
 * It then checks that a photo uploaded on one row appears only in that row's entry of the
 * submitted body. Photo picking reuses AddCommentActivityTest.pickPhoto, and open and click mirror
 * the helpers there.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddMoreCommentActivityTest extends AppTest {

    /**
     * Both items have status 01 and neither carries attrs; the test expects a row for each.
     */
    private static final String ORDER = "{\"id\":5,\"order_sn\":\"SN5\",\"items\":["
            + "{\"id\":\"o1\",\"item_id\":\"i1\",\"item_sku_id\":\"k1\",\"store_id\":\"s1\",\"item_name\":\"苹果\",\"item_price\":\"1250\",\"status\":\"01\"},"
            + "{\"id\":\"o3\",\"item_id\":\"i3\",\"item_sku_id\":\"k3\",\"store_id\":\"s1\",\"item_name\":\"橙\",\"item_price\":\"500\",\"status\":\"01\"}]}";

    private AddMoreCommentActivity activity;

    @Test
    public void aFollowUpNeedsTextOnEveryItemAndIsSentWithItsPhotos() throws Exception {
        backend.answerBody("oss/upload", "{\"code\":200,\"msg\":\"成功\",\"url\":\"http://img/m1.jpg\"}");
        backend.answer("portal/app/comment/addMany", null);
        open();
        ViewGroup rows = activity.findViewById(R.id.top_layout);
        assertEquals(2, rows.getChildCount());

        ((EditText) rows.getChildAt(0).findViewById(R.id.des_txt)).setText("吃完了，还行");
        // Only the first row has text, so submitting must show the empty-content toast and send
        // nothing.
        click(R.id.sub_btn);
        assertTrue(ShadowToast.showedToast("追评内容不能为空!"));
        assertNull(backend.last("portal/app/comment/addMany"));

        ((EditText) rows.getChildAt(1).findViewById(R.id.des_txt)).setText("一般");
        // The photo is attached to the second row only.
        AddCommentActivityTest.pickPhoto(activity, rows.getChildAt(1));
        await(() -> rows.getChildAt(1).findViewById(R.id.select_pic_layout).getVisibility() == View.GONE);
        click(R.id.sub_btn);
        await(activity::isFinishing);

        JSONObject body = JSON.parseObject(backend.last("portal/app/comment/addMany").getBody().readUtf8());
        assertEquals("SN5", body.getString("order_sn"));
        // Items keep row order, so index 1 is the second item, i3.
        JSONObject second = body.getJSONArray("items").getJSONObject(1);
        assertEquals("i3", second.getString("item_id"));
        assertEquals("一般", second.getString("content"));
        assertEquals("[\"http://img/m1.jpg\"]", second.getJSONArray("photos").toJSONString());
        // The first item still sends a photos array, empty, because no photo was picked for it.
        assertEquals(0, body.getJSONArray("items").getJSONObject(0).getJSONArray("photos").size());
    }

    private void open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        // Session and auto_login are stored before the activity is built, as in the other shop
        // screen tests.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMoreCommentActivity.class).putExtra("order", ORDER);
        activity = Robolectric.buildActivity(AddMoreCommentActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
