/*
 * One test signs in, opens the follow-up type picker, and checks that its grid holds exactly two
 * entries. Tapping position 0 starts HighFollowListActivity, and tapping position 1 starts
 * SugarFollowListActivity.
 */
package com.brirovel.agent.view.activity.follow;

import android.widget.GridView;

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
public class SelectFollowTypeActivityTest extends AppTest {

    @Test
    public void eachFollowUpTypeOpensItsList() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        SelectFollowTypeActivity activity = Robolectric.buildActivity(SelectFollowTypeActivity.class).setup().get();
        GridView types = activity.findViewById(R.id.my_gv);

        assertEquals(2, types.getAdapter().getCount());
        // The item view is passed as null, with position and id set equal; getNextStartedActivity
        // consumes each started intent, so the second check only sees the second tap.
        types.performItemClick(null, 0, 0);
        assertEquals(HighFollowListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        types.performItemClick(null, 1, 1);
        assertEquals(SugarFollowListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
