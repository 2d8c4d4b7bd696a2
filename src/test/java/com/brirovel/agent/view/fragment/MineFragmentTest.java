/*
 * Drives the profile tab of MainActivity under Robolectric. Each test signs a user in, switches
 * the bottom tabs to the mine page, and then either reads its views or clicks them to see which
 * screen would open. Server answers are queued on the inherited backend stub before openMine, so
 * they are in place for the requests made while the tab comes up. click and tapGrid read the next
 * intent started by main, the activity that openMine keeps, so openMine has to run before either
 * of them.
 */
package com.brirovel.agent.view.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.util.TimeUtil;
import com.brirovel.agent.view.activity.MainActivity;
import com.brirovel.agent.view.activity.alarm.AlarmInfoActivity;
import com.brirovel.agent.view.activity.exam.ChooseExamActivity;
import com.brirovel.agent.view.activity.familylove.FamilyReportActivity;
import com.brirovel.agent.view.activity.mine.ChangeInformationActivity;
import com.brirovel.agent.view.activity.mine.MineAddressActivity;
import com.brirovel.agent.view.activity.mine.MineAskActivity;
import com.brirovel.agent.view.activity.mine.OrderListActivity;
import com.brirovel.agent.view.activity.mine.SettingActivity;
import com.brirovel.agent.view.activity.mine.oldcheck.OldCheckListActivity;
import com.brirovel.agent.view.activity.mine.sign.SignListsActivity;
import com.brirovel.agent.view.data.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppTest {

    private MainActivity main;

    @Test
    public void showsTheUsersHeaderAndTodaysCounts() {
        // Starts from the plain u1/tk token and adds the name, gender and nation that the header
        // is expected to show.
        TokenInfo token = signIn();
        token.setReal_name("李四");
        TokenInfo.UserTypeBean gender = new TokenInfo.UserTypeBean();
        gender.setName("女");
        TokenInfo.UserTypeBean nation = new TokenInfo.UserTypeBean();
        nation.setName("汉族");
        token.setGender(gender);
        token.setNation(nation);
        // Stored again after the edits, so the token held by UserData carries the new fields
        // whatever setTokenInfo does with the object it gets.
        UserData.getInstance().setTokenInfo(token);
        // The four counts map to four views: organizationCount to the hospital counter,
        // doctorCount to the doctor counter, alertCount to today's alarms and familyCount to the
        // family alarms.
        backend.answer("api/v1/user/collect/count",
                "{\"organizationCount\":\"2\",\"doctorCount\":\"3\",\"alertCount\":\"4\",\"familyCount\":\"5\"}");

        MineFragment mine = openMine();
        // The test waits on the family counter and then reads the other three at once, so it
        // expects all four to be filled from the same answer.
        await(() -> "5".equals(text(mine, R.id.family_today_alarm_num_tv)));

        // The count request carries today's date from TimeUtil.getCurrentTime as its time query
        // value.
        assertEquals("/api/v1/user/collect/count?time=" + TimeUtil.getCurrentTime(),
                backend.last("api/v1/user/collect/count").getPath());
        assertEquals("2", text(mine, R.id.collect_hos_num_tv));
        assertEquals("3", text(mine, R.id.collect_doc_num_tv));
        assertEquals("4", text(mine, R.id.today_alarm_num_tv));
        assertEquals("李四", text(mine, R.id.mine_name_txt));
        // Gender and nation are joined by a full-width bar, so "女" and "汉族" give "女｜汉族", and both
        // description views show the same text.
        assertEquals("女｜汉族", text(mine, R.id.des_txt));
        assertEquals("女｜汉族", text(mine, R.id.des_txt1));
    }

    @Test
    public void serviceGridOpensItsScreens() {
        signIn();
        MineFragment mine = openMine();
        GridView grid = mine.getView().findViewById(R.id.my_gv);

        // Grid positions 0 to 3 map in order to asking, exams, elderly checks and the family
        // report.
        assertEquals(MineAskActivity.class.getName(), tapGrid(grid, 0).getComponent().getClassName());
        assertEquals(ChooseExamActivity.class.getName(), tapGrid(grid, 1).getComponent().getClassName());
        assertEquals(OldCheckListActivity.class.getName(), tapGrid(grid, 2).getComponent().getClassName());
        Intent report = tapGrid(grid, 3);
        assertEquals(FamilyReportActivity.class.getName(), report.getComponent().getClassName());
        // The family report is opened without a sex extra.
        assertNull(report.getStringExtra("sex"));
    }

    @Test
    public void entriesOpenTheirScreensWithTheirExtras() {
        signIn();
        MineFragment mine = openMine();

        // Each order entry opens the order list with its own status extra: pay uses "01", comment
        // uses "04" plus a comment flag of "01", and all orders uses an empty status rather than
        // none.
        Intent pay = click(mine, R.id.pay_layout);
        assertEquals(OrderListActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("01", pay.getStringExtra("status"));
        Intent comment = click(mine, R.id.comment_layout);
        assertEquals("04", comment.getStringExtra("status"));
        assertEquals("01", comment.getStringExtra("comment"));
        assertEquals("", click(mine, R.id.all_order_txt).getStringExtra("status"));
        // The refund entry's intent is not checked by class. Instead, OrderListActivity is built
        // from it, and the test expects the page request to carry status=04.
        Intent refund = click(mine, R.id.back_layout);
        Robolectric.buildActivity(OrderListActivity.class, refund).setup();
        await(() -> backend.last("portal/app/order/page") != null);
        assertEquals("04", backend.last("portal/app/order/page").getRequestUrl().queryParameter("status"));
        Intent alarms = click(mine, R.id.today_alarm_layout);
        assertEquals(AlarmInfoActivity.class.getName(), alarms.getComponent().getClassName());
        // The alarm screen gets the signed-in user's id, here u1 from signIn.
        assertEquals("u1", alarms.getStringExtra("id"));
        assertEquals(SettingActivity.class.getName(), click(mine, R.id.setting_img).getComponent().getClassName());
        assertEquals(ChangeInformationActivity.class.getName(), click(mine, R.id.mine_info_rel).getComponent().getClassName());
        assertEquals(MineAddressActivity.class.getName(), click(mine, R.id.address_layout).getComponent().getClassName());
        assertEquals(SignListsActivity.class.getName(), click(mine, R.id.my_sign_layout).getComponent().getClassName());
    }

    /**
     * Puts the u1/tk token into UserData and sets auto_login in the userInfo preferences.
     * BaseActivityTest shows that MainActivity signs the user out on start when auto_login is
     * false.
     */
    private TokenInfo signIn() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        return token;
    }

    /**
     * Builds MainActivity through setup, selects the mine tab and returns the MineFragment found
     * among the attached fragments. It fails with an AssertionError if the tab never added one.
     */
    private MineFragment openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.main_tabs)).check(R.id.tab_mine);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return (MineFragment) fragment;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /**
     * Idling the main looper after the click lets posted work run before the started intent is
     * read. It returns null when the click started nothing.
     */
    private Intent click(MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Passes no item view and uses the position as the item id as well. It does not idle the
     * looper before reading the started intent.
     */
    private Intent tapGrid(GridView grid, int position) {
        grid.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }
}
