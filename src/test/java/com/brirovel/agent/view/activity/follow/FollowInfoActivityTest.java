/*
 * Tests the two follow-up visit detail screens, which take a visit record as a JSON string in the
 * "data" extra and lay its fields out as titled groups of an ExpandableListView. Both screens
 * extend BaseFollowInfoActivity, so sections reads the adapter through the same view id for either
 * one. The blood pressure screen is checked group by group, while the diabetes screen is checked
 * only for its first group and its group count.
 */
package com.brirovel.agent.view.activity.follow;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.entity.follow.FollowContentBean;
import com.brirovel.agent.entity.follow.FollowTitleBean;
import com.brirovel.agent.view.data.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FollowInfoActivityTest extends AppTest {

    @Before
    public void signIn() {
        TokenInfo t = new TokenInfo();
        t.setUser_id("u1");
        t.setToken("tk");
        UserData.getInstance().setTokenInfo(t);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
    }

    @Test
    public void aHighPressureVisitIsShownInItsSections() {
        HighFollowInfoActivity activity = open(HighFollowInfoActivity.class,
                "{\"record_id\":\"r5\",\"visit_type\":\"门诊\",\"visit_qt\":\"复诊\",\"sbp\":135,\"dbp\":85,\"doctor_sign\":\"王医生\"}");
        ExpandableListAdapter sections = sections(activity);

        assertEquals("基本资料", ((FollowTitleBean) sections.getGroup(0)).getTitle());
        // visit_type and visit_qt are combined as type(qt) in the first child of the first group.
        assertEquals("门诊(复诊)", ((FollowContentBean) sections.getChild(0, 0)).getContent());
        // The third child of the first group shows doctor_sign.
        assertEquals("王医生", ((FollowContentBean) sections.getChild(0, 2)).getContent());
        assertEquals("体征", ((FollowTitleBean) sections.getGroup(1)).getTitle());
        // sbp and dbp are joined with a slash in the first child of the second group.
        assertEquals("135/85", ((FollowContentBean) sections.getChild(1, 0)).getContent());
        // The doctor info group is found as the last one through getGroupCount, so the check holds
        // however many groups come before it.
        assertEquals("医生信息", ((FollowTitleBean) sections.getGroup(sections.getGroupCount() - 1)).getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    public void aDiabetesVisitIsShownInItsSections() {
        SugarFollowInfoActivity activity = open(SugarFollowInfoActivity.class,
                "{\"record_id\":\"r7\",\"visit_type\":\"电话\",\"sbp\":120,\"dbp\":80}");
        ExpandableListAdapter sections = sections(activity);

        assertEquals("基本资料", ((FollowTitleBean) sections.getGroup(0)).getTitle());
        // With no visit_qt in the record, the visit type is shown alone, without brackets.
        assertEquals("电话", ((FollowContentBean) sections.getChild(0, 0)).getContent());
        assertTrue(sections.getGroupCount() > 5);
    }

    @Test
    public void withoutARecordNothingIsShown() {
        // An intent with no "data" extra leads to the generic error toast rather than any
        // sections.
        Robolectric.buildActivity(HighFollowInfoActivity.class).setup();

        assertTrue(ShadowToast.showedToast("出错了，请稍候再试"));
    }

    /**
     * Generic over the BaseFollowInfoActivity subclasses so either screen can be opened with a
     * record string.
     */
    private static <T extends BaseFollowInfoActivity> T open(Class<T> type, String record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("data", record);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static ExpandableListAdapter sections(BaseFollowInfoActivity activity) {
        return ((ExpandableListView) activity.findViewById(R.id.expandable_listview)).getExpandableListAdapter();
    }
}
