/*
 * Exercises the review screen for an order: the order arrives as a JSON intent extra, and one
 * editable row is built per reviewable item. Each row can attach a photo through the system picker
 * and an upload endpoint, then the rows are submitted together. Tests fake the upload and submit
 * answers, then check the multipart upload, the submitted body and the toasts on the failure
 * paths. open installs a session and builds the activity; pickPhoto is also used by the follow-up
 * review test.
 */
package com.brirovel.agent.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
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

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddCommentActivityTest extends AppTest {

    /**
     * One order with two items: the first has status 01 and an attrs string that is itself JSON,
     * the second has status 02. Prices are in cents.
     */
    static final String ORDER = "{\"id\":5,\"order_sn\":\"SN5\",\"items\":["
            + "{\"id\":\"o1\",\"item_id\":\"i1\",\"item_sku_id\":\"k1\",\"store_id\":\"s1\",\"item_name\":\"苹果\",\"item_price\":\"1250\",\"attrs\":\"[{\\\"value\\\":\\\"红\\\"}]\",\"status\":\"01\"},"
            + "{\"id\":\"o2\",\"item_id\":\"i2\",\"item_sku_id\":\"k2\",\"store_id\":\"s1\",\"item_name\":\"梨\",\"item_price\":\"300\",\"status\":\"02\"}]}";

    /**
     * Set by open and used by click; each test builds its own instance.
     */
    private AddCommentActivity activity;

    @Test
    public void aReviewWithRatingTextAndAnUploadedPhotoIsSentForEachItemNotReturned() throws Exception {
        backend.answerBody("oss/upload", "{\"code\":200,\"msg\":\"成功\",\"url\":\"http://img/c1.jpg\"}");
        backend.answer("portal/app/comment/addOne", null);
        open(ORDER);
        ViewGroup rows = activity.findViewById(R.id.top_layout);
        // One row only: the status 02 item is left out, which matches the single-item body checked
        // later.
        assertEquals(1, rows.getChildCount());
        View row = rows.getChildAt(0);
        assertEquals("苹果", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("红", ((TextView) row.findViewById(R.id.sku_info)).getText().toString());
        // The price of 1250 cents is shown as 12.50 with the currency sign.
        assertEquals("￥12.50", ((TextView) row.findViewById(R.id.price)).getText().toString());

        ((RatingBar) row.findViewById(R.id.rat)).setRating(4);
        ((EditText) row.findViewById(R.id.des_txt)).setText("很新鲜");
        pickPhoto(activity, row);
        // A successful upload hides the row's add-photo area, so waiting on that also waits for
        // the upload to finish.
        await(() -> row.findViewById(R.id.select_pic_layout).getVisibility() == View.GONE);
        // The upload is multipart, with the image in a part named file.
        assertTrue(backend.last("oss/upload").getBody().readUtf8().contains("name=\"file\""));
        click(R.id.sub_btn);
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("评论成功"));
        JSONObject body = JSON.parseObject(backend.last("portal/app/comment/addOne").getBody().readUtf8());
        assertEquals(5, body.getIntValue("order_id"));
        assertEquals("SN5", body.getString("order_sn"));
        assertEquals(1, body.getJSONArray("items").size());
        JSONObject item = body.getJSONArray("items").getJSONObject(0);
        assertEquals("i1", item.getString("item_id"));
        assertEquals("很新鲜", item.getString("content"));
        assertEquals(4.0, item.getDoubleValue("score"), 0);
        // The photos array holds the url from the upload answer, which ties the upload to this
        // row's entry.
        assertEquals("[\"http://img/c1.jpg\"]", item.getJSONArray("photos").toJSONString());
    }

    @Test
    public void failedUploadAndFailedSubmitShowTheirMessages() throws Exception {
        // This upload fails through the code field in its body, and its msg becomes the toast.
        backend.answerBody("oss/upload", "{\"code\":500,\"msg\":\"图片过大\"}");
        // The submit endpoint answers with status 400 and a message; the screen must show it and
        // stay open.
        backend.answer("portal/app/comment/addOne", 400, "已评价", null);
        open(ORDER);
        View row = ((ViewGroup) activity.findViewById(R.id.top_layout)).getChildAt(0);

        pickPhoto(activity, row);
        await(() -> ShadowToast.showedToast("图片过大"));
        // After a failed upload the add-photo area stays visible, so the user can pick again.
        assertEquals(View.VISIBLE, row.findViewById(R.id.select_pic_layout).getVisibility());
        click(R.id.sub_btn);
        await(() -> ShadowToast.showedToast("已评价"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingOrderClosesTheScreen() {
        // With no order extra the screen closes at once with an error and never submits.
        open(null);

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
        assertNull(backend.last("portal/app/comment/addOne"));
    }

    /** Taps the row's add-photo area and answers the system picker with one small image. */
    static void pickPhoto(Activity activity, View row) throws Exception {
        row.findViewById(R.id.select_pic_layout).performClick();
        // The picker must have been started for a result with request code 1001, and receiveResult
        // below answers that same request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        // A real temporary file gives the result a file URI the activity can read; the four bytes
        // written are its whole content.
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private void open(String order) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        // A token for user u1 and the auto_login flag are stored before the activity is built, so
        // setup() runs with them already in place.
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCommentActivity.class);
        // A null order leaves the extra out entirely, which missingOrderClosesTheScreen relies on.
        if (order != null) {
            intent.putExtra("order", order);
        }
        activity = Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
