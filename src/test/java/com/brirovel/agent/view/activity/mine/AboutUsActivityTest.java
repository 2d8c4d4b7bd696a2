/*
 * Opens AboutUsActivity without signing in and checks that the title bar reads the about-page
 * title and that tapping the left title image finishes the activity.
 */
package com.brirovel.agent.view.activity.mine;

import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest extends AppTest {

    @Test
    public void showsTheAboutPageAndGoesBack() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();

        assertEquals("关于我们", ((TextView) activity.findViewById(R.id.title_content_tv)).getText().toString());
        activity.findViewById(R.id.title_left_img).performClick();
        assertTrue(activity.isFinishing());
    }
}
