/*
 * Sign-up screen that binds the phone, code, password and agreement views; OnClick dispatches each
 * tap by view id. The get-code tap starts a 60-second countdown that locks and relabels that
 * button. The agreement links open WebActivity with a "url" extra, and confirm opens HomeActivity.
 * onDestroy cancels any running countdown.
 */
package com.dj.yezhu.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.WebActivity;
import com.dj.yezhu.utils.TimeCount;
import com.dj.yezhu.utils.UtilBox;

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_register_getCode)
    TextView tvRegisterGetCode;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.et_register_again)
    EditText etRegisterAgain;
    @BindView(R.id.tv_register_yhxy)
    TextView tvRegisterYhxy;
    @BindView(R.id.tv_register_ystk)
    TextView tvRegisterYstk;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.iv_register_selete)
    ImageView ivRegisterSelete;

    private TimeCount timeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initView, which sets the confirm label on a bound view.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * @Description:点击事件
     */
    @OnClick({R.id.tv_register_getCode, R.id.iv_register_selete, R.id.tv_register_yhxy, R.id.tv_register_ystk, R.id.include_confirm})
    public void OnClick(View v) {
        // Fast repeat taps are dropped here, before the dispatch on view id.
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_register_selete:
                // The selected state of this image serves as the agreement check mark.
                ivRegisterSelete.setSelected(!ivRegisterSelete.isSelected());
                break;
            case R.id.tv_register_yhxy:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://baidu.com");
                UtilBox.intent(mContext, WebActivity.class, bundle);
                break;
            case R.id.tv_register_ystk:
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "https://baidu.com");
                UtilBox.intent(mContext, WebActivity.class, bundle1);
                break;
            case R.id.tv_register_getCode:
                // Counts down 60000 ms in 1000 ms ticks. Each tick keeps the button unclickable
                // and shows whole seconds left; for example, 59000 ms remaining shows "59s"
                // through integer division.
                timeCount = new TimeCount(60000, 1000, new TimeCount.OnCountDownTimerListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvRegisterGetCode.setClickable(false);
                        tvRegisterGetCode.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, restores the label and makes the button
                        // clickable again.
                        tvRegisterGetCode.setText("获取验证码");
                        tvRegisterGetCode.setClickable(true);
                    }
                });
                timeCount.start();
                break;
            case R.id.include_confirm:
                UtilBox.intent(mContext, HomeActivity.class);
                break;

        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_register;
    }

    @Override
    public String setTitleText() {
        return " ";
    }


    /**
     * @Description:初始化数据
     */
    private void initView() {

        includeConfirm.setText("提交");
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks so the callbacks do not update views after the activity
        // is gone; the null check covers the case where no code was requested.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

}
