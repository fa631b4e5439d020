/*
 * Lets a user pick a property, read the agreements and log in with account and password. onCreate
 * binds the views, and initView restores saved credentials and the property choice from
 * SharedPreferences. Every tap goes through OnClick, which dispatches on the view id. The confirm
 * tap validates the input and calls login, which posts the credentials, stores the returned token
 * and the credentials, opens HomeActivity and closes this screen. agreement fetches agreement text
 * and shows it in WebHtmlActivity.
 */
package com.dj.yezhu.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dj.yezhu.activity.WebHtmlActivity;
import com.dj.yezhu.bean.AgreementBean;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.LoginBean;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * Holds the two property options for the picker dialog, built in initView with the current
     * choice marked selected.
     */
    List<CommonBean> list;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.iv_login_selete)
    ImageView ivLoginSelete;
    @BindView(R.id.tv_login_yhxy)
    TextView tvLoginYhxy;
    @BindView(R.id.tv_login_ystk)
    TextView tvLoginYstk;
    @BindView(R.id.tv_login_property)
    TextView tvLoginProperty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and come before initView, since initView writes to the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * @Description:注册
     */
    @Override
    public void moretextListener() {
        // Reached through BaseActivity's more-text action, which initView labels as register;
        // opens RegisterActivity.
        super.moretextListener();
        UtilBox.intent(mContext, RegisterActivity.class);
    }

    /**
     * @Description:点击事件
     */
    @OnClick({R.id.iv_login_back, R.id.include_confirm, R.id.tv_login_forget, R.id.tv_login_yhxy, R.id.tv_login_ystk, R.id.tv_login_property, R.id.iv_login_selete})
    public void OnClick(View v) {
        // Returns early when UtilBox.isFastClick reports a rapid repeat, on top of the binding's
        // own debounce.
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.iv_login_selete:
                // The selected state of this image is the agreement-accepted flag that the confirm
                // branch reads.
                ivLoginSelete.setSelected(!ivLoginSelete.isSelected());
                break;
            case R.id.tv_login_yhxy:
                agreement("0");
                break;
            case R.id.tv_login_ystk:
                agreement("1");
                break;
            case R.id.tv_login_property:
                // The callback receives a String array whose first element is the chosen name; it
                // is shown, saved under "property", and only then is MyUrl.refreshUrl called.
                new DialogList(mContext, list, listInterface -> {
                    tvLoginProperty.setText(listInterface[0]);
                    SharedPreferenceUtil.SaveData("property", listInterface[0]);
                    MyUrl.refreshUrl();
                });
                break;
            case R.id.tv_login_forget:
                UtilBox.intent(mContext, ForgetActivity.class);
                break;
            case R.id.include_confirm:
                // Checks run in order: account, then password, then the agreement box. Only the
                // first failing check shows a toast, and login runs only when all three pass.
                if (TextUtils.isEmpty(etLoginPhone.getText())) {
                    ToastUtils.showToast(mContext, "请输入账号");
                } else if (TextUtils.isEmpty(etLoginPassword.getText())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                } else if (!ivLoginSelete.isSelected()) {
                    ToastUtils.showToast(mContext, "请勾选用户协议与隐私政策");
                } else {
                    login();
                }

                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * @Description:初始化数据
     */
    private void initView() {
        // The password is restored only when a username has been saved; both are written together
        // on a successful login.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("username"))) {
            etLoginPhone.setText(SharedPreferenceUtil.getStringData("username"));
            etLoginPassword.setText(SharedPreferenceUtil.getStringData("password"));
        }

        list = new ArrayList<>();

        String property = SharedPreferenceUtil.getStringData("property");
        // An empty stored property falls back to the first option and is persisted, so later reads
        // see a value.
        if (TextUtils.isEmpty(property)) {
            property = "陆柒捌智能";
            SharedPreferenceUtil.SaveData("property", property);
        }
        // This one stored name is rewritten to the second option and saved, which keeps the stored
        // value among the two list entries.
        if ("万佳物业".equals(property)) {
            property = "万腾服务";
            SharedPreferenceUtil.SaveData("property", property);
        }

        // An entry is selected only when its name equals the property. With an empty store the
        // default is saved, so the first entry is true and the second false; an unknown stored
        // value selects neither but is still shown.
        list.add(new CommonBean("陆柒捌智能", "陆柒捌智能".equals(property)));
        list.add(new CommonBean("万腾服务", "万腾服务".equals(property)));
        tvLoginProperty.setText(property);

        includeConfirm.setText("登录");
        // Labels BaseActivity's more-text action, whose tap lands in moretextListener.
        setMoreText("注册");
        goneLine();
    }

    /**
     * @Description:登录
     */
    private void login() {

        Map<String, String> mapPa = new HashMap<>();
        mapPa.put("username", etLoginPhone.getText().toString());
        mapPa.put("password", etLoginPassword.getText().toString());
        OkHttp.post(mContext, "登录", MyUrl.login, mapPa, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                // Parses the response into LoginBean; the token it carries is the value stored
                // next.
                LoginBean bean = new Gson().fromJson(s, LoginBean.class);
                // The "finishFast" event is posted before the token is saved and HomeActivity
                // opens, and the "login" event after.
                EventBus.getDefault().post(new CommonEvent("finishFast"));
                SharedPreferenceUtil.SaveData("token", bean.getToken());
                SharedPreferenceUtil.SaveData("username", etLoginPhone.getText().toString());
                SharedPreferenceUtil.SaveData("password", etLoginPassword.getText().toString());
                UtilBox.intent(mContext, HomeActivity.class);
                EventBus.getDefault().post(new CommonEvent("login"));
                // Closes the login screen so it no longer sits under HomeActivity in the back
                // stack.
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * @Description:协议和隐私条款
     */

    private void agreement(String type) {
        // Callers in this class pass "0" for the user agreement and "1" for the privacy policy.
        Map<String, String> mapPa = new HashMap<>();
        mapPa.put("type", type);
        OkHttp.post(mContext, "协议", MyUrl.agreement, mapPa, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                AgreementBean bean = new Gson().fromJson(s, AgreementBean.class);
                Bundle bundle = new Bundle();
                // "0" gives the user agreement title, "1" the privacy policy title, and any other
                // value the carrier service agreement title.
                bundle.putString("title", "0".equals(type) ? "用户协议" : "1".equals(type) ? "隐私政策" : "运营商服务协议");
                // The HTML body from AgreementBean.getData is passed to WebHtmlActivity under
                // "content".
                bundle.putString("content", bean.getData());
                UtilBox.intent(mContext, WebHtmlActivity.class, bundle);

            }

            @Override
            public void onError() {

            }
        });
    }

}
