/*
 * Robolectric tests for the follow-up comment screen check how the rating is labelled, the
 * gallery-pick-and-upload round trip to api/v1/user/upload, and the toast shown when the upload is
 * refused. Each test is signed in by @Before and opens the screen with an empty id extra.
 * pickPicture taps the add area, answers the gallery request through the shadow activity with a
 * file Uri, and so triggers the screen's upload. The results are polled with await because the
 * upload completes off the main thread.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFollowCommentActivityTest extends AppTest {

    private static final String UPLOAD = "api/v1/user/upload";

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aRatingIsNamedAndAPickedPictureIsUploadedIntoTheGrid() throws IOException {
        // The upload answer carries both small and path urls; this is the shape the screen parses
        // to fill its picture grid.
        backend.answer(UPLOAD, "{\"small\":\"http://img/s.jpg\",\"path\":\"http://img/b.jpg\"}");
        AddFollowCommentActivity activity = open();

        ((RatingBar) activity.findViewById(R.id.rat)).setRating(4);
        assertEquals("基本满意", ((TextView) activity.findViewById(R.id.rate_des)).getText().toString());
        pickPicture(activity);
        await(() -> backend.last(UPLOAD) != null);
        RecyclerView grid = activity.findViewById(R.id.recycler);
        // The grid is polled until it reports two items, since the upload response reaches the
        // adapter asynchronously.
        await(() -> grid.getAdapter().getItemCount() == 2);

        RecordedRequest upload = backend.last(UPLOAD);
        // The token header must carry tk, the token stored by signIn.
        assertEquals("tk", upload.getHeader("token"));
        assertTrue(upload.getBody().readUtf8().contains("name=\"file\""));
        // Once a picture is in, the grid is shown and the large add-picture area is hidden.
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.select_pic_layout).getVisibility());
    }

    @Test
    public void aRefusedUploadShowsTheServerMessage() throws IOException {
        // A 413 answer with a message checks that the server's own text, not a generic one,
        // reaches the toast.
        backend.answer(UPLOAD, 413, "图片太大", null);
        AddFollowCommentActivity activity = open();

        pickPicture(activity);

        await(() -> ShadowToast.showedToast("图片太大"));
    }

    private static AddFollowCommentActivity open() {
        // The id extra is present but empty; the upload path being tested does not depend on it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFollowCommentActivity.class).putExtra("id", "");
        return Robolectric.buildActivity(AddFollowCommentActivity.class, intent).setup().get();
    }

    /** Taps the add-picture area, and the gallery answers with one picture file. */
    private static void pickPicture(AddFollowCommentActivity activity) throws IOException {
        activity.findViewById(R.id.select_pic_layout).performClick();
        // Idling first makes sure the gallery intent has been started before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery must be started with request code 188, because receiveResult routes the
        // answer back under the same code.
        assertEquals(188, gallery.requestCode);
        // A real file is written into the cache directory so that the Uri handed back points at
        // something the screen can open and upload.
        File picture = new File(activity.getCacheDir(), "pic.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
