/*
 * Shows one property notice in detail. onCreate reads a notice id and a type flag from the
 * intent's "bundle" extra, picks one of two titles from the flag, and posts the id to the
 * notice-detail endpoint. The response is parsed with Gson into NoticeDetailBean. Its title and
 * creation time fill the text views, and its content is shown both as converted HTML text and as
 * raw HTML in the web view, resolved against the base URL.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.NoticeDetailBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.AutoWebView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PropertyNoticeDetailActivity extends BaseActivity {
    @BindView(R.id.tv_propertyNoticeDetail_title)
    TextView tvPropertyNoticeDetailTitle;
    @BindView(R.id.tv_propertyNoticeDetail_time)
    TextView tvPropertyNoticeDetailTime;
    @BindView(R.id.tv_propertyNoticeDetail_message)
    TextView tvPropertyNoticeDetailMessage;
    @BindView(R.id.wv_propertyNoticeDetail)
    AutoWebView wvPropertyNoticeDetail;

    /**
     * Stays empty until onCreate copies it from the bundle; noticeDetail and noticeRead send it as
     * their request parameter.
     */
    String id="";

    @Override
    public int setBaseView() {
        return R.layout.activity_property_notice_detail;
    }

    @Override
    public String setTitleText() {
        return "物业公告";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Color 0 is fully transparent, and zeroing the background drawable's alpha as well lets
        // whatever lies behind the web view show through.
        wvPropertyNoticeDetail.setBackgroundColor(0);
        wvPropertyNoticeDetail.getBackground().setAlpha(0);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Only the exact string "0" selects the first title; any other value, including a missing
        // type, selects the second. The intent must carry the "bundle" extra, or this call fails.
        setTitle("0".equals(bundle.getString("type")) ? "物业通知" : "物业日常");
        id=bundle.getString("id");
        noticeDetail();

    }
    private void noticeDetail() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        OkHttp.post(mContext, "公示/通知详情", MyUrl.noticeDetail, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                NoticeDetailBean bean = new Gson().fromJson(s, NoticeDetailBean.class);
                UtilBox.setText(tvPropertyNoticeDetailTitle,bean.getData().getNoTitle());
                UtilBox.setText(tvPropertyNoticeDetailTime,bean.getData().getCreateTime());
                // The same content field is converted from HTML for the text view here and passed
                // unconverted to the web view on the next line.
                UtilBox.setText(tvPropertyNoticeDetailMessage, UtilBox.fromHtml(bean.getData().getNoContent()));
                UtilBox.showInfo(wvPropertyNoticeDetail,bean.getData().getNoContent(),MyUrl.baseUrl);
            }

            @Override
            public void onError() {

            }
        });
    }
    private void noticeRead() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("noticeId", id);
        OkHttp.post(mContext, "已读标记", MyUrl.noticeRead, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {

            }

            @Override
            public void onError() {

            }
        });
    }
}
