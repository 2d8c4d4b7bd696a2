/*
 * Robolectric tests drive HighFollowSignActivity and SugarFollowSignActivity against the scripted
 * backend inherited from AppTest. Each test is signed in by the @Before method and opens the
 * screen with a record_id extra. It waits for the default-signature request, takes a photo through
 * the shadowed camera intent, and then submits. The assertions read back the multipart photo
 * upload and the JSON body posted to the gxy or tnb followUpload path. The open, takePhoto and
 * click helpers idle the main looper after each action, so work posted to the UI has run before
 * the next assertion.
 */
package com.brirovel.agent.view.activity.follow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.mine.sign.SignListsActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowSignActivityTest extends AppTest {

    private static final String DEFAULT_SIGN = "api/v1/user/autograph/getDefault";
    private static final String PHOTO = "api/v1/user/photoUpload";

    /**
     * Every test starts with a token holding user u1 and tk in UserData, and auto_login set in the
     * userInfo preferences; the screens are only built after this has run.
     */
    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aPhotoAndTheDefaultSignatureAreSentWithTheVisit() {
        // Answers are registered before the screen is opened because the default-signature request
        // goes out during setup, which the await below waits for.
        backend.answer(DEFAULT_SIGN, "http://img/sign.png");
        backend.answer(PHOTO, "http://img/photo.jpg");
        backend.answer("api/v1/user/gxy/followUpload", null);
        HighFollowSignActivity activity = open(HighFollowSignActivity.class);
        await(() -> backend.last(DEFAULT_SIGN) != null);
        // Letting the signature response land before the photo step keeps its result from racing
        // the later taps.
        settle();

        takePhoto(activity);
        await(() -> ShadowToast.showedToast("上传成功"));
        RecordedRequest upload = backend.last(PHOTO);
        // The photo goes up as a multipart form with a part named file, not as a JSON body.
        assertTrue(upload.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.getBody().readUtf8().contains("name=\"file\""));
        click(activity, R.id.submit_btn);
        // A successful save is observed only through the screen finishing, so the test polls
        // isFinishing instead of asserting it at once.
        await(activity::isFinishing);

        JSONObject body = JSON.parseObject(backend.last("api/v1/user/gxy/followUpload").getBody().readUtf8());
        assertEquals("http://img/photo.jpg", body.getString("photo"));
        assertEquals("http://img/sign.png", body.getString("sign"));
        // r1 is the record_id extra that open() puts on every launch intent, so this checks the
        // extra is carried into the body.
        assertEquals("r1", body.getString("record_id"));
        assertTrue(ShadowToast.showedToast("保存成功"));
    }

    @Test
    public void aPhotoAndASignatureAreRequiredAndTheSignatureCanBePicked() {
        // An empty default signature leaves the screen without one, which is what lets the second
        // submit below be refused for the missing signature.
        backend.answer(DEFAULT_SIGN, "");
        backend.answer(PHOTO, "http://img/photo.jpg");
        backend.answer("api/v1/user/tnb/followUpload", null);
        SugarFollowSignActivity activity = open(SugarFollowSignActivity.class);
        await(() -> backend.last(DEFAULT_SIGN) != null);
        settle();

        // Validation runs in order: with neither photo nor signature the photo message is shown
        // first, and only after a photo the signature message.
        click(activity, R.id.submit_btn);
        assertTrue(ShadowToast.showedToast("请上传个人相片"));
        takePhoto(activity);
        await(() -> ShadowToast.showedToast("上传成功"));
        click(activity, R.id.submit_btn);
        assertTrue(ShadowToast.showedToast("请上传签名"));

        // The signature is picked from SignListsActivity in select mode, and the url returned in
        // the result replaces the (empty) default.
        click(activity, R.id.take_sign);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignListsActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertTrue(pick.intent.getBooleanExtra("select", false));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("url", "http://img/mine.png"));
        click(activity, R.id.submit_btn);
        await(activity::isFinishing);

        assertEquals("http://img/mine.png", JSON.parseObject(backend.last("api/v1/user/tnb/followUpload").getBody().readUtf8()).getString("sign"));
    }

    @Test
    public void aRefusedSaveShowsTheMessageAndStays() {
        backend.answer(DEFAULT_SIGN, "http://img/sign.png");
        backend.answer(PHOTO, "http://img/photo.jpg");
        // A 400 answer carrying a message: the screen must show that message as a toast and must
        // not finish.
        backend.answer("api/v1/user/gxy/followUpload", 400, "随访已签名", null);
        HighFollowSignActivity activity = open(HighFollowSignActivity.class);
        await(() -> backend.last(DEFAULT_SIGN) != null);
        settle();
        takePhoto(activity);
        await(() -> ShadowToast.showedToast("上传成功"));

        click(activity, R.id.submit_btn);
        await(() -> ShadowToast.showedToast("随访已签名"));

        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutAVisitTheScreenCloses() {
        // Built without the record_id extra, the screen closes itself during setup and shows the
        // error toast.
        Activity activity = Robolectric.buildActivity(HighFollowSignActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    @Test
    public void anInterruptedPermissionRequestShowsTheWarning() {
        HighFollowSignActivity activity = open(HighFollowSignActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();

        // Empty permission and result arrays stand for a dismissed system dialog; reusing the
        // request code of the last request makes the activity treat it as its own answer.
        activity.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);

        assertTrue(ShadowToast.showedToast("未全部授权，部分功能可能无法使用！"));
        assertFalse(activity.isFinishing());
    }

    private static <T extends BaseFollowSignActivity> T open(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("record_id", "r1");
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the photo, and the camera answers with a picture. */
    private static void takePhoto(BaseFollowSignActivity activity) {
        click(activity, R.id.take_photo);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 40 by 30 bitmap in the data extra fills the thumbnail slot of an ACTION_IMAGE_CAPTURE
        // result, which is what the screen then uploads.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
    }

    /**
     * Idling the main looper after the click lets any intent start or toast posted by the handler
     * happen before the caller reads it.
     */
    private static void click(BaseFollowSignActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
