/*
 * Builds the merchant invitation screen. On creation it binds views and requests the sharing
 * addresses from the server. The merchant address in the reply is joined to the base URL and drawn
 * as a QR code in the image view. Tapping the share text captures the whole layout that holds the
 * code as a bitmap. That bitmap is shared to WeChat through the share SDK, with toasts reporting
 * the outcome. onActivityResult forwards results to that SDK.
 */
package com.dj.yezhu.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.ShareBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

/**
 * 邀请商家
 */
public class InvitationShopActivity extends BaseActivity {

    @BindView(R.id.iv_invitationShop)
    ImageView ivInvitationShop;
    @BindView(R.id.rlayout_invitationShop)
    RelativeLayout rlayoutInvitationShop;
    @BindView(R.id.tv_invitationShop)
    TextView tvInvitationShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the request, because the response callback writes into
        // ivInvitationShop.
        ButterKnife.bind(this);

        getUserAndMerchantUrl();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_invitation_shop;
    }

    @Override
    public String setTitleText() {
        return "示例平台商家推荐";
    }

    @OnClick({R.id.tv_invitationShop})
    public void OnClick(View view) {
        // Returns early when UtilBox.isFastClick reports a repeated tap, so a burst of taps does
        // not start several shares.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_invitationShop:
                // The snapshot holds whatever the layout shows right now. If the reply has not
                // arrived yet, the shared image lacks the QR code.
                Bitmap bitmap = UtilBox.loadBitmapFromView(rlayoutInvitationShop);
                UMImage thumb = new UMImage(mContext, bitmap);
                thumb.setThumb(thumb);
                thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图
                // The share runs against this activity, and its outcome is reported only through
                // shareListener.
                new ShareAction(InvitationShopActivity.this)
                        .withMedia(thumb)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)//回调监听器
                        .share();
                break;
        }
    }

    /**
     * Turns each share outcome (success, error or cancel) into a toast. onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToast(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToast(mContext, "取消分享");
        }
    };

    private void getUserAndMerchantUrl() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        // The reply is parsed as ShareBean. This screen uses only the merchant address, while the
        // user invitation screen reads the registration address from the same endpoint.
        OkHttp.post(mContext, "分享的用户注册和商家入驻的地址", MyUrl.getUserAndMerchantUrl, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                String merchantUrl = new Gson().fromJson(result, ShareBean.class).getData().getMerchantUrl();
                try {
                    // Width and height come from the same conversion of 315, so the generated code
                    // is always square.
                    int widthpx = UtilBox.px2mm(mContext, 315.0F);//设置图片的宽
                    int heightpx = UtilBox.px2mm(mContext, 315.0F);//设置图片的高

                    //生成二维码
                    Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
                    hints.put(EncodeHintType.MARGIN, 0);//消除白边
                    // UTF-8 is set so that any non-ASCII characters in the encoded text turn into
                    // the same bytes on every device.
                    hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");

                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    // An empty or null address encodes a fixed placeholder text instead of a bare
                    // base URL. Otherwise the address is appended to MyUrl.baseUrl, so the reply
                    // gives a path relative to that base.
                    Bitmap bitmap = barcodeEncoder.encodeBitmap(TextUtils.isEmpty(merchantUrl) ? "QrCode返回null" : MyUrl.baseUrl+merchantUrl, BarcodeFormat.QR_CODE, widthpx, heightpx, hints);

                    ivInvitationShop.setImageBitmap(bitmap);
                } catch (Exception e) {
                    // Encoding failures are only logged, and the image view keeps its previous
                    // content.
                    UtilBox.Log("出问题了" + e.getMessage());
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this result to finish a share after control returns from WeChat and
        // to call shareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
