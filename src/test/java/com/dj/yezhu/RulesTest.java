/*
 * Robolectric tests of the guard rules in the resident app: where the splash leads on a later run,
 * what a guest sees on a tab that needs a login, the reset screen's own password check, and how a
 * reply with code 301 is handled. Each test drives a real activity through the helpers it
 * inherits. The 301 test also registers this instance on the default EventBus, so onEvent records
 * the tags of CommonEvent posts in events, and the list is compared once the refusal toast has
 * appeared.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.SplaceActivity;
import com.dj.yezhu.activity.login.ForgetActivity;
import com.dj.yezhu.activity.login.LoginActivity;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The rules and error paths that the account and home jobs rest on. */
public class RulesTest extends StandInTest {
    /**
     * Filled by onEvent while this instance is registered, and also by the request callback in the
     * 301 test, so an "answered" entry would show that the caller got the response.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(CommonEvent event) {
        events.add(event.getTag());
    }

    @Test
    public void laterRunsSkipTheGuideAndGoHomeAfterTheSplash() {
        // Storing the flag as true marks the app as already run, so the splash is expected to go
        // to home rather than to the guide.
        SharedPreferenceUtil.SaveData("isFirst", true);
        Robolectric.buildActivity(SplaceActivity.class).setup();
        // The deadline is 2.1 seconds from now, and waitFor polls until the clock passes it, so
        // the splash's timed move has had a little over two seconds before next checks which
        // activity was started.
        long splash = System.currentTimeMillis() + 2100;
        waitFor("the splash", () -> System.currentTimeMillis() > splash);
        next(HomeActivity.class);
    }

    @Test
    public void tabsBehindLoginSendAGuestToLogin() {
        HomeActivity home = screen(HomeActivity.class, null);
        // No resident was signed in for this test, so home is seen by a guest when this tab is
        // tapped.
        click(home.findViewById(R.id.ly3));
        assertEquals("请先登录", lastToast());
        next(LoginActivity.class);
    }

    @Test
    public void resetRefusesAPasswordWithoutLettersBeforeAskingTheServer() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        ((EditText) forget.findViewById(R.id.et_forget_phone)).setText("13800000001");
        click(forget.findViewById(R.id.tv_forget_getCode));
        // The code is read from the test server, not from a message; the wait is needed because
        // the request runs asynchronously.
        waitFor("the code", () -> server.lastCode("13800000001") != null);
        ((EditText) forget.findViewById(R.id.et_forget_code)).setText(server.lastCode("13800000001"));
        ((EditText) forget.findViewById(R.id.et_forget_password)).setText("654321");
        click(forget.findViewById(R.id.include_confirm));
        assertEquals("请输入6-20位字母和数字组合密码", lastToast());
        // The screen staying open shows that the reset was refused rather than completed.
        assertFalse(forget.isFinishing());
    }

    @Test
    public void aReplyOf301AsksForAHouseAndDropsTheCurrentOne() throws Exception {
        signIn("13800000002");
        // Registered only after sign-in and unregistered before the assertion, so that only events
        // posted around this one request reach this instance.
        EventBus.getDefault().register(this);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        OkHttp.post(screen, "全部通知", MyUrl.noticePageList, new HashMap<>(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                events.add("answered");
            }

            @Override
            public void onError() {
            }
        });
        waitFor("the refusal", () -> "请先绑定房屋".equals(lastToast()));
        EventBus.getDefault().unregister(this);
        // Exactly one tag and no "answered" entry: the 301 path posted a single event and never
        // called onResponse.
        assertEquals(List.of("removeHouse"), events);
    }
}
