/*
 * Tests the article detail screen. It fetches an article by the "id" extra and loads the article's
 * url into a WebView, which gets a JavaScript interface named "imagelistener". A dropped
 * connection finishes the screen. A refused response shows a fixed toast and keeps the screen
 * open.
 */
package com.brirovel.agent.view.activity.home;

import android.content.Intent;
import android.webkit.WebView;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleInfoActivityTest extends AppTest {

    @Test
    public void articlePageIsLoadedWithoutSessionAndItsImagesAreClickable() {
        // The response carries a page url and HTML content with one image.
        backend.answer("api/v1/user/news/n1", "{\"propaganda_id\":\"n1\",\"propaganda_title\":\"春季养生\",\"url\":\"http://host/n1.html\","
                + "\"propaganda_content\":\"<p><img src=\\\"http://host/1.png\\\"></p>\"}");
        ArticleInfoActivity article = open("n1");
        WebView web = article.findViewById(R.id.webView);
        // The article arrives asynchronously, so the test waits until the WebView's last loaded
        // url is the article's url.
        await(() -> "http://host/n1.html".equals(shadowOf(web).getLastLoadedUrl()));

        assertEquals("详情", article.title_content_tv.getText().toString());
        // Even though open stores token tk, the article request carries no token header.
        assertNull(backend.last("api/v1/user/news/n1").getHeader("token"));
        assertNotNull(shadowOf(web).getJavascriptInterface("imagelistener"));
    }

    @Test
    public void lostConnectionClosesTheScreen() {
        // Drops the connection for this path, so the request gets no response.
        backend.drop("api/v1/user/news/n1");
        ArticleInfoActivity article = open("n1");

        await(article::isFinishing);
    }

    @Test
    public void refusedArticleShowsItsMessage() {
        backend.answer("api/v1/user/news/n1", 404, "文章不存在", null);
        ArticleInfoActivity article = open("n1");

        // The toast shown is the fixed "获取文章失败", not the server's "文章不存在".
        await(() -> ShadowToast.showedToast("获取文章失败"));
        assertFalse(article.isFinishing());
    }

    /**
     * Stores the u1/tk session and auto_login flag, then passes the article id and the title "详情"
     * as extras.
     */
    private static ArticleInfoActivity open(String id) {
        TokenInfo token = new TokenInfo();
        token.setUser_id("u1");
        token.setToken("tk");
        UserData.getInstance().setTokenInfo(token);
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().putBoolean("auto_login", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", "详情");
        return Robolectric.buildActivity(ArticleInfoActivity.class, intent).setup().get();
    }
}
