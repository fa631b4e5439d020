/*
 * Drives the account screens end to end under Robolectric: the first-run agreement and guide,
 * password login, SMS login, registration and password reset. Each test builds its starting
 * activity, fills fields and clicks. It then polls with waitFor for an asynchronous outcome, such
 * as a toast, a finishing activity or a code the server recorded. Finally it checks the stored
 * preferences and the next started activity. SMS and reset codes are read back from the server
 * object rather than invented.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dj.yezhu.activity.GuideActivity;
import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.SplaceActivity;
import com.dj.yezhu.activity.login.FastActivity;
import com.dj.yezhu.activity.login.ForgetActivity;
import com.dj.yezhu.activity.login.LoginActivity;
import com.dj.yezhu.activity.login.RegisterActivity;
import com.dj.yezhu.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs, from the program's start, against the back-end stand-in. */
public class AccountJobsTest extends StandInTest {

    @Test
    public void firstRunShowsTheGuideWhoseLastPageOpensHome() {
        Robolectric.buildActivity(SplaceActivity.class).setup();
        // On first run the splash shows the agreement dialog, and confirming it leads on to the
        // guide.
        Dialog agreement = ShadowDialog.getLatestDialog();
        click(agreement.findViewById(R.id.tv_dialogAgreement_confirm));
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager_guide);
        int last = pager.getAdapter().getCount() - 1;
        // Jumping without smooth scrolling moves the pager to its last page. That page can only be
        // found once it has been laid out, hence the wait.
        pager.setCurrentItem(last, false);
        waitFor("the last page", () -> currentPage(pager) != null);
        click(currentPage(pager));
        next(HomeActivity.class);
        // Finishing the guide must leave isFirst stored as true.
        assertTrue(SharedPreferenceUtil.getBooleanData("isFirst"));
    }

    /**
     * Returns the page whose left edge equals the pager's horizontal scroll, which is the one in
     * view. Pages of width 0 are not laid out yet and are skipped. For example, with 1080 px pages
     * and scrollX 2160, the third page (left 2160) is picked. Returns null until layout.
     */
    static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX()) return page;
        }
        return null;
    }

    @Test
    public void passwordLoginChecksThePhoneThenThePasswordWithTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.include_confirm));
        // With the phone field empty, confirm is rejected with a toast.
        assertEquals("请输入账号", lastToast());

        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("wrong1");
        // iv_login_selete is clicked before confirming, as in every later login in these tests.
        click(login.findViewById(R.id.iv_login_selete));
        click(login.findViewById(R.id.include_confirm));
        waitFor("the refusal", () -> "账号或密码错误".equals(lastToast()));
        // A refused login must leave the stored token empty.
        assertEquals("", SharedPreferenceUtil.getStringData("token"));

        ((EditText) login.findViewById(R.id.et_login_password)).setText("123456");
        click(login.findViewById(R.id.include_confirm));
        // Success shows as the login screen finishing; after that a token is stored and home is
        // started.
        waitFor("the login", () -> login.isFinishing());
        assertFalse(SharedPreferenceUtil.getStringData("token").isEmpty());
        next(HomeActivity.class);
    }

    @Test
    public void smsLoginTakesTheCodeThatTheServerSent() {
        FastActivity fast = Robolectric.buildActivity(FastActivity.class).setup().get();
        ((EditText) fast.findViewById(R.id.et_fast_phone)).setText("13800000001");
        click(fast.findViewById(R.id.tv_fast_get));
        // Waits first until the server has recorded a code for this phone, then until the button
        // shows a countdown ending in "s".
        waitFor("the code", () -> server.lastCode("13800000001") != null);
        waitFor("the countdown", () -> ((TextView) fast.findViewById(R.id.tv_fast_get)).getText().toString().endsWith("s"));

        ((EditText) fast.findViewById(R.id.et_fast_code)).setText(server.lastCode("13800000001"));
        click(fast.findViewById(R.id.iv_fast_selete));
        click(fast.findViewById(R.id.include_confirm));
        waitFor("the login", () -> fast.isFinishing());
        assertFalse(SharedPreferenceUtil.getStringData("token").isEmpty());
        next(HomeActivity.class);
    }

    @Test
    public void registerCountsDownTheCodeAndConfirmOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_base_more));
        RegisterActivity register = next(RegisterActivity.class);
        TextView getCode = register.findViewById(R.id.tv_register_getCode);
        click(getCode);
        // The countdown label appears on the click itself, starting at 60s, with no phone entered.
        assertEquals("60s", getCode.getText().toString());
        click(register.findViewById(R.id.include_confirm));
        next(HomeActivity.class);
    }

    @Test
    public void resetPasswordNeedsTheSentCodeAndThenTheNewPasswordLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_login_forget));
        ForgetActivity forget = next(ForgetActivity.class);
        ((EditText) forget.findViewById(R.id.et_forget_phone)).setText("13800000001");
        click(forget.findViewById(R.id.tv_forget_getCode));
        waitFor("the code", () -> server.lastCode("13800000001") != null);
        ((EditText) forget.findViewById(R.id.et_forget_code)).setText(server.lastCode("13800000001"));
        ((EditText) forget.findViewById(R.id.et_forget_password)).setText("abc654321");
        ((EditText) forget.findViewById(R.id.et_forget_again)).setText("abc654321");
        click(forget.findViewById(R.id.include_confirm));
        // The reset screen finishing marks success. The login screen built at the start is still
        // alive, and it is reused to sign in with the new password.
        waitFor("the reset", () -> forget.isFinishing());
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc654321");
        click(login.findViewById(R.id.iv_login_selete));
        click(login.findViewById(R.id.include_confirm));
        waitFor("the login", () -> login.isFinishing());
    }
}
