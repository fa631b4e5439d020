/*
 * Drives SMS-code login. The user enters a phone number, requests a code, ticks the agreement box
 * and submits; a successful response stores the token, opens HomeActivity, posts a "login" event
 * and closes this screen. A property selector writes the chosen name to the "property" preference,
 * which initView seeds and onResume re-reads after a pause. The agreement sentence holds three
 * tappable ranges that fetch a document by type and show it in WebHtmlActivity. phone is filled
 * only when a code is requested, so submitting requires that request first.
 */
package com.dj.yezhu.activity.login;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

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
import com.dj.yezhu.utils.TimeCount;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速登录
 */
public class FastActivity extends BaseActivity {

    /**
     * Number captured when a code was requested. It stays empty until then, which is what the
     * submit check uses to demand a code request, and it is the value sent on login rather than
     * the field's current text.
     */
    String phone = "";
    /**
     * Entries for the property dialog, each a name plus a selected flag; built in initView and
     * re-synced in onResume.
     */
    List<CommonBean> list;
    /**
     * Set in onPause so that onResume re-syncs the property only when returning to this screen,
     * not on the first resume after onCreate.
     */
    boolean isPause = false;
    /**
     * Countdown for the resend button; a new one is created on each successful code request and
     * cancelled in onDestroy so its ticks stop once the screen is gone.
     */
    TimeCount timeCount;
    @BindView(R.id.et_fast_phone)
    EditText etFastPhone;
    @BindView(R.id.et_fast_code)
    EditText etFastCode;
    @BindView(R.id.tv_fast_get)
    TextView tvFastGet;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.iv_fast_selete)
    ImageView ivFastSelete;
    @BindView(R.id.tv_fast_mmdl)
    TextView tvFastMmdl;
    @BindView(R.id.tv_fast_xy)
    TextView tvFastXy;
    @BindView(R.id.tv_fast_property)
    TextView tvFastProperty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Needed so refreshEventBus receives events; it is paired with the unregister in
        // onDestroy, without which the bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * Runs on the main thread and closes this screen when a CommonEvent tagged "finishFast" is
     * posted; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//ui线程
    public void refreshEventBus(CommonEvent messageEvent) {
        if ("finishFast".equals(messageEvent.getTag())) {
            finish();
        }
    }

    @OnClick({R.id.iv_fast_close, R.id.tv_fast_property, R.id.tv_fast_get, R.id.include_confirm, R.id.iv_fast_selete, R.id.tv_fast_mmdl})
    public void OnClick(View v) {
        // Taps that UtilBox.isFastClick flags are dropped before any branch runs.
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_fast_close:
                finish();
                break;
            case R.id.tv_fast_property:
                new DialogList(mContext, list, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... str) {
                        // str[0] is the chosen name. It is shown and saved under "property", and
                        // MyUrl.refreshUrl is called only after the save.
                        tvFastProperty.setText(str[0]);
                        SharedPreferenceUtil.SaveData("property", str[0]);
                        MyUrl.refreshUrl();
                    }
                });
                break;
            case R.id.tv_fast_get:
                // An empty field stops the request with a toast; otherwise the text is captured
                // into phone before getCode, which is what later unlocks submission.
                if (TextUtils.isEmpty(etFastPhone.getText())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                }
                phone = etFastPhone.getText().toString();
                getCode();
                break;
            case R.id.include_confirm:
                // Checks run in order and the first failure shows its toast: empty number, no code
                // requested yet (phone still empty), empty code, agreement unticked. Only when all
                // pass does loginBycode run.
                if (TextUtils.isEmpty(etFastPhone.getText())) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "请获取验证码");
                } else if (TextUtils.isEmpty(etFastCode.getText())) {
                    ToastUtils.showToast(mContext, "请输入验证码");
                } else if (!ivFastSelete.isSelected()) {
                    ToastUtils.showToast(mContext, "请勾选用户协议与隐私政策");
                } else {
                    loginBycode();
                }
                break;

            case R.id.iv_fast_selete:
                // The image's selected state acts as the agreement checkbox; the submit check
                // reads it directly.
                ivFastSelete.setSelected(!ivFastSelete.isSelected());
                break;
            case R.id.tv_fast_mmdl:
                UtilBox.intent(mContext, LoginActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a return from another screen, every entry's flag is cleared and set again only for
        // the name equal to the stored value. An empty preference falls back to the same default
        // that initView uses.
        if (isPause) {
            isPause = false;
            String property = SharedPreferenceUtil.getStringData("property");
            if (TextUtils.isEmpty(property)) property = "陆柒捌智能";
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
                if (property.equals(list.get(i).getA())) {
                    list.get(i).setSelect(true);
                }
            }
            tvFastProperty.setText(property);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_fast;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    /**
     * Builds the property list, labels the confirm button and turns the agreement sentence into
     * three links.
     */
    private void initView() {
        list = new ArrayList<>();
        String property = SharedPreferenceUtil.getStringData("property");
        // An empty preference is replaced by the default name and saved, so later reads find a
        // value.
        if (TextUtils.isEmpty(property)) {
            SharedPreferenceUtil.SaveData("property", "陆柒捌智能");
            property = "陆柒捌智能";
        }
        // One specific stored name is replaced by the second list entry's name, both in storage
        // and locally, before the list is built.
        if ("万佳物业".equals(property)) {
            SharedPreferenceUtil.SaveData("property", "万腾服务");
            property = "万腾服务";
        }

        // At most one entry is flagged, the one equal to property. A stored value matching neither
        // name leaves both unflagged while the text still shows it.
        list.add(new CommonBean("陆柒捌智能", "陆柒捌智能".equals(property)));
        list.add(new CommonBean("万腾服务", "万腾服务".equals(property)));
        tvFastProperty.setText(property);

        includeConfirm.setText("验证并登录");
        goneLine();
        SpannableStringBuilder ssb = new SpannableStringBuilder("我已阅读并同意用户协议和隐私政策、运营商服务协议,运营商将对你提供的手机号进行验证");
        // Each span calls agreement with its own type and recolors the link. updateDrawState does
        // not call super, so the link text is not underlined.
        ClickableSpan c1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreement("0");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.blue_text));
            }
        };
        ClickableSpan c2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreement("1");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.blue_text));
            }
        };
        ClickableSpan c3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreement("2");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(mContext, R.color.blue_text));
            }
        };
        // Offsets are character indexes into the sentence above, with the end exclusive. 7–11
        // covers the four characters of the user agreement title, 12–16 the privacy policy and
        // 17–24 the carrier service agreement. Rewording the sentence requires recomputing them.
        ssb.setSpan(c1, 7, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(c2, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(c3, 17, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFastXy.setText(ssb);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans; a
        // highlight color of 0 removes the tap highlight background.
        tvFastXy.setMovementMethod(LinkMovementMethod.getInstance());
        tvFastXy.setHighlightColor(0);
    }

    //获取验证码
    private void getCode() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", phone);
        // codeType "1" marks a login code; ForgetActivity sends "2" to the same endpoint.
        params.put("codeType", "1");
        OkHttp.post(mContext, "获取验证码", MyUrl.getCode, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                //开始倒计时
                timeCount = new TimeCount(60000, 1000, new TimeCount.OnCountDownTimerListener() {
                    // With a 60000 ms total and a 1000 ms step, a tick at 42300 ms left shows
                    // "42s" by integer division. The button stays unclickable until onFinish
                    // restores its label.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvFastGet.setClickable(false);
                        tvFastGet.setText((millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        tvFastGet.setText("获取验证码");
                        tvFastGet.setClickable(true);
                    }
                });
                // The countdown starts only after the server answers; onError is empty, so a
                // failed request leaves the button usable.
                timeCount.start();
            }

            @Override
            public void onError() {
            }
        });
    }

    //验证码登录
    private void loginBycode() {
        Map<String, String> params = new HashMap<>();
        // The account name is the number captured at code request, paired with the code currently
        // typed.
        params.put("username", phone);
        params.put("code", etFastCode.getText().toString());

        OkHttp.post(mContext, "验证码登录", MyUrl.loginBycode, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                // The token is stored before HomeActivity starts and the "login" event is posted,
                // and only then does the screen close.
                SharedPreferenceUtil.SaveData("token", bean.getToken());

                UtilBox.intent(mContext, HomeActivity.class);
                EventBus.getDefault().post(new CommonEvent("login"));
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }


    //协议
    private void agreement(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);

        OkHttp.post(mContext, "协议", MyUrl.agreement, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                AgreementBean bean = new Gson().fromJson(response, AgreementBean.class);
                Bundle b = new Bundle();
                // Type "0" maps to the user agreement title, "1" to the privacy policy, and any
                // other value to the carrier agreement title. The response's data string is passed
                // on as the page content.
                b.putString("title", "0".equals(type) ? "用户协议" : "1".equals(type) ? "隐私政策" : "运营商服务协议");
                b.putString("content", bean.getData());
                UtilBox.intent(mContext, WebHtmlActivity.class, b);
            }

            @Override
            public void onError() {
            }
        });

    }

}
