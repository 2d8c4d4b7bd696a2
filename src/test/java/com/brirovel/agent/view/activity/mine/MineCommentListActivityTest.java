/*
 * Robolectric tests for the screen that lists the user's own product reviews. Each test queues
 * JSON answers for the comment-list endpoint, opens the activity through open(), then reads rows
 * straight from the ListView adapter and drives taps or activity results. The tests cover how a
 * full review row is rendered, how missing optional fields hide their views, and that coming back
 * from an edit reloads page one instead of appending to the rows already shown.
 */
package com.brirovel.agent.view.activity.mine;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.entity.TokenInfo;
import com.brirovel.agent.view.activity.shop.CommentInfoActivity;
import com.brirovel.agent.view.data.UserData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
public class MineCommentListActivityTest extends AppTest {

    private static final String PATH = "portal/app/comment/list";

    @Test
    public void reviewsShowTheirFollowUpAndReplyAndOpenForEditing() {
        // The attrs field is itself a JSON string holding an array, so the row must parse it to
        // show 500g in sku_info. review 02 and sell_comment_status 02 are the values under which
        // the follow-up and seller reply are expected to appear with their prefixes.
        backend.answer(PATH, "{\"totalCount\":1,\"list\":[{\"id\":\"c1\",\"goods_name\":\"枸杞\",\"thumb\":\"http://img/t.jpg\","
                + "\"score\":4,\"create_at\":1600000000000,\"content\":\"很好\",\"attrs\":\"[{\\\"value\\\":\\\"500g\\\"}]\","
                + "\"photos\":[\"http://img/p1.jpg\",\"http://img/p2.jpg\"],\"review\":\"02\",\"review_content\":\"还会再买\","
                + "\"review_photos\":[],\"sell_comment_status\":\"02\",\"sell_comment_content\":\"谢谢\"}]}");
        MineCommentListActivity activity = open();
        ListView list = activity.findViewById(R.id.all_listvivew);

        assertEquals("/portal/app/comment/list?page=1&limit=10", backend.last(PATH).getPath());
        // Passing a null convertView inflates a fresh row, so the bound data can be checked
        // without laying the list out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("很好", text(row, R.id.content_tv));
        assertEquals("500g", text(row, R.id.sku_info));
        assertEquals(2, ((android.widget.GridView) row.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals("买家追评：还会再买", text(row, R.id.comment_reply_txt));
        assertEquals("商家回复：谢谢", text(row, R.id.shop_reply_txt));

        // The tap must start CommentInfoActivity for a result with request code TO_DETAIL, so the
        // outcome comes back here; the good and comment extras are JSON strings, checked by
        // parsing them back.
        list.performItemClick(row, 0, 0);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CommentInfoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(MineCommentListActivity.TO_DETAIL, started.requestCode);
        assertTrue(started.intent.getBooleanExtra("isEdit", false));
        assertEquals("枸杞", JSON.parseObject(started.intent.getStringExtra("good")).getString("goods_name"));
        assertEquals("c1", JSON.parseObject(started.intent.getStringExtra("comment")).getString("id"));
    }

    @Test
    public void aReviewWithoutPhotosOrFollowUpIsListed() {
        // This review has no photos, follow-up or reply fields at all, yet the row must still
        // render, with the photo grid and follow-up text set to GONE.
        backend.answer(PATH, "{\"totalCount\":1,\"list\":[{\"id\":\"c2\",\"goods_name\":\"红枣\",\"score\":5,"
                + "\"create_at\":1600000000000,\"content\":\"不错\"}]}");
        MineCommentListActivity activity = open();
        ListView list = activity.findViewById(R.id.all_listvivew);

        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.gridview).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.comment_reply_txt).getVisibility());
    }

    @Test
    public void anEditedReviewReloadsTheListFromTheTop() {
        // Ten reviews fill the first page exactly (limit 10), and totalCount 12 leaves two more.
        // The three queued answers line up with page one, the load-more page holding c11 and c12,
        // and page one again after the edit.
        StringBuilder first = new StringBuilder();
        for (int i = 1; i <= 10; i++) {
            first.append(i == 1 ? "" : ",").append("{\"id\":\"c").append(i).append("\",\"create_at\":1,\"photos\":[],\"review_photos\":[]}");
        }
        backend.answer(PATH, "{\"totalCount\":12,\"list\":[" + first + "]}");
        backend.answer(PATH, "{\"totalCount\":12,\"list\":[{\"id\":\"c11\",\"create_at\":1,\"photos\":[],\"review_photos\":[]},"
                + "{\"id\":\"c12\",\"create_at\":1,\"photos\":[],\"review_photos\":[]}]}");
        backend.answer(PATH, "{\"totalCount\":12,\"list\":[" + first + "]}");
        MineCommentListActivity activity = open();
        ListView list = activity.findViewById(R.id.all_listvivew);

        // autoLoadMore returning true means page two was requested; once it arrives the adapter
        // holds 10 + 2 = 12 rows.
        assertTrue(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getCount() == 12);
        list.performItemClick(list.getAdapter().getView(11, null, list), 11, 11);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Returning RESULT_OK with no data for the request the tap started must trigger a reload,
        // seen as a third list request.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> backend.requests(PATH).size() == 3);
        settle();

        // A count of 10 rather than 12 or 22 shows that the reload replaced the rows with page
        // one.
        assertTrue(backend.last(PATH).getPath().contains("page=1&"));
        assertEquals(10, list.getAdapter().getCount());
    }

    /**
     * Installs a token for user u1 and sets the auto_login preference before building the
     * activity. It then waits until the first list request is recorded, so each test starts from a
     * loaded screen.
     */
    private MineCommentListActivity open() {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        MineCommentListActivity activity = Robolectric.buildActivity(MineCommentListActivity.class).setup().get();
        await(() -> backend.last(PATH) != null);
        settle();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
