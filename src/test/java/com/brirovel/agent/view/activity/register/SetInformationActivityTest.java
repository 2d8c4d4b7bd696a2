/*
 * Drives the second registration screen under Robolectric against the fake backend from AppTest.
 * Each test first registers canned answers by path. It then opens the screen through open, which
 * passes a step-1 form as an intent extra and waits for the option lists, and uses click and text
 * to act on or read views by id. The tests check the request body sent to the register endpoint,
 * the local checks that stop a submission with a toast, and the two-level region lookup where the
 * city request depends on the chosen province.
 */
package com.brirovel.agent.view.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, step 2: personal details are added to the step-1 form and the account is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class SetInformationActivityTest extends AppTest {

    /**
     * Option lists for the dropdown endpoint, keyed by gender, nation and married; each entry
     * pairs a display name with a numeric value, and the first test expects these names back
     * inside the submitted temp object.
     */
    private static final String ITEMS = "{\"gender\":[{\"name\":\"男\",\"value\":1},{\"name\":\"女\",\"value\":2}],"
            + "\"nation\":[{\"name\":\"汉族\",\"value\":1},{\"name\":\"回族\",\"value\":2}],"
            + "\"married\":[{\"name\":\"未婚\",\"value\":0},{\"name\":\"已婚\",\"value\":1}]}";

    /** Opens step 2 with the form step 1 sends, once the option lists have arrived. */
    private SetInformationActivity open(String items) {
        // Registered before the activity is built, so the answer is already in place for any
        // request made while setup() runs the creation callbacks.
        backend.answer("dropdownitem/user", items);
        Map<String, Object> data = new HashMap<>();
        data.put("idcard", "110101199003151234");
        data.put("mobile", "13800000000");
        data.put("password", "secret");
        data.put("verification_code", "1234");
        Map<String, Object> userType = new HashMap<>();
        userType.put("name", "会员");
        userType.put("value", 1);
        data.put("user_type", userType);
        // HashMap is Serializable, so the cast makes putExtra store the whole form as one
        // serializable extra under the key data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetInformationActivity.class).putExtra("data", (HashMap) data);
        SetInformationActivity info = Robolectric.buildActivity(SetInformationActivity.class, intent).setup().get();
        // The options arrive asynchronously; waiting until the nation spinner has entries keeps a
        // test from acting on an empty form.
        await(() -> ((Spinner) info.findViewById(R.id.nation_spinner)).getCount() > 0);
        return info;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so toasts and view changes are
        // visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void submittedDetailsRegisterTheAccountAndCloseTheSteps() throws Exception {
        backend.answer("api/v1/user/user/register", null);
        SetInformationActivity info = open(ITEMS);
        // Before any input, the birth field is expected to already hold the date carried in the
        // step-1 ID number.
        assertEquals("1990-03-15", text(info, R.id.birth_tv));

        ((TextView) info.findViewById(R.id.name_ed)).setText("张三");
        ((TextView) info.findViewById(R.id.addr_ed)).setText("长安街1号");
        click(info, R.id.submit_btn);
        await(() -> ShadowToast.showedToast("注册成功"));

        RecordedRequest request = backend.last("api/v1/user/user/register");
        // Pins that the register call goes out with no token header.
        assertNull(request.getHeader("token"));
        // The step-1 fields are expected back at the top level of the body, unchanged.
        JSONObject body = JSON.parseObject(request.getBody().readUtf8());
        assertEquals("110101199003151234", body.getString("idcard"));
        assertEquals("13800000000", body.getString("mobile"));
        assertEquals("1234", body.getString("verification_code"));
        assertEquals("会员", body.getJSONObject("user_type").getString("name"));
        // Step-2 details travel in a nested temp object, and each dropdown choice is sent as an
        // object with its name rather than as a bare value.
        JSONObject temp = body.getJSONObject("temp");
        assertEquals("张三", temp.getString("real_name"));
        assertEquals("汉族", temp.getJSONObject("nation").getString("name"));
        assertEquals("男", temp.getJSONObject("gender").getString("name"));
        assertEquals("已婚", temp.getJSONObject("married").getString("name"));
        // The birthday is compared as epoch milliseconds of local midnight on that date, because
        // SimpleDateFormat parses in the default time zone; the sent value must match exactly.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1990-03-15").getTime(), temp.getLongValue("birthday"));
        assertEquals("长安街1号", temp.getString("address"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void missingStepOneFormClosesTheScreen() {
        // Built with no intent extra, so no step-1 form reaches the screen; it must show its error
        // toast and finish during setup.
        SetInformationActivity info = Robolectric.buildActivity(SetInformationActivity.class).setup().get();

        assertTrue(ShadowToast.showedToast("出错了，请稍候再试"));
        assertTrue(info.isFinishing());
    }

    @Test
    public void nameAndNationAreRequired() {
        // Options with one nation and an empty married list; once the name is filled, submission
        // is still expected to stop at the nation check.
        SetInformationActivity info = open("{\"gender\":[{\"name\":\"男\",\"value\":1}],\"nation\":[{\"name\":\"回族\",\"value\":2}],\"married\":[]}");

        click(info, R.id.submit_btn);
        assertTrue(ShadowToast.showedToast("请输入真实姓名"));
        ((TextView) info.findViewById(R.id.name_ed)).setText("张三");
        click(info, R.id.submit_btn);

        assertTrue(ShadowToast.showedToast("请选择民族"));
        // settle lets pending work finish, so the missing register request is a real result rather
        // than a request that has not gone out yet.
        settle();
        assertNull(backend.last("api/v1/user/user/register"));
        assertFalse(info.isFinishing());
    }

    @Test
    public void citiesAreAskedForTheChosenProvince() {
        // Both region requests get this same answer; only their query strings are compared.
        backend.answer("api/v1/user/region/list", "{\"region\":[{\"name\":\"北京\",\"value\":\"11\"},{\"name\":\"河北\",\"value\":\"13\"}]}");
        SetInformationActivity info = open(ITEMS);

        // Tapping city before any province is chosen only shows the prompt.
        click(info, R.id.city_rel);
        assertTrue(ShadowToast.showedToast("请选择省份"));
        click(info, R.id.province_rel);
        Spinner provinces = info.findViewById(R.id.province_spinner);
        await(() -> provinces.getCount() == 2);
        // Index 1 picks the second entry, whose value 13 becomes the id of the city lookup checked
        // below.
        provinces.setSelection(1);
        await(() -> "河北".equals(text(info, R.id.province_tv)));
        click(info, R.id.city_rel);
        await(() -> backend.requests("api/v1/user/region/list").size() == 2);

        // The first lookup asks level 1 with an empty id; the second asks level 2 for the chosen
        // province's value.
        assertEquals("/api/v1/user/region/list?level=1&id=", backend.requests("api/v1/user/region/list").get(0).getPath());
        assertEquals("/api/v1/user/region/list?level=2&id=13", backend.last("api/v1/user/region/list").getPath());
    }
}
