/*
 * Covers the comment detail screen, which builds itself from the good and comment JSON passed as
 * intent extras and sends a request only for a delete. open() seeds a logged-in user and builds
 * the activity with the given intent. click() taps the title's right button and drains the main
 * looper, so the delete reply is handled before the assertions run. Without the isEdit extra the
 * delete button stays hidden.
 */
package com.brirovel.agent.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentInfoActivityTest extends AppTest {

    /**
     * The comment carries a follow-up review text and empty selection lists; the row shows that
     * review text after a fixed prefix.
     */
    private static final String COMMENT = "{\"id\":\"c1\",\"user_name\":\"李四\",\"content\":\"好吃\",\"score\":5,\"create_at\":\"1700000000000\","
            + "\"review\":\"02\",\"review_content\":\"还会再买\",\"selects\":[],\"review_selects\":[]}";

    private CommentInfoActivity activity;

    @Test
    public void aCommentFromTheGoodShowsTheGoodAndTheCommentWithoutDelete() {
        open(new Intent().putExtra("good", "{\"id\":\"g1\",\"goods_name\":\"苹果\"}").putExtra("comment", COMMENT));

        assertEquals("评价详情", activity.title_content_tv.getText().toString());
        assertEquals("苹果", ((TextView) activity.findViewById(R.id.good_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.title_right_but).getVisibility());
        ListView list = activity.findViewById(R.id.comment_listview);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("好吃", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        assertEquals("买家追评：还会再买", ((TextView) row.findViewById(R.id.comment_reply_txt)).getText().toString());
    }

    @Test
    public void ownCommentIsDeletedAndTheListAskedToReloadOrTheFailureShown() {
        // Two answers for the same path: the test expects the failing one to reach the first tap
        // and the success to reach the second.
        backend.answer("portal/app/comment/delete", 400, "不能删除", null);
        backend.answer("portal/app/comment/delete", null);
        open(new Intent().putExtra("isEdit", true).putExtra("good", "{\"goods_name\":\"苹果\"}").putExtra("comment", COMMENT));
        assertEquals("删除", activity.title_right_but.getText().toString());

        click();
        await(() -> ShadowToast.showedToast("不能删除"));
        assertFalse(activity.isFinishing());
        click();
        await(activity::isFinishing);

        assertTrue(ShadowToast.showedToast("删除成功"));
        // The delete body is a JSON array holding only the comment id, and success sets RESULT_OK
        // for the caller to read.
        assertEquals("[\"c1\"]", backend.last("portal/app/comment/delete").getBody().readUtf8());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void missingCommentClosesTheScreen() {
        // No comment extra: the screen finishes during setup itself, so no waiting is needed.
        open(new Intent().putExtra("good", "{\"goods_name\":\"苹果\"}"));

        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    private void open(Intent intent) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        intent.setClass(RuntimeEnvironment.getApplication(), CommentInfoActivity.class);
        // setClass fills the component that the bare Intent lacks; buildActivity with the intent
        // hands its extras to onCreate.
        activity = Robolectric.buildActivity(CommentInfoActivity.class, intent).setup().get();
    }

    private void click() {
        activity.title_right_but.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
