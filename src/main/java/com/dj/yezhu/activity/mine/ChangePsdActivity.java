/*
 * Checks the three password fields in a fixed order and shows the first problem as a toast. Only
 * when all checks pass does updatePassword post oldPassword and newPassword to
 * MyUrl.updatePassword, and the page closes after a success response.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号安全设置-修改密码
 */
public class ChangePsdActivity extends BaseActivity {
    EditText etChangePsdOld;
    EditText etChangePsdNew;
    EditText etChangePsdAgain;
    TextView includeConfirm;

    @Override
    public int setBaseView() {
        return R.layout.activity_change_psd;
    }

    @Override
    public String setTitleText() {
        return "修改密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etChangePsdOld = findViewById(R.id.et_changePsd_old);
        etChangePsdNew = findViewById(R.id.et_changePsd_new);
        etChangePsdAgain = findViewById(R.id.et_changePsd_again);
        includeConfirm = findViewById(R.id.include_confirm);
        includeConfirm.setText("确认修改");
        includeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilBox.isFastClick()) return;
                // The checks run in order (old filled, new filled, new passes UtilBox.isPsw,
                // repeat matches) and stop at the first failure; for example, an empty old field
                // shows 请输入原密码 even when the new fields are also wrong.
                String newPsd = etChangePsdNew.getText().toString();
                if (TextUtils.isEmpty(etChangePsdOld.getText())) {
                    ToastUtils.showToast(mContext, "请输入原密码");
                } else if (TextUtils.isEmpty(newPsd)) {
                    ToastUtils.showToast(mContext, "请输入新密码");
                } else if (!UtilBox.isPsw(newPsd)) {
                    ToastUtils.showToast(mContext, "请输入6-20位字母和数字组合密码");
                } else if (!newPsd.equals(etChangePsdAgain.getText().toString())) {
                    ToastUtils.showToast(mContext, "两次密码不一致");
                } else {
                    updatePassword();
                }
            }
        });
    }

    //修改密码
    private void updatePassword() {
        Map<String, String> params = new HashMap<>();
        // Reads the fields again at send time; they still hold the values just checked, because
        // the click handler calls this method directly.
        params.put("oldPassword", etChangePsdOld.getText().toString());
        params.put("newPassword", etChangePsdNew.getText().toString());
        // On error the page stays open and keeps the values that were typed.
        OkHttp.post(mContext, "修改密码", MyUrl.updatePassword, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                ToastUtils.showToast(mContext, "修改成功");
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }
}
