/*
 * Checks the message list, which shows ten rows on start with no queued server answer and adds ten
 * more per load-more. SmartRefreshLayout.autoLoadMore returns whether it started a load. The first
 * call grows the list to 20, and the second is refused, which the test name ties to the list's
 * total.
 */
package com.brirovel.agent.view.activity.shop;

import android.widget.ListView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopMsgListActivityTest extends AppTest {

    @Test
    public void messagesShowAPageAndLoadTheNextOneUntilTheTotal() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        // A token and the auto_login flag are set before setup(), which runs the activity through
        // create and resume in one call.
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        ShopMsgListActivity activity = Robolectric.buildActivity(ShopMsgListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);

        assertEquals("消息", activity.title_content_tv.getText().toString());
        assertEquals(10, list.getAdapter().getCount());
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoLoadMore());
        assertEquals(20, list.getAdapter().getCount());
        assertFalse(refresh.autoLoadMore());
    }
}
