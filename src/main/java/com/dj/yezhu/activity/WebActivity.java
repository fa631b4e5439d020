/*
 * Loads the "url" from the "bundle" extra into an AutoWebView with JavaScript and DOM storage
 * turned on. The page title comes from "title", or from the title the loaded page reports when
 * "title" is empty. Back steps through the web history before leaving, and the WebView is
 * destroyed with the activity.
 */
package com.dj.yezhu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dj.yezhu.R;
import com.dj.yezhu.view.AutoWebView;

/**
 * 网页，"bundle"里的"url"为地址，"title"可选
 */
public class WebActivity extends BaseActivity {
    AutoWebView wvWeb;

    @Override
    public int setBaseView() {
        return R.layout.activity_web;
    }

    @Override
    public String setTitleText() {
        // Placeholder text only; onCreate sets the real title from the bundle or the loaded page.
        return " ";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wvWeb = findViewById(R.id.wv_web);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        String url = bundle == null ? "" : bundle.getString("url", "");
        final String title = bundle == null ? "" : bundle.getString("title", "");
        setTitle(title);
        wvWeb.getSettings().setJavaScriptEnabled(true);
        wvWeb.getSettings().setDomStorageEnabled(true);
        // 页内跳转留在本页
        wvWeb.setWebViewClient(new WebViewClient());
        wvWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                // title is captured as final, so a title passed in the bundle always wins over the
                // page's own title.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(t)) setTitle(t);
            }
        });
        // With no url the view stays blank.
        if (!TextUtils.isEmpty(url)) wvWeb.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (wvWeb.canGoBack()) {
            wvWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        wvWeb.destroy();
        super.onDestroy();
    }
}
