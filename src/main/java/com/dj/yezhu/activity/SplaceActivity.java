/*
 * Shows a cached start-page image if one is stored. When the "isFirst" flag is set, it waits two
 * seconds and opens HomeActivity; otherwise it shows the agreement dialog. Confirming the dialog
 * opens GuideActivity. Any other callback value is sent as the "type" to the agreement endpoint,
 * and the returned HTML is shown in WebHtmlActivity. The delayed jump home is posted to a
 * main-thread Handler and removed in onDestroy.
 */
package com.dj.yezhu.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.dj.yezhu.R;
import com.dj.yezhu.bean.AgreementBean;
import com.dj.yezhu.dialog.DialogAgreement;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页：首次运行先同意协议再进引导页，之后直接进首页
 */
public class SplaceActivity extends BaseActivity {
    ImageView ivSplace;
    /**
     * Uses the main looper so goHome runs on the UI thread; it is kept as a field so onDestroy can
     * cancel exactly this runnable.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable goHome = new Runnable() {
        @Override
        public void run() {
            UtilBox.intent(mContext, HomeActivity.class);
            finish();
        }
    };

    @Override
    public int setBaseView() {
        return R.layout.activity_splace;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goneBar();
        ivSplace = findViewById(R.id.iv_splace);
        // 启动页图片由HomeActivity的startPage缓存
        Object start = SharedPreferenceUtil.getBean("start");
        // Anything other than a byte array, including nothing stored, keeps the layout's own
        // image; so does a byte array that does not decode to a bitmap.
        if (start instanceof byte[]) {
            byte[] bytes = (byte[]) start;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                ivSplace.setImageBitmap(bitmap);
            }
        }
        // GuideActivity在引导结束时保存isFirst
        if (SharedPreferenceUtil.getBooleanData("isFirst")) {
            handler.postDelayed(goHome, 2000);
        } else {
            DialogAgreement.Show(mContext, new ListenerUtils.OnStringListener() {
                @Override
                public void onCallback(String... str) {
                    if ("confirm".equals(str[0])) {
                        UtilBox.intent(mContext, GuideActivity.class);
                        finish();
                    } else {
                        // Every value other than "confirm" is passed on as the agreement type;
                        // this page is not finished, so it stays under WebHtmlActivity.
                        agreement(str[0]);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending two-second jump so that a closed start page does not open
        // HomeActivity or call finish later.
        handler.removeCallbacks(goHome);
    }

    //协议
    private void agreement(final String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        OkHttp.post(mContext, "协议", MyUrl.agreement, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                AgreementBean bean = new Gson().fromJson(response, AgreementBean.class);
                Bundle bundle = new Bundle();
                // Type "0" gets the user-agreement title; every other value gets the
                // privacy-policy title.
                bundle.putString("title", "0".equals(type) ? "用户协议" : "隐私政策");
                // getData is the HTML that WebHtmlActivity renders from its "content" key.
                bundle.putString("content", bean.getData());
                UtilBox.intent(mContext, WebHtmlActivity.class, bundle);
            }

            @Override
            public void onError() {
            }
        });
    }
}
