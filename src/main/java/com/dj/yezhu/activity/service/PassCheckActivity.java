/*
 * Shows a visitor pass fetched from the server and lets the user send it or invite the same guest
 * again. onCreate reads the guest id from the launching intent's "bundle" extra and calls
 * guestDetail, which posts that id, keeps the parsed PassCheckBean in bean, fills the text views,
 * sets the confirm caption from visitType and draws the pass QR code into ivPassCheck. Tapping the
 * QR image runs the request again. The confirm caption decides what the button does: "发送" opens a
 * send dialog whose choice goes to initShare as link (0) or picture (1), and any other caption
 * posts EventBus events built from bean and closes the screen. Share outcomes return through
 * shareListener, with onActivityResult forwarding results to Umeng.
 */
package com.dj.yezhu.activity.service;

import android.Manifest;
import android.content.Intent;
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
import com.dj.yezhu.bean.PassCheckBean;
import com.dj.yezhu.dialog.DialogSend;
import com.dj.yezhu.dialog.DialogShare;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PassCheckActivity extends BaseActivity {


    @BindView(R.id.iv_passCheck)
    ImageView ivPassCheck;
    @BindView(R.id.tv_passCheck_ads)
    TextView tvPassCheckAds;
    @BindView(R.id.tv_passCheck_start)
    TextView tvPassCheckStart;
    @BindView(R.id.tv_passCheck_end)
    TextView tvPassCheckEnd;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.tv_passCheck_info)
    TextView tvPassCheckInfo;
    @BindView(R.id.llayout_passCheck)
    LinearLayout llayoutPassCheck;

    /**
     * Guest record id from the intent; guestDetail posts it and initShare appends it to the shared
     * link.
     */
    String id = "";
    /**
     * Last parsed detail response, null until guestDetail's first response arrives; the re-invite
     * branch of OnClick reads the guest fields from it.
     */
    PassCheckBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Caption shown before the response arrives; OnClick compares the caption to this literal
        // to choose between sending and re-inviting, so both must stay identical.
        includeConfirm.setText("发送");

        id = getIntent().getBundleExtra("bundle").getString("id");

        guestDetail();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pass_check;
    }

    @Override
    public String setTitleText() {
        return " ";
    }

    @OnClick({R.id.iv_passCheck, R.id.include_confirm})
    public void OnClick(View view) {
        // Drops taps that UtilBox treats as coming too quickly after the last one, so a double tap
        // cannot open two dialogs or start two requests.
        if (UtilBox.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.include_confirm:
                // The caption acts as state: guestDetail sets "发送" for visitType "0" and the
                // re-invite text for "1" or "2"; any other visitType keeps the previous caption.
                if ("发送".equals(includeConfirm.getText().toString())) {
                    new DialogSend(mContext, new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            switch (view.getId()) {
                                case R.id.llayout_send_link:
                                    initShare(0);
                                    break;
                                case R.id.llayout_send_pic:
                                    initShare(1);
                                    break;
                            }
                        }
                    });
                } else {
                    // Re-invite path: posts finishVisitorRecord first, then an addVisitor event
                    // carrying the guest's name, sex, phone and isFace from bean, then closes this
                    // screen; bean must be non-null by now.
                    EventBus.getDefault().post(new CommonEvent("finishVisitorRecord"));
                    EventBus.getDefault().post(new CommonEvent("addVisitor", bean.getData().getGuestName(),
                            bean.getData().getGuestSex(), bean.getData().getGuestPhone(), bean.getData().getIsFace()));
                    finish();
                }
                break;
            case R.id.iv_passCheck:
                //刷新二维码
                guestDetail();
                break;
            default:
                break;
        }
    }


    private void guestDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        // Posts the id to the guest detail endpoint; the listener gets the raw JSON, which Gson
        // maps onto PassCheckBean.
        OkHttp.post(mContext, "访客详情", MyUrl.guestDetail, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {

                bean = new Gson().fromJson(json, PassCheckBean.class);
                String guestName = bean.getData().getGuestName();
                String guestSex = bean.getData().getGuestSex();
                // Sex "0" gives the title 先生 and any other non-empty value gives 女士.
                String sex = "0".equals(guestSex) ? "先生" : "女士";
                String communityName = bean.getData().getCommunityName();
                String buildNumName = bean.getData().getBuildNumName();
                String unitName = bean.getData().getUnitName();
                String houseName = bean.getData().getHouseName();
                String visitDateStart = bean.getData().getVisitDateStart();
                String visitDateEnd = bean.getData().getVisitDateEnd();
                String qrCode = bean.getData().getQrCode();

                // With no sex the guest name is dropped too and a generic friends-and-family
                // wording is used; with sex "1" the text becomes "已为" + guestName + "女士生成" +
                // communityName + the rest of the sentence.
                if (TextUtils.isEmpty(guestSex)) {
                    UtilBox.setText(tvPassCheckInfo, "已为亲友生成" + communityName + "小区通行证，马上发送给TA吧");
                } else {
                    UtilBox.setText(tvPassCheckInfo, "已为" + guestName + sex + "生成" + communityName + "小区通行证，马上发送给TA吧");
                }

                // The address is the plain concatenation of community, building, unit and house
                // names, with no separators.
                UtilBox.setText(tvPassCheckAds, communityName + buildNumName + unitName + houseName);
                UtilBox.setText(tvPassCheckStart, visitDateStart);
                UtilBox.setText(tvPassCheckEnd, visitDateEnd);

                // visitType picks the confirm caption, and through it which branch OnClick runs.
                String visitType = bean.getData().getVisitType();
                if ("0".equals(visitType)) {
                    includeConfirm.setText("发送");
                } else if ("1".equals(visitType) || "2".equals(visitType)) {
                    includeConfirm.setText("再次邀请");
                }

                // Encoding errors are only logged and the old image stays, so the text fields
                // above are still filled even when the code cannot be drawn.
                try {
                    //生成二维码
                    int w = UtilBox.px2mm(mContext, 650);
                    //配置参数
                    Map<EncodeHintType, Object> map = new HashMap<>();
                    map.put(EncodeHintType.MARGIN, 0);//设置二维码边框   0无边框
                    map.put(EncodeHintType.CHARACTER_SET, "UTF-8");//设置编码 防止中文乱码
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    // An empty qrCode is replaced by a fixed text, so encodeBitmap always receives
                    // non-empty contents.
                    Bitmap bitmap = barcodeEncoder.encodeBitmap(TextUtils.isEmpty(qrCode) ? "QrCode返回null" : qrCode, BarcodeFormat.QR_CODE, w, w, map);
                    ivPassCheck.setImageBitmap(bitmap);
                } catch (Exception e) {
                    UtilBox.Log("出问题了" + e.getMessage());
                }
            }

            @Override
            public void onError() {

            }
        });

    }


    /**
     * Reports the outcome of the WeChat shares started in initShare with a toast for success,
     * failure or cancel; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToast(mContext, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast(mContext, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showToast(mContext, "取消分享");
        }
    };


    /**
     * type comes from the send dialog (0 = link, 1 = picture) and the DialogShare item picks the
     * channel: the message item copies the link or saves the pass layout as an image, and the
     * WeChat item sends a web card or a bitmap of the pass layout through Umeng.
     */
    private void initShare(int type) {
        new DialogShare(mContext, type, new ListenerUtils.OnViewListener() {
            @Override
            public void onCallback(View view) {
                switch (view.getId()) {
                    case R.id.llayout_share_message:
                        if (type == 0) {
                            // The link is baseUrl plus the guest detail H5 path with this id, the
                            // same URL the WeChat card points to.
                            UtilBox.copyString(mContext, MyUrl.baseUrl + "/api/h5/guestDetail?id=" + id);
                            ToastUtils.showToast(mContext, "复制成功");
                        } else if (type == 1) {
                            RxPermissions rxPermissions = new RxPermissions(PassCheckActivity.this);
                            // Saving needs storage write permission; requestEach emits one
                            // Permission per requested name, and only a granted result saves
                            // llayoutPassCheck.
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Throwable {
                                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                        if (permission.granted) {//同意了权限
                                            UtilBox.saveViewToImage(mContext, llayoutPassCheck, new ListenerUtils.OnFileListener() {
                                                @Override
                                                public void onCallback(File file) {
                                                    ToastUtils.showToast(mContext, "保存成功");
                                                }
                                            });
                                        } else {
                                            ToastUtils.showToast(mContext, "获取储存空间权限失败");
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    case R.id.llayout_share_wechat:
                        if (type == 0) {
                            // The card uses the app logo as thumbnail, with a fixed title and
                            // description shown to the recipient.
                            UMImage image = new UMImage(mContext, R.mipmap.logo);
                            UMWeb web = new UMWeb(MyUrl.baseUrl + "/api/h5/guestDetail?id=" + id);
                            web.setTitle("访客通行证");
                            web.setThumb(image);
                            web.setDescription("示例苑访客通行证");
                            new ShareAction(PassCheckActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                        } else if (type == 1) {
                            // Snapshot of the pass layout as currently drawn, so it shows whatever
                            // guestDetail last filled in.
                            Bitmap bitmap = UtilBox.loadBitmapFromView(llayoutPassCheck);
                            UMImage image = new UMImage(mContext, bitmap);
                            // The image serves as its own thumbnail.
                            image.setThumb(image);
                            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
                            new ShareAction(PassCheckActivity.this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                        }
                        break;
                }
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so a share started by ShareAction can finish
        // and reach shareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
