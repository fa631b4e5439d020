/*
 * Shows why the session ended, taking the "message" string from the "bundle" extra or a default
 * text. On opening it clears the saved token and replaces the cached member with an empty
 * InfoBean.MemberBean. Every way out (the login button, the cancel button or the back key) starts
 * a fresh task and finishes this screen, so no earlier page stays behind it.
 */
package com.dj.yezhu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.login.FastActivity;
import com.dj.yezhu.bean.InfoBean;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;

/**
 * 登录失效(401/410)提示，由OkHttp打开，"bundle"里的"message"为原因
 */
public class OtherLoginActivity extends BaseActivity implements View.OnClickListener {
    TextView tvOtherLoginMessage;

    @Override
    public int setBaseView() {
        return R.layout.activity_other_login;
    }

    @Override
    public String setTitleText() {
        return "登录提示";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBack(false);
        tvOtherLoginMessage = findViewById(R.id.tv_otherLogin_message);
        findViewById(R.id.tv_otherLogin_login).setOnClickListener(this);
        findViewById(R.id.tv_otherLogin_cancel).setOnClickListener(this);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle, a missing message or an empty message all fall back to the default
        // text.
        String message = bundle == null ? null : bundle.getString("message");
        UtilBox.setText(tvOtherLoginMessage, TextUtils.isEmpty(message) ? "登录已失效，请重新登录" : message);
        // 清除登录状态和缓存的用户信息
        SharedPreferenceUtil.SaveData("token", "");
        VariableUtils.getInstance().setMember(new InfoBean.MemberBean());
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) return;
        // 清空任务栈，登录前的页面不再返回
        Class<?> cls = v.getId() == R.id.tv_otherLogin_login ? FastActivity.class : HomeActivity.class;
        startActivity(new Intent(mContext, cls).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back acts like cancel: HomeActivity becomes the root of a new task.
        startActivity(new Intent(mContext, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
