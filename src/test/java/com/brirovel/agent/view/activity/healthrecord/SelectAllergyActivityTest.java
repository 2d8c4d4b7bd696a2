/*
 * Tests the multi-choice picker shared by allergy drugs, hereditary diseases and disability. The
 * title extra selects the behaviour: which create path a typed name goes to, and whether typing is
 * offered at all. Tapping a row returns at once with the already chosen entries plus the tapped
 * one. A typed name is created on the server first, and the activity finishes only when that call
 * succeeds. Results come back as a JSON array in the "data" extra.
 */
package com.brirovel.agent.view.activity.healthrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAllergyActivityTest extends AppTest {

    /**
     * One drug already chosen (a1); ALL offers that drug and a3.
     */
    private static final String CHOSEN = "[{\"name\":\"青霉素\",\"value\":\"a1\"}]";
    private static final String ALL = "[{\"name\":\"青霉素\",\"value\":\"a1\"},{\"name\":\"阿莫西林\",\"value\":\"a3\"}]";

    @Test
    public void tappedDrugIsReturnedWithTheChosenOnes() {
        SelectAllergyActivity select = open("选择药品");
        assertEquals("选择药品", select.title_content_tv.getText().toString());
        // The hint is built from the title: "输入" + "选择药品" + "直接添加".
        assertEquals("输入选择药品直接添加", ((EditText) select.findViewById(R.id.search_ed)).getHint().toString());

        // Tapping a3 returns at once with a1 followed by a3.
        shadowOf((ListView) select.findViewById(R.id.listview)).performItemClick(1);

        JSONArray chosen = result(select);
        assertEquals(2, chosen.size());
        assertEquals("a3", chosen.getJSONObject(1).getString("value"));
    }

    @Test
    public void tappingAChosenDrugKeepsItOnce() {
        SelectAllergyActivity select = open("选择药品");

        // Tapping a1, which is already chosen, still returns just one entry.
        shadowOf((ListView) select.findViewById(R.id.listview)).performItemClick(0);

        assertEquals(1, result(select).size());
    }

    @Test
    public void typedDrugIsCreatedAndReturned() {
        // The allergy create path answers with the new drug a9.
        backend.answer("api/v1/user/allergy/fast/create", "{\"name\":\"布洛芬\",\"value\":\"a9\"}");
        SelectAllergyActivity select = open("选择药品");

        add(select, "布洛芬");
        await(select::isFinishing);

        assertEquals("布洛芬", JSON.parseObject(backend.last("api/v1/user/allergy/fast/create").getBody().readUtf8()).getString("name"));
        // The created drug is appended after the chosen a1.
        assertEquals("a9", result(select).getJSONObject(1).getString("value"));
    }

    @Test
    public void typedHereditaryDiseaseIsCreatedThroughItsOwnRequest() {
        backend.answer("api/v1/user/hereditary/fast/create", "{\"name\":\"血友病\",\"value\":\"h9\"}");
        // With the title "遗传病", typed names go to the hereditary create path instead of the
        // allergy one.
        SelectAllergyActivity select = open("遗传病");

        add(select, "血友病");
        await(select::isFinishing);

        assertEquals("血友病", JSON.parseObject(backend.last("api/v1/user/hereditary/fast/create").getBody().readUtf8()).getString("name"));
        // A null here means no request reached the allergy create path.
        assertNull(backend.last("api/v1/user/allergy/fast/create"));
    }

    @Test
    public void disabilityCanOnlyBePickedFromTheList() {
        SelectAllergyActivity select = open("残疾情况");

        // Under the title "残疾情况" the search row is hidden, so no name can be typed.
        assertEquals(View.GONE, select.findViewById(R.id.search_rel).getVisibility());
    }

    @Test
    public void emptyNameIsRefused() {
        SelectAllergyActivity select = open("选择药品");

        add(select, "");

        // The empty-name prompt is "请输入" followed by the title, and no create request is made.
        assertTrue(ShadowToast.showedToast("请输入选择药品"));
        assertNull(backend.last("api/v1/user/allergy/fast/create"));
    }

    @Test
    public void refusedCreateShowsTheServerMessage() {
        // The create path is answered with status 400 and the message "药品已存在".
        backend.answer("api/v1/user/allergy/fast/create", 400, "药品已存在", null);
        SelectAllergyActivity select = open("选择药品");

        add(select, "青霉素");

        await(() -> ShadowToast.showedToast("药品已存在"));
        // A refused create leaves the picker open.
        assertFalse(select.isFinishing());
    }

    private static SelectAllergyActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAllergyActivity.class)
                .putExtra("data", CHOSEN).putExtra("alldata", ALL).putExtra("title", title);
        return Robolectric.buildActivity(SelectAllergyActivity.class, intent).setup().get();
    }

    /**
     * Focuses the field, types the name, presses the search control and idles the main looper so
     * the click's posted work runs.
     */
    private static void add(SelectAllergyActivity select, String name) {
        EditText field = select.findViewById(R.id.search_ed);
        shadowOf(select).setCurrentFocus(field);
        field.setText(name);
        select.findViewById(R.id.search_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks RESULT_OK and finishing, then parses the "data" extra as an array.
     */
    private static JSONArray result(SelectAllergyActivity select) {
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertTrue(select.isFinishing());
        return JSON.parseArray(shadowOf(select).getResultIntent().getStringExtra("data"));
    }
}
