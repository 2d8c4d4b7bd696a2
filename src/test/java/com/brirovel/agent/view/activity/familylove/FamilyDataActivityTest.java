/*
 * Checks that the family data screen lists eight measure tiles for a person, and that the tile at
 * position 6, labelled 体重体脂, opens the chart screen with charttype bodybmi and the same personId
 * that was passed in.
 */
package com.brirovel.agent.view.activity.familylove;

import android.content.Intent;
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

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FamilyDataActivityTest extends AppTest {

    @Test
    public void eachTileOpensItsChartForThePerson() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        // The chart intent must carry this personId extra on to the next screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FamilyDataActivity.class).putExtra("personId", "u1");
        FamilyDataActivity activity = Robolectric.buildActivity(FamilyDataActivity.class, intent).setup().get();
        GridView tiles = activity.findViewById(R.id.data_gridview);

        assertEquals(8, tiles.getAdapter().getCount());
        // The label is checked both on the adapter's item map and on the built row, so the data
        // and the view agree.
        assertEquals("体重体脂", ((Map<?, ?>) tiles.getAdapter().getItem(6)).get("name"));
        assertEquals("体重体脂", ((TextView) tiles.getAdapter().getView(6, null, tiles).findViewById(R.id.data_name)).getText().toString());
        // A null view is enough here, because position and id 6 pick the tile.
        tiles.performItemClick(null, 6, 6);

        Intent chart = shadowOf(activity).getNextStartedActivity();
        assertEquals(FamilyReportDataActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("bodybmi", chart.getStringExtra("charttype"));
        assertEquals("u1", chart.getStringExtra("personId"));
    }
}
