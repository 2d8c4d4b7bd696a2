/*
 * Shows a single article in a WebView. onCreate takes "title" and "id" from the extras and asks
 * the presenter for the article by id. The presenter returns a raw object to onSuccess, which
 * parses it into PreachBean.NewsBean, loads its url, pulls image URLs out of its HTML content and
 * registers them with a JavaScript bridge named "imagelistener". When a page finishes, the
 * WebViewClient hides the progress bar, injects a script that sends image taps to that bridge, and
 * fills the title and time views from the fields onSuccess set. The back key walks back through
 * WebView history before it closes the activity.
 */
package com.brirovel.agent.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.agent.R;
import com.brirovel.agent.entity.healthconsult.PreachBean;
import com.brirovel.agent.presenter.contract.home.ArticleInfoContract;
import com.brirovel.agent.presenter.imp.home.ArticleInfoPresenter;
import com.brirovel.agent.util.MJavascriptInterface;
import com.brirovel.agent.util.StringUtils;
import com.brirovel.agent.util.Utils;
import com.brirovel.agent.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ArticleInfoActivity extends BaseActivity implements ArticleInfoContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.title)
    TextView titleTxt;
    @BindView(R.id.time)
    TextView timeTxt;
    /**
     * Starts as the title from the extras and is shown in the header bar. onSuccess replaces it
     * with the article title, which onPageFinished puts in titleTxt.
     */
    private String title;
    /**
     * Set only by onSuccess. If it is empty when the page finishes, the time view is hidden.
     */
    private String time;
    private ArticleInfoContract.Presenter mPresenter;
    private String id;
    /**
     * Image URLs taken from the article HTML and handed to the JavaScript bridge.
     */
    private String[] imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity_layout);
        ButterKnife.bind(this);
        // The presenter is created before getData is called on it below.
        mPresenter = new ArticleInfoPresenter(this);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        title = intent.getExtras().getString("title");
        id = intent.getExtras().getString("id");
        initTitileView();
        initView();
        // With no id, no request is made, so the page stays empty.
        if (!TextUtils.isEmpty(id)) {
            mPresenter.getData(id);
            progressBar.setVisibility(View.VISIBLE);
        }
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText(title);
    }

    @SuppressLint("JavascriptInterface")
    public void initView() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the injected image script and for the bridge.
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Above SDK 21, compatibility mode lets a secure page load some plain-HTTP sub-resources,
        // such as images.
        if (Build.VERSION.SDK_INT > 21) webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Network images are loaded rather than blocked.
        webView.getSettings().setBlockNetworkImage(false);
        webSettings.setTextSize(WebSettings.TextSize.LARGER);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of the back key is handled. If there is history, it goes back
                // and consumes the key. Otherwise the activity finishes and the method returns
                // false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        finish();
                    }
                }
                return false;
            }
        });

        webView.setLongClickable(true);
        // Returning true consumes every long press, which suppresses the WebView's default
        // long-press handling.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
                // The script runs after every finished page, because each new page brings its own
                // img elements.
                addImageClickListener(view);
                if (!TextUtils.isEmpty(title)) {
                    titleTxt.setText(title);
                } else {
                    ViewUtil.setGone(titleTxt);
                }
                if (!TextUtils.isEmpty(time)) {
                    timeTxt.setText(time);
                } else {
                    ViewUtil.setGone(timeTxt);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // A load error hides the spinner so it does not keep turning.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Every requested URL is logged under the "playking" tag, then the default
                // handling applies.
                Log.d("playking", url);
                url.contains("123");
                return super.shouldInterceptRequest(view, url);
            }
        });

    }

    /**
     * The script runs in the current page through a javascript: URL. It also caps each image at
     * full width with automatic height, so wide images fit the screen.
     */
    private void addImageClickListener(WebView webView) {
        //这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "  objs[i].onclick=function() " +
                "  {  " +
                "   window.imagelistener.openImage(this.src);  " +
                "  };  " +
                "  objs[i].style.maxWidth = '100%'; objs[i].style.height = 'auto'; " +
                "}" +
                "})()");
    }

    @Override
    public void onSuccess(Object entry) {
        // A null result ends the screen without an error message.
        if (entry == null) {
            progressBar.setVisibility(View.GONE);
            finish();
            return;
        }
        // A result that cannot be parsed shows a failure toast and closes the screen.
        PreachBean.NewsBean entity = Utils.parseObjectToEntry(entry, PreachBean.NewsBean.class);
        if (entity != null) {
            title = entity.getPropaganda_title();
            time = entity.getPropaganda_release_time();
            // Only the url is loaded into the WebView. The HTML content is used only to collect
            // image URLs.
            if (!TextUtils.isEmpty(entity.getUrl())) {
                Log.d("playking", entity.getUrl());
                webView.loadUrl(entity.getUrl());
                imageUrls = StringUtils.returnImageUrlsFromHtml(entity.getPropaganda_content());
                // The bridge name must match the window.imagelistener call in the injected script.
                webView.addJavascriptInterface(new MJavascriptInterface(this, imageUrls), "imagelistener");
            } else {
                // With no url, nothing loads, so the spinner started in onCreate is hidden here.
                progressBar.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.toastShortMessage("获取详情失败");
            finish();
        }
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(ArticleInfoContract.Presenter presenter) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
