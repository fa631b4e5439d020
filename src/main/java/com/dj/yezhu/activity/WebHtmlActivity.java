/*
 * Renders the "content" HTML from the "bundle" extra into an AutoWebView through UtilBox.showInfo,
 * passing MyUrl.baseUrl along with it, and shows "title" as the page title.
 */
package com.dj.yezhu.activity;

import android.os.Bundle;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.AutoWebView;

/**
 * 富文本页面(协议等)，"bundle"里的"title"为标题，"content"为html
 */
public class WebHtmlActivity extends BaseActivity {
    AutoWebView wvWebHtml;

    @Override
    public int setBaseView() {
        return R.layout.activity_web_html;
    }

    @Override
    public String setTitleText() {
        return " ";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wvWebHtml = findViewById(R.id.wv_webHtml);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // An empty bundle lets both lookups fall back to empty strings instead of failing on null.
        if (bundle == null) bundle = new Bundle();
        setTitle(bundle.getString("title", ""));
        UtilBox.showInfo(wvWebHtml, bundle.getString("content", ""), MyUrl.baseUrl);
    }

    @Override
    protected void onDestroy() {
        wvWebHtml.destroy();
        super.onDestroy();
    }
}
