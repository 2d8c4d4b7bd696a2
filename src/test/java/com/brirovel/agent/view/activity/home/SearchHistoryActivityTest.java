/*
 * Tests the goods search screen and its history. A search opens CateGoodActivity with the term as
 * the "search" extra and finishes this screen. The term is stored, so a later instance shows it as
 * a tag that repeats the search when tapped. History outlives the activity instance, which is why
 * tests open fresh instances to check it. Clearing empties the tags and hides the history layout.
 */
package com.brirovel.agent.view.activity.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brirovel.agent.AppTest;
import com.brirovel.agent.R;
import com.brirovel.agent.view.activity.shop.CateGoodActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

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
public class SearchHistoryActivityTest extends AppTest {

    @Test
    public void searchOpensTheGoodsAndIsOfferedAgainFromHistory() {
        SearchHistoryActivity first = open();
        // With no stored searches, the history layout starts hidden.
        assertEquals(View.GONE, first.findViewById(R.id.search_history_layout).getVisibility());

        search(first, "血压计");

        assertSearchesGoods(first, "血压计");
        // The search screen finishes once the goods screen is started.
        assertTrue(first.isFinishing());
        // A new instance reads the stored term, so its history layout is visible with one tag.
        SearchHistoryActivity again = open();
        TagFlowLayout history = again.findViewById(R.id.search_his_flow);
        assertEquals(View.VISIBLE, again.findViewById(R.id.search_history_layout).getVisibility());
        assertEquals(1, history.getChildCount());
        // Tapping the tag repeats the search with the same term.
        history.getChildAt(0).performClick();
        assertSearchesGoods(again, "血压计");
    }

    @Test
    public void repeatedTermIsKeptOnceAndClearingEmptiesHistory() {
        // Three searches with two distinct terms leave two tags, so a repeated term is stored
        // once.
        search(open(), "血糖仪");
        search(open(), "血压计");
        search(open(), "血糖仪");
        SearchHistoryActivity history = open();
        TagFlowLayout tags = history.findViewById(R.id.search_his_flow);
        assertEquals(2, tags.getChildCount());
        assertEquals("血糖仪", ((TextView) tags.getChildAt(0).findViewById(R.id.flow_txt)).getText().toString());

        history.findViewById(R.id.del_his).performClick();
        // Idling lets the clear action's toast and layout refresh run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, tags.getChildCount());
        // After clearing, no tags remain and the history layout is hidden again.
        assertEquals(View.GONE, history.findViewById(R.id.search_history_layout).getVisibility());
    }

    @Test
    public void emptySearchIsRefused() {
        SearchHistoryActivity history = open();

        search(history, "");

        assertTrue(ShadowToast.showedToast("搜索内容不能为空"));
        // An empty term starts no activity.
        assertNull(shadowOf(history).getNextStartedActivity());
    }

    private static SearchHistoryActivity open() {
        return Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
    }

    /**
     * Focuses the field, sets the text and fires IME_ACTION_SEARCH to trigger the search.
     */
    private static void search(SearchHistoryActivity history, String text) {
        EditText field = history.findViewById(R.id.search_history_title_search_ed);
        shadowOf(history).setCurrentFocus(field);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Checks that the next started activity is CateGoodActivity with the term in its "search"
     * extra.
     */
    private static void assertSearchesGoods(SearchHistoryActivity history, String text) {
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(CateGoodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(text, intent.getStringExtra("search"));
    }
}
