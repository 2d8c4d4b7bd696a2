/*
 * Robolectric tests for the hospital search screen, which lists hospitals by city, area code and
 * name. The city and area come from saved preferences, from an AMap location fix sent straight to
 * the activity's listener, or from a result returned by the area picker. Each source writes the
 * saved selectcity, selectarea and selectareaid values, which then decide the next request's city
 * and code parameters. A row opens the office screen with that hospital as JSON. Failed or empty
 * lists show the no-hospital view.
 */
package com.brirovel.agent.view.activity.healthconsult;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.sharepref.SPUtils;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectHospticalActivityTest extends AppTest {

    private static final String HOSPITALS = "api/v1/user/remote/organization";
    /**
     * One page holding a single hospital, h1, used wherever a test needs a row to click.
     */
    private static final String ONE = "{\"count\":1,\"list\":[{\"organization_id\":\"h1\",\"organization_name\":\"市立医院\","
            + "\"hospital_type\":{\"name\":\"综合医院\"},\"hospital_level\":{\"name\":\"三甲\"}}]}";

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

    private SelectHospticalActivity open() {
        SelectHospticalActivity activity = Robolectric.buildActivity(SelectHospticalActivity.class).setup().get();
        settle();
        return activity;
    }

    private static void locate(SelectHospticalActivity activity, String city) {
        // Builds a successful fix, error code 0, for the given city and sends it straight to the
        // activity's listener, as the location client would.
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(0);
        location.setProvince("山东省");
        location.setCity(city);
        activity.mLocationListener.onLocationChanged(location);
    }

    private HttpUrl url() {
        return backend.last(HOSPITALS).getRequestUrl();
    }

    @Test
    public void searchListsTheSavedAreasHospitalsAndARowOpensItsOffices() {
        // These saved values stand for an earlier choice: a city, an area name and that area's
        // code.
        SPUtils.put("selectcity", "济南");
        SPUtils.put("selectarea", "历下区");
        SPUtils.put("selectareaid", "370102");
        backend.answer(HOSPITALS, ONE);
        SelectHospticalActivity activity = open();
        assertEquals("历下区", ((TextView) activity.findViewById(R.id.select_area_txt)).getText().toString());

        EditText search = activity.findViewById(R.id.home_fragment_search);
        // The search box is given focus before the IME search action is sent to it.
        shadowOf(activity).setCurrentFocus(search);
        search.setText("市立");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> backend.last(HOSPITALS) != null);
        settle();

        assertEquals("1", url().queryParameter("page"));
        assertEquals("10", url().queryParameter("limit"));
        // With a saved area, the request sends both the city and that area's code, together with
        // the typed name and paging of page 1 with 10 per page.
        assertEquals("济南", url().queryParameter("city"));
        assertEquals("370102", url().queryParameter("code"));
        assertEquals("市立", url().queryParameter("name"));
        RecyclerView list = activity.findViewById(R.id.hosptical_recycleview);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top_layout).performClick();
        Intent offices = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectOfficeActivity.class.getName(), offices.getComponent().getClassName());
        // The office screen gets the whole hospital record as a JSON string in the "data" extra.
        assertEquals("h1", JSON.parseObject(offices.getStringExtra("data")).getString("organization_id"));
    }

    @Test
    public void theLocatedCityIsUsedWhenNoneWasChosen() {
        backend.answer(HOSPITALS, ONE);
        SelectHospticalActivity activity = open();

        // With no saved city, the fix "济南市" is used as "济南", both in the request and in the saved
        // selectcity.
        locate(activity, "济南市");
        await(() -> backend.last(HOSPITALS) != null);

        assertEquals("济南", url().queryParameter("city"));
        assertEquals("济南", SPUtils.get("selectcity", ""));
        assertEquals("济南", ((TextView) activity.findViewById(R.id.select_area_txt)).getText().toString());
    }

    @Test
    public void aLocatedCityOtherThanTheChosenOneCanBeSwitchedTo() {
        SPUtils.put("selectcity", "济南");
        SPUtils.put("selectarea", "历下区");
        SPUtils.put("selectareaid", "370102");
        backend.answer(HOSPITALS, ONE);
        SelectHospticalActivity activity = open();

        locate(activity, "青岛市");
        // A fix for a different city than the saved one asks through a dialog; choosing "切换"
        // switches to the new city.
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), "切换").performClick();
        await(() -> backend.last(HOSPITALS) != null);

        assertEquals("青岛", url().queryParameter("city"));
        // Switching clears the saved area id to an empty string, so the request's code parameter
        // is empty.
        assertEquals("", url().queryParameter("code"));
        assertEquals("青岛", SPUtils.get("selectcity", ""));
        assertEquals("", SPUtils.get("selectareaid", "x"));
        assertEquals("青岛", ((TextView) activity.findViewById(R.id.select_area_txt)).getText().toString());
    }

    @Test
    public void aFailedLocationAsksTheUserToPickTheCityAndListsTheSavedOne() {
        SPUtils.put("selectcity", "济南");
        backend.answer(HOSPITALS, "{\"count\":0,\"list\":[]}");
        SelectHospticalActivity activity = open();

        AMapLocation failed = new AMapLocation("");
        // A non-zero error code counts as a failed fix.
        failed.setErrorCode(12);
        activity.mLocationListener.onLocationChanged(failed);
        await(() -> backend.last(HOSPITALS) != null);
        settle();

        assertEquals("定位失败，请手动选择城市", ((TextView) activity.findViewById(R.id.location_txt)).getText().toString());
        // After a failed fix the hint asks the user to pick a city, and the saved city "济南" is
        // still used for the request.
        assertEquals("济南", url().queryParameter("city"));
        assertEquals("暂无医院", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void aPickedAreaIsSavedAndListed() {
        backend.answer(HOSPITALS, ONE);
        SelectHospticalActivity activity = open();

        activity.findViewById(R.id.select_area_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the area label starts the area picker for result; its captured intent is
        // answered below as the picker would answer.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectAreaActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("selectId", "370202")
                .putExtra("selectName", "市南区").putExtra("selectFatherName", "青岛"));
        await(() -> backend.last(HOSPITALS) != null);

        // A picked area with an id sends only the code, with an empty city, and saves the parent
        // city name and the area name.
        assertEquals("370202", url().queryParameter("code"));
        assertEquals("", url().queryParameter("city"));
        assertEquals("青岛", SPUtils.get("selectcity", ""));
        assertEquals("市南区", SPUtils.get("selectarea", ""));
        assertEquals("市南区", ((TextView) activity.findViewById(R.id.select_area_txt)).getText().toString());

        activity.findViewById(R.id.select_area_txt).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("selectId", "").putExtra("selectName", "青岛").putExtra("selectFatherName", "青岛"));
        // This second pick makes the second recorded request, so the test waits until there are
        // two.
        await(() -> backend.requests(HOSPITALS).size() == 2);

        assertEquals("青岛", url().queryParameter("city"));
        assertEquals("", url().queryParameter("code"));
    }

    @Test
    public void aFailedListShowsNoHospitals() {
        SPUtils.put("selectcity", "济南");
        // A 500 answer, reached only after the fix triggers the load.
        backend.answer(HOSPITALS, 500, "服务忙", null);
        SelectHospticalActivity activity = open();

        locate(activity, "济南市");
        await(() -> backend.last(HOSPITALS) != null);
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("暂无医院", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.hosptical_recycleview)).getAdapter().getItemCount());
    }

    /**
     * Searches the view tree depth-first, checking each view and then its children in order, and
     * returns the first Button whose text equals the given text exactly, or null if there is none.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
