/*
 * Checks paging on the family record list: the first load fills 14 rows, a load-more appends
 * another 14 for a total of 28, and a refresh drops back to the first 14.
 */
package com.brirovel.agent.view.activity.familylove;

import android.os.Looper;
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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyRecordActivityTest extends AppTest {

    @Test
    public void recordsArePagedByLoadMoreAndResetByRefresh() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        FamilyRecordActivity activity = Robolectric.buildActivity(FamilyRecordActivity.class).setup().get();
        ListView records = activity.findViewById(R.id.doc_list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // One page holds 14 rows.
        assertEquals(14, records.getAdapter().getCount());

        // The work triggered by each call is posted, so the main looper is idled before the rows
        // are counted.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(28, records.getAdapter().getCount());

        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(14, records.getAdapter().getCount());
    }
}
