/*
 * Covers the comment list screen for one good. It posts a count request for the good id to label
 * the filter tabs and fetches comments from the productList path with filter query parameters.
 * Tabs sit in a RecyclerView, and tapping one issues a new list request. Tapping a list row opens
 * the comment detail with the comment and good JSON as extras. open() seeds a logged-in user and
 * passes the good JSON, or no extra at all when given null.
 */
package com.brirovel.agent.view.activity.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import okhttp3.HttpUrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest extends AppTest {

    private static final String LIST = "portal/app/comment/productList";
    /**
     * The photos fields are JSON arrays held inside JSON strings, hence the double escaping.
     */
    private static final String COMMENTS = "{\"totalCount\":1,\"list\":[{\"id\":\"c1\",\"user_name\":\"李四\",\"content\":\"好吃\",\"score\":5,"
            + "\"create_at\":\"1700000000000\",\"photos\":\"[\\\"http://img/p1.jpg\\\"]\",\"review_photos\":\"[]\"}]}";

    private CommentListActivity activity;

    @Test
    public void tabsCountTheCommentsAndFilterTheListAndARowOpensTheComment() {
        backend.answer("portal/app/comment/commentCount/g1", "{\"total\":9,\"pic\":2,\"high\":6,\"medium\":0,\"bad\":3}");
        backend.answer(LIST, COMMENTS);
        open("{\"id\":\"g1\",\"goods_name\":\"苹果\"}");
        RecyclerView tabs = activity.findViewById(R.id.top_listview);
        ListView list = activity.findViewById(R.id.all_listvivew);
        await(() -> list.getAdapter().getCount() == 1);

        assertEquals("POST", backend.last("portal/app/comment/commentCount/g1").getMethod());
        // Tabs join a label with its count when that count is non-zero: total 9 gives the first
        // tab a "(9)" suffix, while medium 0 leaves the fourth tab bare.
        assertEquals("全部(9)", tab(tabs, 0));
        assertEquals("中评", tab(tabs, 3));
        // The first page request sends page 1, limit 10, the good id, has_photo 0 and type 0.
        assertEquals("page=1&limit=10&item_id=g1&has_photo=0&type=0", backend.last(LIST).getRequestUrl().encodedQuery());
        assertEquals("好吃", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.content_tv)).getText().toString());

        // The second tab only switches has_photo to 1; the fifth puts has_photo back to 0 and
        // sends type 3.
        tabView(tabs, 1).performClick();
        // The wait is on the request count, not the list size, because every reply carries the
        // same single comment.
        await(() -> backend.requests(LIST).size() == 2);
        assertEquals("1", backend.last(LIST).getRequestUrl().queryParameter("has_photo"));
        tabView(tabs, 4).performClick();
        await(() -> backend.requests(LIST).size() == 3);
        HttpUrl bad = backend.last(LIST).getRequestUrl();
        assertEquals("0", bad.queryParameter("has_photo"));
        assertEquals("3", bad.queryParameter("type"));

        await(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("comment").contains("\"id\":\"c1\""));
        assertTrue(intent.getStringExtra("good").contains("苹果"));
    }

    @Test
    public void noCommentsShowsTheNoDataView() {
        backend.answer("portal/app/comment/commentCount/g1", "{\"total\":0,\"pic\":0,\"high\":0,\"medium\":0,\"bad\":0}");
        backend.answer(LIST, "{\"totalCount\":0,\"list\":[]}");
        open("{\"id\":\"g1\"}");

        // totalCount 0 with an empty list turns on the no-data view instead of leaving an empty
        // ListView.
        await(() -> activity.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) activity.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void missingGoodClosesTheScreen() {
        open(null);

        // No good extra: setup itself finishes the screen with an error toast.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowToast.showedToast("出错了"));
    }

    private void open(String good) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class);
        if (good != null) {
            intent.putExtra("good", good);
        }
        activity = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
    }

    private static View tabView(RecyclerView tabs, int position) {
        // Finds the tab label inside the view that CateGoodActivityTest.row returns for the given
        // position.
        return CateGoodActivityTest.row(tabs, position).findViewById(R.id.flow_txt);
    }

    private static String tab(RecyclerView tabs, int position) {
        return ((TextView) tabView(tabs, position)).getText().toString();
    }
}
