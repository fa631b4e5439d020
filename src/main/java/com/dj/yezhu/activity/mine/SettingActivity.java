/*
 * Runs the personal-center settings screen: each row click opens another screen, checks for an app
 * update, or logs out after confirmation. On creation it shows the installed version name and,
 * when a token is stored, fetches member info into the VariableUtils singleton, which the
 * face-recognition row later reads to pick its target screen. The update check posts the current
 * version and branches on the server's isUpdate flag. The forced branch first asks for storage
 * permission and, on Android 8.0 and later, the install-unknown-apps permission, returning through
 * onActivityResult with request code 110. Logout clears the stored token and restarts the task at
 * FastActivity.
 */
package com.dj.yezhu.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.activity.login.FastActivity;
import com.dj.yezhu.bean.InfoBean;
import com.dj.yezhu.bean.UpdateBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.dialog.DialogVersion;
import com.dj.yezhu.dialog.DialogVersionBack;
import com.dj.yezhu.dialog.DialogVersionProgress;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 个人中心-设置
 */
public class SettingActivity extends BaseActivity {
    /**
     * The seven fields below are filled by ButterKnife.bind in onCreate and must stay non-private,
     * because the binding class assigns them directly.
     */
    @BindView(R.id.llayout_mine_grxxsz)//个人信息设置
            LinearLayout llayoutMineGrxxsz;
    @BindView(R.id.llayout_mine_zhaqsz)//账号安全设置
            LinearLayout llayoutMineZhaqsz;
    @BindView(R.id.llayout_mine_rltx)//人脸识别
            LinearLayout llayoutMineRltx;
    @BindView(R.id.llayout_mine_bbgx)//版本更新
            LinearLayout llayoutMineBbgx;
    @BindView(R.id.tv_mine_bbgx)//当前版本号
            TextView tvMineBbgx;
    @BindView(R.id.include_confirm)//退出登录
            TextView includeConfirm;
    @BindView(R.id.llayout_mine_sjhsz)//手机号设置
            LinearLayout llayoutMineSjhsz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click listeners; includeConfirm and
        // tvMineBbgx used below are null before this call.
        ButterKnife.bind(this);

