/*
 * Shows the avatar, name and phone of the member cached in VariableUtils and handles two taps
 * through ButterKnife. Tapping the avatar picks one image, compresses it and uploads it, then
 * fetches the profile again so that the cache, this screen and listeners of "refreshHead" get the
 * new picture. Tapping the face row opens FaceActivity when no face image is stored, and
 * FaceResultActivity otherwise.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.InfoBean;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息：头像、姓名、手机号、人脸通行
 */
public class InfoActivity extends BaseActivity {
    @BindView(R.id.iv_info_head)
    ImageView ivInfoHead;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;

    @Override
    public int setBaseView() {
        return R.layout.activity_info;
    }

    @Override
    public String setTitleText() {
        return "个人信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler; it must run before showInfo touches the
        // views.
        ButterKnife.bind(this);
        showInfo();
    }

    /**
     * Reads only the cache, so it matches the server only after getInfo has refreshed the cache.
     */
    private void showInfo() {
        InfoBean.MemberBean member = VariableUtils.getInstance().getMember();
        GlideUtil.ShowCircleImg(member.getImg(), ivInfoHead, R.mipmap.mrtx);
        UtilBox.setText(tvInfoName, member.getMemberName());
        // The username fills the phone field.
        UtilBox.setText(tvInfoPhone, member.getUsername());
    }

    @OnClick({R.id.iv_info_head, R.id.llayout_info_rltx})
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_info_head:
                new DialogUpload(this, 1, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> s) {
                        UtilBox.LuBan(mContext, s, new ListenerUtils.OnListStringListener() {
                            @Override
                            public void onCallback(List<String> compressList) {
                                uploadHead(compressList.get(0));
                            }
                        });
                    }
                });
                break;
            case R.id.llayout_info_rltx:
                // 未录入人脸去录入，已录入看结果
                Bundle bundle = new Bundle();
                // An empty id tells FaceActivity that the face is the user's own, so it saves
                // through addFaceCode.
                bundle.putString("id", "");
                // FaceActivity writes the new face name into the cached member on success, so the
                // next tap here opens FaceResultActivity.
                if (TextUtils.isEmpty(VariableUtils.getInstance().getMember().getFaceImg())) {
                    UtilBox.intent(mContext, FaceActivity.class, bundle);
                } else {
                    UtilBox.intent(mContext, FaceResultActivity.class, bundle);
                }
                break;
        }
    }

    //上传头像
    private void uploadHead(String path) {
        // The upload response body is not read; the new avatar comes from the profile fetched
        // next.
        OkHttp.uploadHead(mContext, path, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ToastUtils.showToast(mContext, "头像修改成功");
                getInfo();
            }

            @Override
            public void onError() {
            }
        });
    }

    //重新获取用户信息以得到新头像
    private void getInfo() {
        OkHttp.post(mContext, "获取用户信息", MyUrl.getInfo, new HashMap<String, String>(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                InfoBean bean = new Gson().fromJson(result, InfoBean.class);
                // jifenPrice comes at the top level of the response and is copied into the member
                // before the member replaces the cached one.
                bean.getMember().setJifenPrice(bean.getJifenPrice());
                VariableUtils.getInstance().setMember(bean.getMember());
                showInfo();
                // Posted after the cache update, so subscribers that read the cached member see
                // the new avatar.
                EventBus.getDefault().post(new CommonEvent("refreshHead"));
            }

            @Override
            public void onError() {
            }
        });
    }
}
