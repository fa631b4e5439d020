/*
 * Shows an owner pass. On open, and again on each tap of the code image, it asks the server for
 * the member's house and a code string. It then fills two text views with the community name and
 * the full address, and draws the string as a square QR code into the image. Results arrive only
 * through the request listener, so the views are updated only there.
 */
package com.dj.yezhu.activity.service;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.QrCodeBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;
import java.util.Map;

public class PassActivity extends BaseActivity {

    @BindView(R.id.tv_passCheck_info)
    TextView tvPassCheckInfo;

    @BindView(R.id.iv_passCheck)
    ImageView ivPassCheck;

    @BindView(R.id.tv_passCheck_ads)
    TextView tvPassCheckAds;
    @BindView(R.id.llayout_passCheck)
    LinearLayout llayoutPassCheck;

    @Override
    public int setBaseView() {
        return R.layout.activity_pass;
    }

    @Override
    public String setTitleText() {
        return " ";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        peerQrCode();
    }


    @OnClick({R.id.iv_passCheck})
    public void OnClick(View view) {
        // Taps arriving too close together are dropped before a new request is made.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_passCheck:
                peerQrCode();
                break;
            default:
                break;
        }
    }

    /**
     * 获取二维码
     */
    private void peerQrCode() {
        OkHttp.post(mContext, "业主通行证", MyUrl.peerQrCode, new HashMap<>(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                QrCodeBean bean = new Gson().fromJson(json, QrCodeBean.class);
                String communityName = bean.getMemberHouse().getCommunityName();//小区名
                String buildNumName = bean.getMemberHouse().getBuildNumName();//楼号名
                String unitName = bean.getMemberHouse().getUnitName();//单元号名
                String houseName = bean.getMemberHouse().getHouseName();//房间号名
                String qrcode = bean.getQrCode();//二维码内容
                UtilBox.setText(tvPassCheckInfo, "您好，" + communityName + "已为您生成通行证");
                UtilBox.setText(tvPassCheckAds, communityName + buildNumName + unitName + houseName);

                try {
                    int width = UtilBox.px2mm(mContext, 650);
                    // Height equals width, giving a square bitmap.
                    int height = width;
                    Map<EncodeHintType, Object> hints = new HashMap<>();
                    // Margin 0 leaves no blank border around the code; UTF-8 lets non-ASCII
                    // content encode correctly.
                    hints.put(EncodeHintType.MARGIN, 0); //白边
                    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                    BarcodeEncoder encoder = new BarcodeEncoder();
                    // An empty or null code is replaced with fixed text because the encoder
                    // rejects empty content; the image then shows that text as a code.
                    qrcode = TextUtils.isEmpty(qrcode) ? "QrCode返回null" : qrcode;
                    Bitmap bitmap = encoder.encodeBitmap(qrcode, BarcodeFormat.QR_CODE, width, height, hints);
                    ivPassCheck.setImageBitmap(bitmap);
                } catch (Exception e) {
                    // Encoding failures are only logged; the image keeps whatever it showed
                    // before.
                    UtilBox.Log("出问题了" + e.getMessage());
                }
            }

            // Request errors leave the texts and image as they were.
            @Override
            public void onError() {

            }
        });
    }

}