        includeConfirm.setText("退出登录");
        // Only the version name is displayed here; findUpdate sends the separate
        // UtilBox.getVersion value to the server.
        UtilBox.setText(tvMineBbgx, UtilBox.getVersionName(mContext));
        // Refreshes the cached member so the face row sees the latest faceImg; it does nothing
        // when logged out.
        getInfo();
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    @OnClick({R.id.llayout_mine_grxxsz, R.id.llayout_mine_zhaqsz,
            R.id.llayout_mine_rltx, R.id.llayout_mine_bbgx,
            R.id.include_confirm, R.id.llayout_mine_sjhsz})
    public void OnClick(View v) {
        // Drops clicks that UtilBox.isFastClick reports as too close to the previous one, on top
        // of the debouncing listener set by the binding.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llayout_mine_grxxsz://个人信息设置
                UtilBox.intent(mContext, InfoActivity.class);
                break;
            case R.id.llayout_mine_zhaqsz://账号安全设置
                UtilBox.intent(mContext, ChangePsdActivity.class);
                break;
            case R.id.llayout_mine_rltx://人脸识别

                // Reads the member cached by getInfo; a null or empty faceImg opens FaceActivity,
                // any other value FaceResultActivity, and both receive the same bundle with an
                // empty id.
                String faceImg = VariableUtils.getInstance().getMember().getFaceImg();
                Bundle bundle = new Bundle();
                bundle.putString("id", "");
                if (TextUtils.isEmpty(faceImg)) {
                    UtilBox.intent(mContext, FaceActivity.class, bundle);
                } else {

                    UtilBox.intent(mContext, FaceResultActivity.class, bundle);
                }
                break;
            case R.id.llayout_mine_bbgx://版本更新
                findUpdate();
                break;
            case R.id.include_confirm://确认退出登录
                // logout runs only if the dialog invokes this listener, so dismissing the dialog
                // leaves the token and session untouched.
                new Dialog(mContext, "确定", "确认退出当前账户?", new ListenerUtils.OnViewListener() {
                    @Override
                    public void onCallback(View v) {
                        logout();
                    }
                });
                break;
            case R.id.llayout_mine_sjhsz://手机号设置
                UtilBox.intent(mContext, ChangePhoneActivity.class);
                break;
        }

    }

    //检查更新
    private void findUpdate() {
        Map<String, String> parm = new HashMap<>();
        // The version is sent as a string built from UtilBox.getVersion, alongside a fixed type of
        // 1.
        parm.put("versionNo", "" + UtilBox.getVersion(mContext));
        parm.put("type", "1");

        OkHttp.post(mContext, "检查更新", MyUrl.findUpdate, parm, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String strs) {
                UpdateBean bean = new Gson().fromJson(strs, UpdateBean.class);
                Integer isUpdate = bean.getIsUpdate();//是否更新 0-有版本更新，用户可以选择是否更新。1-有版本更新，用户必须更新。2-无新版本，不进行更新操作。
                String downUrl = bean.getDownUrl();// 新版本地址
                // For example, isUpdate 2 only shows a toast, 0 opens an optional dialog whose
                // confirm starts the download at once, and 1 goes through the permission checks
                // first; any other value does nothing.
                if (isUpdate == 2) {
                    ToastUtils.showToast(mContext, "当前已是最新版本");
                } else if (isUpdate == 0) {
                    //版本更新
                    new DialogVersion(mContext, bean.getVersionRemark(), new ListenerUtils.OnViewListener() {
                        // Optional updates start the download directly, without the storage and
                        // install-permission checks done for forced updates.
                        @Override
                        public void onCallback(View v) {
                            //不强制
                            new DialogVersionProgress(mContext, true, downUrl);
                        }
                    });
                } else if (isUpdate == 1) {
                    //强制更新
                    DialogVersionBack.Show(mContext, bean.getVersionRemark(), new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View v) {
                            RxPermissions permissions = new RxPermissions(SettingActivity.this);//请求存储权限
                            // requestEach emits one Permission per requested name, and the name
                            // check inside guards against acting on any other emission.
                            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Throwable {
                                            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                                if (permission.granted) {
                                                    // canRequestPackageInstalls exists only from API 26,
                                                    // so older versions go straight to the download.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                        boolean b = mContext.getPackageManager().canRequestPackageInstalls();
                                                        if (b) {
                                                            //安装应用的逻辑
                                                            new DialogVersionProgress(mContext, true, downUrl);
                                                        } else {
                                                            Uri packageURI = Uri.parse("package:" + mContext.getPackageName());
                                                            //注意这个是8.0新API
                                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                                            // Request code 110 must match the check in
                                                            // onActivityResult, which restarts the update flow
                                                            // when the user returns from this settings screen.
                                                            startActivityForResult(intent, 110);
                                                        }
                                                    } else {
                                                        //安装应用的逻辑
                                                        new DialogVersionProgress(mContext, true, downUrl);
                                                    }
                                                } else {
                                                    // With storage permission denied, nothing is
                                                    // downloaded; only this toast is shown.
                                                    ToastUtils.showToast(mContext, "获取储存空间权限失败");
                                                }
                                            }
                                        }
                                    });
                        }
                    });
                }
            }

            // Failures are ignored here, so the screen stays as it was.
            @Override
            public void onError() {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //需与第一次请求的code一致
        if (requestCode == 110) {
            if (resultCode == RESULT_OK) {   //允许
                // Runs the whole check again instead of resuming the download, so the server's
                // current answer decides the next step.
                findUpdate();
                // 授权成功的业务逻辑代码
            } else {
                ToastUtils.showToast(mContext, "获取安装权限失败");
            }
        }
    }

    //获取用户信息
    private void getInfo() {
        // Without a stored token, the request is skipped and the cached member keeps its old
        // value.
        String token = SharedPreferenceUtil.getStringData("token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Map<String, String> parm = new HashMap<>();
        OkHttp.post(mContext, "获取用户信息", MyUrl.getInfo, parm, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String strs) {
                InfoBean bean = new Gson().fromJson(strs, InfoBean.class);
                // Copies the top-level jifenPrice onto the member before caching it, so readers of
                // VariableUtils can get it from the member alone.
                bean.getMember().setJifenPrice(bean.getJifenPrice());
                VariableUtils.getInstance().setMember(bean.getMember());
            }

            @Override
            public void onError() {

            }
        });

    }

    //退出登录
    private void logout() {
        Map<String, String> parm = new HashMap<>();
        parm.put("", "");
        OkHttp.post(mContext, "退出登录", MyUrl.logout, parm, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String strs) {
                // The token is cleared only after the server accepts the logout, and an empty
                // token makes getInfo skip its request later.
                SharedPreferenceUtil.SaveData("token", "");//清除用户-用户登录状态
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, including
                // this one, so Back cannot return to logged-in screens.
                Intent intent = new Intent(mContext, FastActivity.class).
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // The random value from 0 to 999 is only the sequence number passed with the JPush
                // alias removal.
                JPushInterface.deleteAlias(SettingActivity.this, new Random().nextInt(1000));//删除别名
            }

            @Override
            public void onError() {

            }
        });

    }

}
