/*
 * Shows the page from the "url" extra, titled with the "title" extra in the inherited title bar; a
 * missing url shows an error toast and closes the screen. JavaScript is enabled, Back steps
 * through the page history before leaving, and the WebView is destroyed with the activity.
 */
package com.brirovel.agent.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.brirovel.agent.R;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 网页：显示传入的 url，标题为传入的 title
 */
public class WebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText(getIntent().getStringExtra("title"));
        title_left_img.setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // webView stays null when the screen closed early for a missing url, which is why both
        // this method and onDestroy check it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
