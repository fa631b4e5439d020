/*
 * Moves the account to a new phone number: the user requests a code for the new number, types it
 * in and submits. OnClick dispatches the three buttons. The new-number button stores the number in
 * phone and calls getCode, whose success starts a 60-second countdown on that button. Submitting
 * needs the number field, a stored phone and a code; changeBind then posts phone and code and
 * closes the screen on a response. onDestroy cancels the stored countdown.
 */
package com.dj.yezhu.activity.mine;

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

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.tv_changePhone_old)
    TextView tvChangePhoneOld;
    @BindView(R.id.et_changePhone_oldCode)
    EditText etChangePhoneOldCode;
    @BindView(R.id.tv_changePhone_oldGet)
    TextView tvChangePhoneOldGet;
    @BindView(R.id.et_changePhone_new)
    EditText etChangePhoneNew;
    @BindView(R.id.et_changePhone_newCode)
    EditText etChangePhoneNewCode;
    @BindView(R.id.tv_changePhone_newGet)
    TextView tvChangePhoneNewGet;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    /**
     * Number the code was requested for. It stays empty until the new-number button is used, and
     * it, not the current text of etChangePhoneNew, is what changeBind submits.
     */
    String phone = "";

    /**
     * Only the countdown started by getCode is kept here so onDestroy can cancel it; each
     * successful request replaces the reference.
     */
    TimeCount newCodeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setText, since includeConfirm is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        includeConfirm.setText("提交");
    }

    @OnClick({R.id.tv_changePhone_oldGet, R.id.tv_changePhone_newGet, R.id.include_confirm})
    public void OnClick(View view) {
        // Returns early when UtilBox.isFastClick reports a rapid repeat, on top of the debouncing
        // in the generated binding.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_changePhone_oldGet:
                // Counts down 60000 ms in 1000 ms ticks. Each tick shows whole seconds left (for
                // example 59999 / 1000 = 59 gives "59s") and keeps the button unclickable until
                // onFinish restores the label.
                new TimeCount(60000, 1000, new TimeCount.OnCountDownTimerListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvChangePhoneOldGet.setClickable(false);
                        tvChangePhoneOldGet.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tvChangePhoneOldGet.setText("获取验证码");
                        tvChangePhoneOldGet.setClickable(true);
                    }
                }).start();
                break;
            case R.id.tv_changePhone_newGet:
                if (TextUtils.isEmpty(etChangePhoneNew.getText())) {
                    ToastUtils.showToast(mContext, "请输入新手机号");
                } else {
                    // The number is captured at request time; editing the field afterwards changes
                    // what the empty check below sees, but not what changeBind sends.
                    phone = etChangePhoneNew.getText().toString();
                    getCode();
                }
                break;
            case R.id.include_confirm:
                // Checks run in order and stop at the first failure, so only one toast shows: new
                // number, then a stored phone (set only by the new-number button), then the code.
                if (TextUtils.isEmpty(etChangePhoneNew.getText())) {
                    ToastUtils.showToast(mContext, "请输入新手机号");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "请获取验证码");
                } else if (TextUtils.isEmpty(etChangePhoneNewCode.getText())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else {
                    changeBind();
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("codeType", "3");
        // The countdown starts only in onResponse and onError does nothing, so after a failed
        // request the button keeps its label and stays clickable.
        OkHttp.post(mContext, "获取验证码", MyUrl.getCode, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                newCodeTimer = new TimeCount(60000, 1000, new TimeCount.OnCountDownTimerListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvChangePhoneNewGet.setClickable(false);
                        tvChangePhoneNewGet.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tvChangePhoneNewGet.setText("获取验证码");
                        tvChangePhoneNewGet.setClickable(true);
                    }
                });
                newCodeTimer.start();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 手机号换绑
     */
    private void changeBind() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", etChangePhoneNewCode.getText().toString());
        OkHttp.post(mContext, "手机换绑", MyUrl.changeBind, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                // The response is parsed only for its message; the message is shown and the screen
                // is closed without checking anything else in it.
                BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                ToastUtils.showToast(mContext, baseBean.getMsg());
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null until a code request has succeeded; otherwise the countdown is cancelled before the
        // activity is destroyed.
        if (newCodeTimer != null) {
            newCodeTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public String setTitleText() {
        return "换绑手机号";
    }
}
