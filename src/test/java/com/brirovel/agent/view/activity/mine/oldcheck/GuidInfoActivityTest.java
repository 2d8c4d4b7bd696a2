/*
 * Checks the screen that shows the guidance for one abnormal check item. The "code" extra names
 * the item and is sent to the proposal path. The "data" extra is the result line the screen shows.
 * Each test sets the backend answer for that path before the activity is built. open then waits
 * for the request to be recorded and settles the UI, so the views hold the parsed fields. An
 * answer with no body must bring an error toast and close the screen.
 */
package com.brirovel.agent.view.activity.mine.oldcheck;

import android.content.Intent;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuidInfoActivityTest extends AppTest {

    private static final String PATH = "api/v1/user/examination/health/exception/proposal";

    @Test
    public void theGuidanceForTheAbnormalItemIsShown() {
        backend.answer(PATH, "{\"report_name\":\"高血糖\",\"assessment\":\"空腹血糖偏高\",\"guide\":\"少食甜食\"}");
        GuidInfoActivity activity = open("GLU");

        // The code extra travels as a query parameter, so the recorded path ends in ?code=GLU.
        assertEquals("/api/v1/user/examination/health/exception/proposal?code=GLU", backend.last(PATH).getPath());
        assertEquals("高血糖", text(activity, R.id.title));
        // The result line is the "data" extra shown unchanged, not a field of the backend answer.
        assertEquals("血糖:7.8", text(activity, R.id.result_txt));
        // The assessment and guide texts are expected with four leading spaces in front of the
        // returned strings.
        assertEquals("    空腹血糖偏高", text(activity, R.id.health_appraise_txt));
        assertEquals("    少食甜食", text(activity, R.id.health_guid_txt));
    }

    @Test
    public void noGuidanceClosesTheScreen() {
        backend.answer(PATH, null);
        GuidInfoActivity activity = open("GLU");

        assertTrue(ShadowToast.showedToast("获取数据出错了"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Both extras are put on the intent before the build, because the screen reads them when it is
     * set up.
     */
    private GuidInfoActivity open(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuidInfoActivity.class)
                .putExtra("code", code).putExtra("data", "血糖:7.8");
        GuidInfoActivity activity = Robolectric.buildActivity(GuidInfoActivity.class, intent).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }

    private static String text(GuidInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
