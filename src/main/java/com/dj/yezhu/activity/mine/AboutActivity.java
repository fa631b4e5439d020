/*
 * Shows two tappable rows and, on a tap, fetches the matching agreement text from the server and
 * opens it in WebHtmlActivity. The click handler maps each row to a type code, and agreement posts
 * that code and forwards the response's data as the page content.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.activity.WebHtmlActivity;
import com.dj.yezhu.bean.AgreementBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.llayout_about_yhxy)
    LinearLayout llayoutAboutYhxy;
    @BindView(R.id.llayout_about_yszc)
    LinearLayout llayoutAboutYszc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册当前模块到ButterKnife
        ButterKnife.bind(this);

    }

    /**
     * Taps flagged by UtilBox.isFastClick are dropped, so no request starts for them;
     * llayout_about_yszc sends type "1" and llayout_about_yhxy sends type "0".
     */
    @OnClick({R.id.llayout_about_yszc, R.id.llayout_about_yhxy})
    public void OnClick(View view) {
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.llayout_about_yszc:
                agreement("1");
                break;
            case R.id.llayout_about_yhxy:
                agreement("0");
                break;
        }
    }

    /**
     * Type is final because the response callback reads it again to pick the page title.
     */
    private void agreement(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        OkHttp.post(mContext, "协议", MyUrl.agreement, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                AgreementBean bean = new Gson().fromJson(response, AgreementBean.class);
                Bundle bundle = new Bundle();
                String title;
                // "0" and "1" each get their own title; any other code falls through to the third
                // title.
                if ("0".equals(type)) {
                    title = "用户协议";
                } else if ("1".equals(type)) {
                    title = "隐私政策";
                } else {
                    title = "运营商服务协议";
                }
                bundle.putString("title", title);
                // The raw data string from AgreementBean is passed as "content", next to "title",
                // in the bundle given to WebHtmlActivity.
                bundle.putString("content", bean.getData());
                UtilBox.intent(mContext, WebHtmlActivity.class, bundle);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_about;
    }

    @Override
    public String setTitleText() {
        return "关于";
    }
}
