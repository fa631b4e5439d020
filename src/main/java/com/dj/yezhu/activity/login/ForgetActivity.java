/*
 * Resets a forgotten password by SMS code. The user requests a code for a phone number, which
 * starts a 60-second resend countdown, then submits the code with a new password entered twice.
 * Validation runs on the client in a fixed order before forgetPassword posts the number captured
 * at code request, the code and the new password. Any successful response closes the screen, while
 * an error leaves the form as it was.
 */
package com.dj.yezhu.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.TimeCount;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseActivity {

    /**
     * Empty until a code is requested. Submit treats empty as "no code yet" and sends this value,
     * not the field's current text.
     */
    String phone = "";
    /**
     * Replaced on each successful code request and cancelled in onDestroy before super runs, so no
     * tick fires after the screen is destroyed.
     */
    TimeCount timeCount;
    @BindView(R.id.et_forget_phone)
    EditText etForgetPhone;
    @BindView(R.id.tv_forget_getCode)
    TextView tvForgetGetCode;
    @BindView(R.id.et_forget_code)
    EditText etForgetCode;
    @BindView(R.id.et_forget_password)
    EditText etForgetPassword;
    @BindView(R.id.et_forget_again)
    EditText etForgetAgain;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The shared confirm button gets a submit label.
        includeConfirm.setText("提交");
        goneLine();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_forget;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.iv_forget_back, R.id.tv_forget_getCode, R.id.include_confirm})
    public void OnClick(View v) {
        // Taps that UtilBox.isFastClick flags are dropped before the switch.
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_forget_back:
                finish();
                break;
            case R.id.tv_forget_getCode:
                // An empty number aborts with a toast; otherwise the number is captured before
                // getCode.
                if (TextUtils.isEmpty(etForgetPhone.getText())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                phone = etForgetPhone.getText().toString();
                getCode();
                break;
            case R.id.include_confirm:
                // The first failing check shows its toast, in this order: empty number, no code
                // requested, empty code, empty password, a password UtilBox.isPsw rejects, empty
                // confirmation, then a mismatch. For example, if the earlier checks pass, "abc123"
                // and "abc124" stop at the mismatch toast.
                if (TextUtils.isEmpty(etForgetPhone.getText())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "请获取验证码");
                } else if (TextUtils.isEmpty(etForgetCode.getText())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(etForgetPassword.getText())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                } else if (!UtilBox.isPsw(etForgetPassword.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入6-20位字母和数字组合密码");
                } else if (TextUtils.isEmpty(etForgetAgain.getText().toString())) {
                    ToastUtils.showToast(mContext, "请再次输入密码以确认");
                } else if (!etForgetPassword.getText().toString().equals(etForgetAgain.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码不一致");
                } else {
                    forgetPassword();
                }
                break;
        }
    }

    //获取验证码
    private void getCode() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", phone);
        // codeType "2" separates this reset code from the login code that FastActivity requests
        // with "1".
        params.put("codeType", "2");
        OkHttp.post(mContext, "获取验证码", MyUrl.getCode, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                //开始倒计时
                timeCount = new TimeCount(60000, 1000, new TimeCount.OnCountDownTimerListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // With a 60000 ms total ticking every 1000 ms, a tick with 9800 ms left
                        // shows "9s". The button stays unclickable until onFinish restores it.
                        tvForgetGetCode.setClickable(false);
                        tvForgetGetCode.setText((millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        tvForgetGetCode.setText("获取验证码");
                        tvForgetGetCode.setClickable(true);
                    }
                });
                // Started only on a server response; onError is empty, so a failed request leaves
                // the button usable.
                timeCount.start();
            }

            @Override
            public void onError() {
            }
        });
    }

    //忘记密码
    private void forgetPassword() {
        Map<String, String> params = new HashMap<>();
        // This endpoint receives mobile, code and newPwd, keys that differ from the code request's
        // phoneNumber.
        params.put("mobile", phone);
        params.put("code", etForgetCode.getText().toString());
        params.put("newPwd", etForgetPassword.getText().toString());
        OkHttp.post(mContext, "忘记密码", MyUrl.forgetPassword, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The response is parsed but its fields are not read; reaching onResponse is
                // enough to close the screen.
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }

}
