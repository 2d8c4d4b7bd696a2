/*
 * Tests article search. Typed text is sent on the keyboard's search action as the propaganda_title
 * query, together with page 1 and limit 6. The results fill the list, and tapping a row opens the
 * article detail screen with that article's id. Empty text is refused before any request, and an
 * empty or failed result shows the no-data layout.
 */
package com.brirovel.agent.view.activity.home;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchArticleActivityTest extends AppTest {

    @Test
    public void searchListsArticlesAndOpensTheTappedOne() {
        // Two articles in the list, with a count of 2.
        backend.answer("api/v1/user/news/list", "{\"count\":2,\"list\":[{\"propaganda_id\":\"n1\",\"propaganda_title\":\"春季养生\"},"
                + "{\"propaganda_id\":\"n2\",\"propaganda_title\":\"合理膳食\"}]}");
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();
        ListView list = search.findViewById(R.id.health_recycleview);

        search(search, "高血压");
        // Results arrive asynchronously; the test waits for both rows.
        await(() -> list.getAdapter().getCount() == 2);

        HttpUrl url = backend.last("api/v1/user/news/list").getRequestUrl();
        assertEquals("高血压", url.queryParameter("propaganda_title"));
        // Paging parameters: page "1" with "6" per page.
        assertEquals("1", url.queryParameter("page"));
        assertEquals("6", url.queryParameter("limit"));
        // Row 1 is rendered through the adapter to read its title, "合理膳食".
        assertEquals("合理膳食", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.title)).getText().toString());
        // With results present, the no-data layout is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.layout_no_data).getVisibility());
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("n1", intent.getStringExtra("id"));
        // The tapped article opens with its id and the fixed title "详情".
        assertEquals("详情", intent.getStringExtra("title"));
    }

    @Test
    public void emptySearchIsRefused() {
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();

        search(search, "");
        settle();

        assertTrue(ShadowToast.showedToast("搜索内容不能为空"));
        // No request is recorded for the list path.
        assertNull(backend.last("api/v1/user/news/list"));
    }

    @Test
    public void noArticlesShowsTheEmptyView() {
        backend.answer("api/v1/user/news/list", "{\"count\":0,\"list\":[]}");
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();

        search(search, "养生");
        await(() -> search.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);

        // An empty list shows "暂无数据" in the no-data layout.
        assertEquals("暂无数据", ((TextView) search.findViewById(R.id.no_data_txt)).getText().toString());
    }

    @Test
    public void lostConnectionShowsItsMessageAndTheEmptyView() {
        // Dropping the connection gives the "查询出错了" toast, and the no-data layout becomes visible.
        backend.drop("api/v1/user/news/list");
        SearchArticleActivity search = Robolectric.buildActivity(SearchArticleActivity.class).setup().get();

        search(search, "养生");
        await(() -> ShadowToast.showedToast("查询出错了"));

        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_no_data).getVisibility());
    }

    /**
     * Focuses the field, sets the text and fires IME_ACTION_SEARCH, the same path a keyboard
     * search takes.
     */
    private static void search(SearchArticleActivity search, String text) {
        EditText field = search.findViewById(R.id.search_history_title_search_ed);
        shadowOf(search).setCurrentFocus(field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
