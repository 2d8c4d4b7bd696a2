/*
 * One test opens the comment detail screen with no extras and no backend answer registered, then
 * checks what it shows. It expects a five-star rating with its label and nine pictures in the
 * grid, and it expects tapping one picture to open a dialog.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.widget.GridView;
import android.widget.RatingBar;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FollowCommentDedtailActivityTest extends AppTest {

    @Test
    public void theCommentShowsItsRatingAndAPictureOpensInThePreview() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        FollowCommentDedtailActivity activity = Robolectric.buildActivity(FollowCommentDedtailActivity.class).setup().get();
        GridView pictures = activity.findViewById(R.id.gridview);

        // A delta of 0 demands exactly five stars.
        assertEquals(5f, ((RatingBar) activity.findViewById(R.id.rat)).getRating(), 0f);
        assertEquals("非常满意", ((TextView) activity.findViewById(R.id.rate_des)).getText().toString());
        assertEquals(9, pictures.getAdapter().getCount());
        // Tapping the third picture must leave the most recently created dialog showing, which is
        // how the preview is detected.
        pictures.performItemClick(null, 2, 2);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
