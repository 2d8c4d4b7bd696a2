/*
 * Robolectric tests for the area picker, which loads a city list and shows cities in one
 * RecyclerView and the chosen city's areas in another. The area list begins with a whole-city
 * entry, followed by that city's areas. Tapping any entry finishes the picker with RESULT_OK and
 * four extras: the area id and name, and the city's name and id. A city name that ends in "市"
 * comes back without that suffix. A failed city list leaves both lists empty.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAreaActivityTest extends AppTest {

    private static final String CITIES = "api/v1/user/cityList";

    /**
     * Signs in a fixed user with token "tk" and turns on the auto_login flag before each test.
     */
    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    /**
     * The picker requests the city list as it starts, so this waits for that request to be
     * recorded and then settles before any list is read.
     */
    private SelectAreaActivity open() {
        SelectAreaActivity activity = Robolectric.buildActivity(SelectAreaActivity.class, new Intent()).setup().get();
        await(() -> backend.last(CITIES) != null);
        settle();
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first lays the row out; findViewHolderForAdapterPosition returns null for a
        // position that has not been laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.name)).getText().toString();
    }

    private static void tap(RecyclerView list, int position) {
        // The click is sent to the row's top_layout, the view that the tests expect to select the
        // entry.
        row(list, position).findViewById(R.id.top_layout).performClick();
    }

    @Test
    public void aCitysAreaIsPickedAndReturnedWithItsCity() {
        backend.answer(CITIES, "[{\"city\":{\"name\":\"济南市\",\"value\":\"3701\"},\"areas\":[{\"name\":\"历下区\",\"value\":\"370102\"}]},"
                + "{\"city\":{\"name\":\"青岛市\",\"value\":\"3702\"},\"areas\":[{\"name\":\"市南区\",\"value\":\"370202\"},{\"name\":\"市北区\",\"value\":\"370203\"}]}]");
        SelectAreaActivity activity = open();
        RecyclerView cities = activity.findViewById(R.id.father_recycleview);
        RecyclerView areas = activity.findViewById(R.id.chirld_recycleview);

        // Two cities give two city rows; the first city is selected at start, so its one area plus
        // the whole-city entry give 2 area rows.
        assertEquals(2, cities.getAdapter().getItemCount());
        assertEquals(2, areas.getAdapter().getItemCount());
        assertEquals("济南市", name(areas, 0));
        assertEquals("历下区", name(areas, 1));

        // Tapping the second city rebuilds the area list: its 2 areas plus the whole-city entry
        // make 3, and position 2 is its second area.
        tap(cities, 1);
        settle();
        assertEquals(3, areas.getAdapter().getItemCount());
        assertEquals("青岛市", name(areas, 0));
        tap(areas, 2);

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("370203", result.getStringExtra("selectId"));
        assertEquals("市北区", result.getStringExtra("selectName"));
        // The city name "青岛市" comes back as "青岛", while its id "3702" is passed through as given.
        assertEquals("青岛", result.getStringExtra("selectFatherName"));
        assertEquals("3702", result.getStringExtra("selectFatherId"));
    }

    @Test
    public void theWholeCityEntryReturnsAnEmptyArea() {
        backend.answer(CITIES, "[{\"city\":{\"name\":\"济南市\",\"value\":\"3701\"},\"areas\":[{\"name\":\"历下区\",\"value\":\"370102\"}]}]");
        SelectAreaActivity activity = open();

        // Position 0 is the whole-city entry.
        tap(activity.findViewById(R.id.chirld_recycleview), 0);

        Intent result = shadowOf(activity).getResultIntent();
        // That entry returns an empty area id, the full city name "济南市" as its name, and the
        // shortened "济南" as the city name.
        assertEquals("", result.getStringExtra("selectId"));
        assertEquals("济南市", result.getStringExtra("selectName"));
        assertEquals("济南", result.getStringExtra("selectFatherName"));
    }

    @Test
    public void aFailedCityListLeavesBothListsEmpty() {
        // A 500 answer to the city list.
        backend.answer(CITIES, 500, "服务忙", null);
        SelectAreaActivity activity = open();

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.father_recycleview)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.chirld_recycleview)).getAdapter().getItemCount());
    }
}
