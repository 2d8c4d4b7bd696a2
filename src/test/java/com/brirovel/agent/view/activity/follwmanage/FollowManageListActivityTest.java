/*
 * One test checks the follow-up management list, which shows eight rows whose links alternate by
 * position. Row 0 hides the detail link and its comment link opens AddFollowCommentActivity. Row 1
 * hides the comment link and its detail link opens FollowCommentDedtailActivity.
 */
package com.brirovel.agent.view.activity.follwmanage;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FollowManageListActivityTest extends AppTest {

    @Test
    public void evenRowsOfferACommentAndOddRowsTheDetail() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        FollowManageListActivity activity = Robolectric.buildActivity(FollowManageListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        assertEquals(8, list.getAdapter().getCount());

        // Rows are inflated straight from the adapter with no convertView, so each view is fresh
        // and its click listeners still start activities through the screen.
        View even = list.getAdapter().getView(0, null, list);
        assertEquals(View.GONE, even.findViewById(R.id.to_detail).getVisibility());
        even.findViewById(R.id.comment_text).performClick();
        Intent comment = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddFollowCommentActivity.class.getName(), comment.getComponent().getClassName());

        // The odd row is the mirror image of the even one: its comment link is gone and its detail
        // link is live.
        View odd = list.getAdapter().getView(1, null, list);
        assertEquals(View.GONE, odd.findViewById(R.id.comment_text).getVisibility());
        odd.findViewById(R.id.to_detail).performClick();
        assertEquals(FollowCommentDedtailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
