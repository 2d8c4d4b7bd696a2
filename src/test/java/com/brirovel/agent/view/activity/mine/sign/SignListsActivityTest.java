/*
 * Checks the signature list screen. It loads a page of the user's signatures into a grid, where
 * one can be made default or deleted. It also uploads a newly drawn signature, hands back a tapped
 * one when opened for picking, and asks for storage permission. open signs a user in with token
 * "tk" and may grant WRITE_EXTERNAL_STORAGE. It then builds the activity and waits for the first
 * list request. Each successful change is followed by a reload, which the tests check by counting
 * list requests.
 */
package com.brirovel.agent.view.activity.mine.sign;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import android.king.signature.PaintActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignListsActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/autograph/list";
    /**
     * Two signatures: s1 is the default through is_default 1, s2 is not.
     */
    private static final String LIST = "{\"count\":2,\"list\":[{\"id\":\"s1\",\"url\":\"http://img/s1.png\",\"is_default\":1},"
            + "{\"id\":\"s2\",\"url\":\"http://img/s2.png\",\"is_default\":0}]}";

    @Test
    public void anotherSignatureIsMadeDefaultOrDeleted() {
        backend.answer(PATH, LIST);
        backend.answer("api/v1/user/autograph/updateDefault/s2", null);
        backend.answer("api/v1/user/autograph/delete/s1", null);
        SignListsActivity activity = open(new Intent(), true);
        GridView grid = activity.findViewById(R.id.health_recycleview);

        // The first load asks for page 1 with 14 signatures per page.
        assertEquals("/api/v1/user/autograph/list?page=1&limit=14", backend.last(PATH).getPath());
        View first = grid.getAdapter().getView(0, null, grid);
        View second = grid.getAdapter().getView(1, null, grid);
        // The default row's label shows the default text on the first grid item.
        assertEquals("默认签名", ((TextView) first.findViewById(R.id.default_tv)).getText().toString());
        // Tapping the label on the non-default row must send updateDefault for s2, with the token
        // as a header.
        second.findViewById(R.id.default_tv).performClick();
        await(() -> ShadowToast.showedToast("设置成功"));
        assertEquals("tk", backend.last("api/v1/user/autograph/updateDefault/s2").getHeader("token"));
        // The delete control on the first row removes s1 by a POST to its delete path.
        first.findViewById(R.id.del_tv).performClick();
        await(() -> ShadowToast.showedToast("删除成功"));

        assertEquals("POST", backend.last("api/v1/user/autograph/delete/s1").getMethod());
        // Three list requests: the first load plus one reload after each of the two changes.
        await(() -> backend.requests(PATH).size() == 3);
    }

    @Test
    public void aDrawnSignatureIsUploaded() throws Exception {
        backend.answer(PATH, LIST);
        backend.answer("api/v1/user/autograph/save", null);
        SignListsActivity activity = open(new Intent(), true);

        activity.findViewById(R.id.add_btn).performClick();
        // The main looper is idled so the click's work runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult paint = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PaintActivity.class.getName(), paint.intent.getComponent().getClassName());
        // The paint screen is asked for a white background, cropping and PNG output.
        assertEquals(Color.WHITE, paint.intent.getIntExtra("background", 0));
        assertTrue(paint.intent.getBooleanExtra("crop", false));
        assertEquals("PNG", paint.intent.getStringExtra("format"));
        // A three-byte file in the cache directory is returned as the drawing. Only the file name
        // of the uploaded part is checked, not its content.
        File drawn = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png");
        try (FileOutputStream out = new FileOutputStream(drawn)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The paint screen's reply is delivered as RESULT_OK with the file's absolute path in the
        // "path" extra.
        shadowOf(activity).receiveResult(paint.intent, Activity.RESULT_OK, new Intent().putExtra("path", drawn.getAbsolutePath()));
        await(() -> ShadowToast.showedToast("保存成功"));

        RecordedRequest upload = backend.last("api/v1/user/autograph/save");
        // The upload is multipart, with the file under the form field "file" and its name kept as
        // sign.png.
        assertTrue(upload.getBody().readUtf8().contains("name=\"file\"; filename=\"sign.png\""));
        assertEquals("tk", upload.getHeader("token"));
        // Two list requests: the first load and the reload after the save.
        await(() -> backend.requests(PATH).size() == 2);
    }

    @Test
    public void whenPickingTheTappedSignatureIsReturned() {
        backend.answer(PATH, LIST);
        // The select extra puts the screen in picking mode, where a grid tap ends it with a
        // result.
        SignListsActivity activity = open(new Intent().putExtra("select", true), true);
        GridView grid = activity.findViewById(R.id.health_recycleview);

        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the tapped signature's url, here row 1 (s2).
        assertEquals("http://img/s2.png", shadowOf(activity).getResultIntent().getStringExtra("url"));
    }

    @Test
    public void withoutStorageNoSignatureCanBeDrawn() {
        backend.answer(PATH, LIST);
        SignListsActivity activity = open(new Intent(), false);

        // The permission was not granted, so the screen's request for it shows up in Robolectric
        // as a started-for-result intent with request code 100.
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // The denial is delivered by calling onRequestPermissionsResult directly with the same
        // request code.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.showedToast("未同意权限，签字功能将不能正常使用"));
        activity.findViewById(R.id.add_btn).performClick();

        // After the denial, tapping add starts no paint screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /**
     * Extras on the given intent are kept, and setClass only adds the target before the build.
     */
    private SignListsActivity open(Intent intent, boolean storage) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        if (storage) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        intent.setClass(RuntimeEnvironment.getApplication(), SignListsActivity.class);
        SignListsActivity activity = Robolectric.buildActivity(SignListsActivity.class, intent).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }
}
